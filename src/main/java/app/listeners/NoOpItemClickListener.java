/*
 * An item click listener that ignores every tap, because onItemClick has an empty body.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

public final class NoOpItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long l) {
    }
}
