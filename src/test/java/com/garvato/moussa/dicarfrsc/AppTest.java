package com.garvato.moussa.dicarfrsc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Looper;
import android.view.WindowInsetsController;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the app as its users do, MainActivity first, and joins its screens through its buttons. */
public abstract class AppTest {

    /** Launches MainActivity and waits until the first launch's install has finished. */
    static MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.loadingDialog == null || !main.loadingDialog.isShowing());
        return main;
    }

    /** Clicks a button of the main screen and builds the screen that it starts. */
    static <T extends Activity> T open(MainActivity main, int button, Class<T> screen) {
        ((Button) main.findViewById(button)).performClick();
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Idles the main looper until the condition holds: installs and list filters run on other threads. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    static String latestMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    static int count(SQLiteDatabase database, String sql, String... args) {
        try (Cursor cursor = database.rawQuery(sql, args)) {
            return cursor.getCount();
        }
    }

    static List<String> items(ListView list) {
        ListAdapter adapter = list.getAdapter();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add((String) adapter.getItem(i));
        }
        return items;
    }

    /** Transparent navigation bar, with dark icons over the light bars. */
    static void assertEdgeToEdge(Activity screen) {
        int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        assertEquals(Color.TRANSPARENT, screen.getWindow().getNavigationBarColor());
        assertEquals(light, screen.getWindow().getInsetsController().getSystemBarsAppearance() & light);
    }
}
