/*
 * Forwards SearchView query text to the wordAdapter filter of the owning activity, which is cast
 * by mode. Every text change refilters in both modes. A submit refilters only in mode 0.
 */
package app.listeners;

import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;

import com.garvato.moussa.dicarfrsc.ajoutsupprmot;
import com.garvato.moussa.dicarfrsc.dicarfr;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    // 0: owner is an ajoutsupprmot, otherwise a dicarfr
    public final int mode;
    public final AppCompatActivity owner;

    public SearchQueryListener(AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }



    @Override
    public final boolean onQueryTextChange(String query) {
        switch (this.mode) {
            case 0: {
                ((ajoutsupprmot) this.owner).wordAdapter.getFilter().filter(query);
                break;
            }
            default: {
                ((dicarfr) this.owner).wordAdapter.getFilter().filter(query);
                break;
            }
        }

        // Returning false leaves the SearchView to apply its default handling of the event.
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        switch (this.mode) {
            case 0: {
                ((ajoutsupprmot) this.owner).wordAdapter.getFilter().filter(query);
                break;
            }
            // Modes other than 0 ignore submit, so the list keeps whatever filter the last
            // onQueryTextChange applied.
            default:
        }

        return false;
    }
}
