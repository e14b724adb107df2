/*
 * Handles clicks on the ajoutsupprmot screen, with mode choosing the action: 0 asks for
 * confirmation before a delete, 1 to 3 load the "arabe", "francais" or "anglais" word list, and
 * any other value adds a word. The add path reads the four text inputs and turns the subject label
 * into a short code. It then scans the mot table for an identical row and inserts only when none
 * matches, then reloads the list for the checked radio and clears the inputs. All state it touches
 * lives on the target screen: its inputs, radios and open database.
 */
package app.listeners;

import android.app.AlertDialog;
import android.database.Cursor;
import android.view.View;

import com.garvato.moussa.dicarfrsc.R;
import com.garvato.moussa.dicarfrsc.ajoutsupprmot;

public final class AddWordClickListener implements View.OnClickListener {
    public final ajoutsupprmot target;
    public final int mode;

    public AddWordClickListener(ajoutsupprmot ajoutsupprmot, int mode) {
        this.mode = mode;
        this.target = ajoutsupprmot;
    }

    @Override
    public final void onClick(View view) {
        // Case order does not affect matching: default sits before cases 1 to 3 but catches only
        // values other than 0 to 3, so mode 4, for example, runs the add path.
        switch (this.mode) {
            case 0:
                ajoutsupprmot dialogOwner = this.target;
                // This only asks for confirmation; the work behind each answer is done by
                // WordDeleteListener, built with mode 1 for the positive button and 0 for the
                // negative, both bound to the same screen.
                new AlertDialog.Builder(dialogOwner).setIcon(R.mipmap.ic_launcher).setTitle("\u062a\u0646\u0628\u064a\u0647 .....").setMessage("\u0647\u0644 \u0627\u0646\u062a \u0645\u062a\u0627\u0643\u062f \u0645\u0646 \u062d\u0630\u0641 \u0627\u0644\u0645\u0635\u0637\u0644\u062d \u0646\u0647\u0627\u0626\u064a\u0627 \u061f").setPositiveButton("\u0646\u0639\u0645", null).setNegativeButton("\u0644\u0627", null).setPositiveButton("\u0646\u0639\u0645", new WordDeleteListener(dialogOwner, 1)).setNegativeButton("\u0644\u0627", new WordDeleteListener(dialogOwner, 0)).show();
                break;
            default:
                ajoutsupprmot insertTarget;
                String subjectCode = "";
                String frenchText = this.target.frenchInput.getText().toString();
                String englishText = this.target.englishInput.getText().toString();
                String arabicText = this.target.arabicInput.getText().toString();
                String subjectText = this.target.subjectInput.getText().toString();
                // map the chosen subject to the code stored in the matiere column
                if (subjectText.toString().equals("\u0631\u064a\u0627\u0636\u064a\u0627\u062a")) {
                    // Each of the five fixed labels sets its own code; text that matches none
                    // leaves subjectCode empty, so a non-empty but unknown subject reaches the
                    // insert with an empty matiere.
                    subjectCode = "m";
                }
                if (subjectText.toString().equals("\u0639\u0644\u0648\u0645 \u0627\u0644\u062d\u064a\u0627\u0629 \u0648\u0627\u0644\u0627\u0631\u0636")) {
                    subjectCode = "svt";
                }
                if (subjectText.toString().equals("\u0641\u064a\u0632\u064a\u0627\u0621-\u0643\u064a\u0645\u064a\u0627\u0621")) {
                    subjectCode = "pc";
                }
                if (subjectText.toString().equals("\u0645\u0639\u0644\u0648\u0645\u064a\u0627\u062a")) {
                    subjectCode = "info";
                }
                if (subjectText.toString().equals("\u062a\u0639\u0627\u0628\u064a\u0631 \u0623\u062e\u0631\u0649")) {
                    subjectCode = "autre";
                }
                // All four inputs must be non-empty, otherwise only the fill-in message in the
                // else branch is shown and the database is neither read nor written.
                if (!(frenchText.toString().equals("") || englishText.toString().equals("") || arabicText.toString().equals("") || subjectText.toString().equals(""))) {
                    boolean found = false;
                    // Reads every row; columns 1 to 4 are compared with the Arabic, French and
                    // English text and the subject code, so the column at index 0 plays no part in
                    // the duplicate test.
                    Cursor cursor = this.target.database.rawQuery("SELECT * FROM mot  ", null);
                    // look for an identical term already stored
                    while (cursor.moveToNext()) {
                        if (cursor.getString(1).equals(arabicText) && cursor.getString(2).equals(frenchText) && cursor.getString(3).equals(englishText) && cursor.getString(4).equals(subjectCode)) {
                            this.target.showMessageDialog("\u064a\u0648\u062c\u062f \u0647\u0630\u0627 \u0627\u0644\u0645\u0635\u0637\u0644\u062d \u0641\u064a \u0642\u0627\u0639\u062f\u0629 \u0627\u0644\u0642\u0627\u0645\u0648\u0633 \u0627\u0644\u0645\u0631\u062c\u0648\u0627 \u0645\u0633\u0643 \u0627\u0644\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0645\u0646 \u062c\u062f\u064a\u062f");
                            this.target.frenchInput.setText("");
                            this.target.englishInput.setText("");
                            this.target.arabicInput.setText("");
                            this.target.subjectInput.setText("");
                            // Moving to the last row makes the next moveToNext return false, so
                            // the scan stops at the first match instead of showing the message
                            // again.
                            cursor.moveToLast();
                            found = true;
                        }
                    }
                    // Closed before the insert, on both the found and not-found paths.
                    cursor.close();
                    if (!found) {
                        insertTarget = this.target;
                        // Values are passed as bound arguments, so quotes inside a term need no
                        // escaping.
                        insertTarget.database.execSQL("INSERT INTO mot(motar ,motfr,motang ,matiere)  VALUES(?,?,?,?);", new Object[]{arabicText, frenchText, englishText, subjectCode});
                        // Reloads only the list of the checked language radio; if none is checked,
                        // the shown list is not refreshed.
                        if (this.target.arabicRadio.isChecked()) {
                            this.target.loadWordsByLanguage("arabe");
                        }
                        if (this.target.frenchRadio.isChecked()) {
                            this.target.loadWordsByLanguage("francais");
                        }
                        if (this.target.englishRadio.isChecked()) {
                            this.target.loadWordsByLanguage("anglais");
                        }
                        this.target.frenchInput.setText("");
                        this.target.englishInput.setText("");
                        this.target.arabicInput.setText("");
                        this.target.subjectInput.setText("");
                        this.target.showMessageDialog("\u0644\u0642\u062f \u062a\u0645\u062a \u0627\u0636\u0627\u0641\u0629 \u0627\u0644\u0645\u0635\u0637\u0644\u062d \u0628\u0646\u062c\u0627\u062d");
                        this.target.frenchInput.setText("");
                        this.target.englishInput.setText("");
                        this.target.arabicInput.setText("");
                        this.target.subjectInput.setText("");
                        break;
                    }
                    // Reached after a duplicate was reported; the inputs were already cleared
                    // inside the loop.
                    break;
                } else {
                    this.target.showMessageDialog("\u0627\u0644\u0645\u0631\u062c\u0648 \u0645\u0644\u0623 \u062c\u0645\u064a\u0639 \u0627\u0644\u062e\u0627\u0646\u0627\u062a");
                }
                return;
            case 1:
                ajoutsupprmot radioScreen = this.target;
                radioScreen.englishRadio.setChecked(false);
                radioScreen.frenchRadio.setChecked(false);
                // Clears the other two language radios by hand, then lists the "arabe" words;
                // cases 2 and 3 do the same for "francais" and "anglais".
                radioScreen.loadWordsByLanguage("arabe");
                return;
            case 2:
                radioScreen = this.target;
                radioScreen.englishRadio.setChecked(false);
                radioScreen.arabicRadio.setChecked(false);
                radioScreen.loadWordsByLanguage("francais");
                return;
            case 3:
                radioScreen = this.target;
                radioScreen.arabicRadio.setChecked(false);
                radioScreen.frenchRadio.setChecked(false);
                radioScreen.loadWordsByLanguage("anglais");
        }
    }
}
