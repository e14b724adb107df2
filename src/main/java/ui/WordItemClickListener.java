package ui;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import com.garvato.moussa.dicarfrsc.ajoutsupprmot;

import java.util.Arrays;

/**
 * Mode 1: a tapped term of the add/delete screen's list fills the form with its row, so that the
 * delete button finds it.
 */
public final class WordItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final Object target;

    public WordItemClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (this.mode) {
            case 1:
                ajoutsupprmot screen = (ajoutsupprmot) this.target;
                // The list shows column 1, 2 or 3 as the checked radio says.
                String column = screen.frenchRadio.isChecked() ? "motfr" : screen.englishRadio.isChecked() ? "motang" : "motar";
                Cursor cursor = screen.database.rawQuery("SELECT * FROM mot WHERE " + column + " = ? LIMIT 1", new String[]{(String) parent.getItemAtPosition(position)});
                if (cursor.moveToFirst()) {
                    // Filled in the order that the add and delete code read the fields back.
                    screen.arabicInput.setText(cursor.getString(1));
                    screen.frenchInput.setText(cursor.getString(2));
                    screen.englishInput.setText(cursor.getString(3));
                    // The spinner's subject names follow its placeholder in the order of these
                    // codes; an unknown code gives the placeholder, which the delete code maps
                    // back to an empty code, as the add code stores it.
                    int subject = Arrays.asList("m", "svt", "pc", "info", "autre").indexOf(cursor.getString(4));
                    screen.subjectInput.setText((String) screen.subjectNames.get(subject + 1));
                }
                cursor.close();
                break;
            default:
                break;
        }
    }
}
