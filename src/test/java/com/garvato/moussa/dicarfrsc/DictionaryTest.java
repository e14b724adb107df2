/*
 * Robolectric tests of the dictionary screen, opened through MainActivity's first button, whose
 * list items join a French or English term, a newline and the Arabic term between spaces. They
 * check that each subject radio and each language radio shows only its own slice of the 15
 * installed terms. They also check that the search view filters this screen and the add/delete
 * screen, and that calling its close listener brings all 15 items back.
 */
package com.garvato.moussa.dicarfrsc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.SearchView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest extends AppTest {

    private static dicarfr openDictionary() {
        return open(launch(), R.id.button0, dicarfr.class);
    }

    @Test
    public void listsEveryTermWithItsFrenchTranslation() {
        dicarfr screen = openDictionary();
        assertEquals(15, items(screen.wordList).size());
        // Item format: the chosen language's term, a newline, then the Arabic term with one space
        // on each side.
        assertEquals("fonction\n دالة ", items(screen.wordList).get(0));
    }

    @Test
    public void subjectRadiosListOnlyTheirSubjectAndAllListsEveryTerm() {
        dicarfr screen = openDictionary();
        // allRadio is last and has no entry in first, so for it the loop checks only the radio
        // states, and the final count of 15 covers its list.
        RadioButton[] subjects = {screen.mathRadio, screen.svtRadio, screen.pcRadio, screen.infoRadio, screen.otherRadio, screen.allRadio};
        String[] first = {"fonction\n دالة ", "cellule\n خلية ", "atome\n ذرة ", "ordinateur\n حاسوب ", "exercice\n تمرين "};
        for (int chosen = 0; chosen < subjects.length; chosen++) {
            subjects[chosen].performClick();
            for (int other = 0; other < subjects.length; other++) {
                assertEquals(other == chosen, subjects[other].isChecked());
            }
            if (chosen < first.length) {
                // Each of the five subjects holds 3 of the 15 terms.
                assertEquals(3, items(screen.wordList).size());
                assertEquals(first[chosen], items(screen.wordList).get(0));
            }
        }
        assertEquals(15, items(screen.wordList).size());
    }

    @Test
    public void languageRadiosSwitchTheTranslationAndKeepTheSubject() {
        dicarfr screen = openDictionary();
        // The subject is set first, so both language switches must keep the same three pc terms in
        // the same order.
        screen.pcRadio.performClick();
        screen.findViewById(R.id.anglais).performClick();
        assertEquals(Arrays.asList("atom\n ذرة ", "energy\n طاقة ", "speed\n سرعة "), items(screen.wordList));
        assertFalse(screen.frenchRadio.isChecked());

        screen.findViewById(R.id.francais).performClick();
        assertEquals(Arrays.asList("atome\n ذرة ", "énergie\n طاقة ", "vitesse\n سرعة "), items(screen.wordList));
        assertFalse(screen.englishRadio.isChecked());
        assertTrue(screen.pcRadio.isChecked());
    }

    @Test
    public void searchFiltersBothScreensAndClosingRestoresTheList() {
        MainActivity main = launch();
        dicarfr dictionary = open(main, R.id.button0, dicarfr.class);
        // Filtering finishes off the main thread, so search waits until exactly one item is shown;
        // "cell" leaves only cellule.
        search(dictionary.searchView, "cell", () -> items(dictionary.wordList).size());
        assertEquals(Arrays.asList("cellule\n خلية "), items(dictionary.wordList));
        closeSearch(dictionary.searchView, () -> items(dictionary.wordList).size());

        ajoutsupprmot form = open(main, R.id.button1, ajoutsupprmot.class);
        // The add/delete list is filtered on the Arabic text it shows.
        search(form.searchView, "خلية", () -> items(form.wordList).size());
        assertEquals(Arrays.asList("خلية"), items(form.wordList));
        closeSearch(form.searchView, () -> items(form.wordList).size());
    }

    private static void search(SearchView searchView, String query, java.util.function.IntSupplier shown) {
        searchView.setQuery(query, false);
        waitFor(() -> shown.getAsInt() == 1);
    }

    private static void closeSearch(SearchView searchView, java.util.function.IntSupplier shown) {
        // The close listener is read from SearchView's private field by reflection and called
        // directly, as the close button would call it.
        SearchView.OnCloseListener close = ReflectionHelpers.getField(searchView, "mOnCloseListener");
        close.onClose();
        // Closing must bring back all 15 items, again waiting for the background filter.
        waitFor(() -> shown.getAsInt() == 15);
    }
}
