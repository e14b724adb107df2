/*
 * When a SearchView closes, this listener passes null to the owning activity's wordAdapter filter,
 * casting the owner by mode. Returning false lets the SearchView go on with its own default close
 * handling.
 */
package app.listeners;

import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;

import com.garvato.moussa.dicarfrsc.ajoutsupprmot;
import com.garvato.moussa.dicarfrsc.dicarfr;

public final class SearchCloseListener implements SearchView.OnCloseListener {
    // 0: owner is an ajoutsupprmot, otherwise a dicarfr
    public final int mode;
    public final AppCompatActivity owner;

    public SearchCloseListener(AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }



    @Override
    public final boolean onClose() {
        // If the mode does not match the owner's real class, the cast throws a ClassCastException.
        switch (this.mode) {
            case 0: {
                ((ajoutsupprmot) this.owner).wordAdapter.getFilter().filter(null);
                break;
            }
            default: {
                ((dicarfr) this.owner).wordAdapter.getFilter().filter(null);
            }
        }

        return false;
    }
}
