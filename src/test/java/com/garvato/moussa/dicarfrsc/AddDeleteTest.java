/*
 * Robolectric tests of the add/delete screen, reached through MainActivity's second button on a
 * dictionary freshly installed with 15 terms. Each test opens its own form with openForm and
 * drives the radios, spinner, list and buttons as a person would. It then checks the form fields,
 * the list adapter's items, the mot table and the message of the latest alert dialog. Deleting
 * passes through a confirmation dialog, so delete answers it and idles the main looper before
 * reading the message that follows.
 */
package com.garvato.moussa.dicarfrsc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AddDeleteTest extends AppTest {

    // The add code's messages, as its source writes them.
    private static final String ADDED = "\u0644\u0642\u062f \u062a\u0645\u062a \u0627\u0636\u0627\u0641\u0629 \u0627\u0644\u0645\u0635\u0637\u0644\u062d \u0628\u0646\u062c\u0627\u062d";
    private static final String EXISTS = "\u064a\u0648\u062c\u062f \u0647\u0630\u0627 \u0627\u0644\u0645\u0635\u0637\u0644\u062d \u0641\u064a \u0642\u0627\u0639\u062f\u0629 \u0627\u0644\u0642\u0627\u0645\u0648\u0633 \u0627\u0644\u0645\u0631\u062c\u0648\u0627 \u0645\u0633\u0643 \u0627\u0644\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0645\u0646 \u062c\u062f\u064a\u062f";
    private static final String FILL_ALL = "\u0627\u0644\u0645\u0631\u062c\u0648 \u0645\u0644\u0623 \u062c\u0645\u064a\u0639 \u0627\u0644\u062e\u0627\u0646\u0627\u062a";

    /**
     * Robolectric gives each test a fresh app, so every openForm starts from the first launch's 15
     * installed terms, which the counts of 15 below rely on.
     */
    private static ajoutsupprmot openForm() {
        return open(launch(), R.id.button1, ajoutsupprmot.class);
    }

    /**
     * The subject field takes a name from subjectNames, not a stored code; the add code maps it to
     * the code, for example subjectNames.get(1) is stored as m.
     */
    private static void fill(ajoutsupprmot screen, String arabic, String french, String english, String subject) {
        screen.arabicInput.setText(arabic);
        screen.frenchInput.setText(french);
        screen.englishInput.setText(english);
        screen.subjectInput.setText(subject);
    }

    /**
     * All four texts are joined, so the form counts as empty only when every field is empty; a
     * single non-empty field makes the joined string non-empty.
     */
    private static boolean formIsEmpty(ajoutsupprmot screen) {
        return (screen.frenchInput.getText().toString() + screen.englishInput.getText() + screen.arabicInput.getText()
                + screen.subjectInput.getText()).isEmpty();
    }

    /** Lists the French column and taps "cellule", as a person picks a term to delete. */
    private static void pickCellule(ajoutsupprmot screen) {
        // The French radio goes first so that the list shows motfr values and
        // WordItemClickListener looks the tapped text up in the motfr column.
        screen.frenchRadio.performClick();
        screen.wordList.performItemClick(null, items(screen.wordList).indexOf("cellule"), 0);
    }

    /** Taps delete, answers the confirmation with the given button, and returns the message shown then. */
    private static String delete(ajoutsupprmot screen, int button) {
        screen.deleteButton.performClick();
        // The latest alert dialog here is the confirmation raised by the delete click, and the
        // button passed in decides the answer.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling runs whatever the answer posted to the main looper, so the resulting message is
        // showing before latestMessage reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return latestMessage();
    }

    @Test
    public void languageRadiosListTheirColumn() {
        ajoutsupprmot screen = openForm();
        RadioButton[] radios = {screen.frenchRadio, screen.englishRadio, screen.arabicRadio};
        String[] first = {"fonction", "function", "دالة"};
        // For each radio in turn, the list keeps all 15 terms, starts with that language's first
        // term, and only the clicked radio stays checked.
        for (int chosen = 0; chosen < radios.length; chosen++) {
            radios[chosen].performClick();
            assertEquals(15, items(screen.wordList).size());
            assertEquals(first[chosen], items(screen.wordList).get(0));
            for (int other = 0; other < radios.length; other++) {
                assertEquals(other == chosen, radios[other].isChecked());
            }
        }
    }

    @Test
    public void spinnerWritesTheChosenSubjectButNotItsPlaceholder() {
        ajoutsupprmot screen = openForm();
        // Position 2 is a real subject, so SpinnerSelectionListener copies subjectNames.get(2)
        // into subjectInput; the idle lets the selection callback run.
        screen.subjectSpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.subjectNames.get(2), screen.subjectInput.getText().toString());
        // Position 0 is the placeholder, which the listener skips, so the field keeps the subject
        // chosen before.
        screen.subjectSpinner.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.subjectNames.get(2), screen.subjectInput.getText().toString());
    }

    @Test
    public void tappingATermFillsTheFormWithItsRow() {
        ajoutsupprmot screen = openForm();
        pickCellule(screen);
        assertEquals("خلية", screen.arabicInput.getText().toString());
        assertEquals("cellule", screen.frenchInput.getText().toString());
        assertEquals("cell", screen.englishInput.getText().toString());
        // cellule's stored code is svt, index 1 in WordItemClickListener's code list, so the field
        // shows subjectNames.get(1 + 1), that is get(2).
        assertEquals(screen.subjectNames.get(2), screen.subjectInput.getText().toString());
    }

    @Test
    public void addingATermListsItAtOnceAndClearsTheForm() {
        ajoutsupprmot screen = openForm();
        fill(screen, "قطعة", "segment", "line segment", (String) screen.subjectNames.get(1));
        screen.addButton.performClick();
        assertEquals(ADDED, latestMessage());
        assertEquals(1, count(screen.database, "SELECT * FROM mot WHERE motar = ? AND motfr = ? AND motang = ? AND matiere = ?",
                "قطعة", "segment", "line segment", "m"));
        // The check uses the Arabic text, so after the add the list shows the Arabic column and
        // already holds the new term, with no reopening.
        assertTrue(items(screen.wordList).contains("قطعة"));
        assertTrue(formIsEmpty(screen));
    }

    @Test
    public void addingRefusesAnEmptyFieldAndAnIdenticalTerm() {
        ajoutsupprmot screen = openForm();
        // The empty Arabic field alone brings the fill-every-field message, and the table stays at
        // 15 rows.
        fill(screen, "", "segment", "line segment", (String) screen.subjectNames.get(1));
        screen.addButton.performClick();
        assertEquals(FILL_ALL, latestMessage());
        assertEquals(15, count(screen.database, "SELECT * FROM mot"));

        // An exact copy of cellule's row is refused with the exists message, and the form is
        // cleared even though nothing was added.
        fill(screen, "خلية", "cellule", "cell", (String) screen.subjectNames.get(2));
        screen.addButton.performClick();
        assertEquals(EXISTS, latestMessage());
        assertEquals(15, count(screen.database, "SELECT * FROM mot"));
        assertTrue(formIsEmpty(screen));
    }

    @Test
    public void deletingAPickedTermAfterConfirmation() {
        ajoutsupprmot screen = openForm();
        pickCellule(screen);
        // The positive answer removes the row; the list drops from 15 items to 14 and the form is
        // cleared.
        assertEquals("لقد تم حذف المصطلح بنجاح", delete(screen, DialogInterface.BUTTON_POSITIVE));
        assertEquals(0, count(screen.database, "SELECT * FROM mot WHERE motfr = ?", "cellule"));
        assertEquals(14, items(screen.wordList).size());
        assertFalse(items(screen.wordList).contains("cellule"));
        assertTrue(formIsEmpty(screen));
    }

    @Test
    public void deletingNeedsYesEveryFieldAndAListedTerm() {
        ajoutsupprmot screen = openForm();
        pickCellule(screen);
        assertEquals("لم يتم حذف المصطلح", delete(screen, DialogInterface.BUTTON_NEGATIVE));

        // Emptying only the subject field is enough for the fill-every-field message.
        screen.subjectInput.setText("");
        assertEquals("المرجو ملأ جميع الخانات", delete(screen, DialogInterface.BUTTON_POSITIVE));

        // cellule with subjectNames.get(1), code m, matches no row, since cellule is stored under
        // svt, so the term is reported as absent and the table keeps 15 rows.
        fill(screen, "خلية", "cellule", "cell", (String) screen.subjectNames.get(1));
        assertEquals("لا يوجد هذا المصطلح في قاعدة القاموس المرجوا اختيار المصطلح من اللائحة أعلاه", delete(screen, DialogInterface.BUTTON_POSITIVE));
        assertEquals(15, count(screen.database, "SELECT * FROM mot"));
    }
}
