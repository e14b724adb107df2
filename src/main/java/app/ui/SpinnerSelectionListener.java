/*
 * Reacts to spinner selections in one of two ways chosen by mode: 0 treats target as a D0_2 and
 * unhides list selection on its j. Any other mode treats target as the ajoutsupprmot screen and
 * copies the chosen label into subjectInput, where AddWordClickListener later reads it. The target
 * must be of the type its mode expects, or the cast fails.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.garvato.moussa.dicarfrsc.ajoutsupprmot;

import i.D0_2;
import i.r0_2;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final Object target;

    public SpinnerSelectionListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View vi, int position, long id) {
        switch (this.mode) {
            case 0:
                // The list selection is only unhidden for a real item.
                if (position != AdapterView.INVALID_POSITION) {
                    // When j is null, the call is skipped.
                    r0_2 s = ((D0_2) this.target).j;
                    if (s != null) {
                        s.setListSelectionHidden(false);
                        return;
                    }
                    return;
                }
                return;
            default:
                AdapterView subjectSpinner = ((ajoutsupprmot) this.target).subjectSpinner;
                // Spinner items must be Strings for this cast; the item at position 0 is read too
                // but discarded below.
                String selectedText = (String) subjectSpinner.getItemAtPosition(position);
                // the first entry of the spinner is not a subject
                if (position > 0) {
                    ((ajoutsupprmot) this.target).subjectInput.setText(selectedText);
                    return;
                }
                return;
        }
    }

    private final void onSelectionReset(AdapterView parent) {
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        // Both modes ignore a cleared selection, so subjectInput keeps its last text.
        switch (this.mode) {
            case 0:
            default:
                return;
        }
    }

    private final void onSelectionCleared(AdapterView parent) {
    }

}
