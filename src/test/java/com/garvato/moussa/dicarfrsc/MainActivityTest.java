package com.garvato.moussa.dicarfrsc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    @Test
    public void firstLaunchInstallsTheDictionaryOnce() {
        MainActivity main = launch();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(main.loadingDialog.isShowing());
        assertEquals(15, count(main.database, "SELECT * FROM mot"));
        assertEquals(3, count(main.database, "SELECT * FROM mot WHERE matiere = ?", "svt"));
        assertEquals(1, count(main.database, "SELECT * FROM nomlangue WHERE numlangue = 0"));

        MainActivity again = launch();
        assertNull(again.loadingDialog);
        assertEquals(15, count(again.database, "SELECT * FROM mot"));
    }
}
