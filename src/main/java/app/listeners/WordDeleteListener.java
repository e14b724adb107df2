/*
 * Handles a dialog button for the ajoutsupprmot activity. Mode 0 only shows a message. Any other
 * mode reads the four form fields and turns the subject name into its stored code. It then scans
 * table mot for a row matching all four values and deletes that row by num. Finally it reloads the
 * list for each checked language radio, clears the form and shows a message.
 */
package app.listeners;

import android.content.DialogInterface;
import android.database.Cursor;

import com.garvato.moussa.dicarfrsc.ajoutsupprmot;

public final class WordDeleteListener implements DialogInterface.OnClickListener {
    // 0: deletion cancelled, otherwise: delete the word entered in the form
    public final int mode;
    public final ajoutsupprmot activity;

    public WordDeleteListener(ajoutsupprmot activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }



    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0: {
                this.activity.showMessageDialog("لم يتم حذف المصطلح");
                break;
            }
            default: {
                ajoutsupprmot it = this.activity;
                String frenchText = it.frenchInput.getText().toString();
                String englishText = it.englishInput.getText().toString();
                String arabicText = it.arabicInput.getText().toString();
                String subjectText = it.subjectInput.getText().toString();

                // If any field is blank, a message is shown and break leaves the switch before the
                // database is touched.
                if (frenchText.equals("") || englishText.equals("") || arabicText.equals("") || subjectText.equals("")) {
                    it.showMessageDialog("المرجو ملأ جميع الخانات");
                    break;
                }

                // Maps the subject name in subjectInput to the code stored in column 4. If no name
                // matches, branche stays empty.
                String branche = "";
                if (subjectText.equals("رياضيات")) branche = "m";
                if (subjectText.equals("علوم الحياة والارض")) branche = "svt";
                if (subjectText.equals("فيزياء-كيمياء")) branche = "pc";
                if (subjectText.equals("معلوميات")) branche = "info";
                // An unmatched subject leaves branche empty, so only rows with an empty column 4
                // could match.
                if (subjectText.equals("تعابير أخرى")) branche = "autre";

                boolean found = false;
                // The value -1 is used only when found is false, and in that case no delete runs.
                int id = -1;

                Cursor cursor = it.database.rawQuery("SELECT * FROM mot  ", null);
                while (cursor.moveToNext()) {
                    // Columns 1 to 4 hold the Arabic, French, English and subject values. Column 0
                    // holds the num that is used for deletion.
                    if (cursor.getString(1).equals(arabicText) && cursor.getString(2).equals(frenchText) && cursor.getString(3).equals(englishText) && cursor.getString(4).equals(branche)) {
                        id = cursor.getInt(0);
                        found = true;
                        // Moving to the last row makes the next moveToNext return false, so the
                        // first match ends the scan.
                        cursor.moveToLast();
                    }
                }
                cursor.close();
                if (found) {
                    it.database.rawQuery("SELECT * FROM mot  ", null).close();
                    it.database.execSQL("DELETE FROM mot WHERE num=" + id);

                    // The three checks are independent. If no language radio is checked, the list
                    // is not reloaded.
                    if (it.arabicRadio.isChecked()) it.loadWordsByLanguage("arabe");
                    if (it.frenchRadio.isChecked()) it.loadWordsByLanguage("francais");
                    if (it.englishRadio.isChecked()) it.loadWordsByLanguage("anglais");

                    it.frenchInput.setText("");
                    it.englishInput.setText("");
                    it.arabicInput.setText("");
                    it.subjectInput.setText("");

                    it.showMessageDialog("لقد تم حذف المصطلح بنجاح");
                } else {
                    it.showMessageDialog("لا يوجد هذا المصطلح في قاعدة القاموس المرجوا اختيار المصطلح من اللائحة أعلاه");
                }

                break;
            }
        }
    }
}
