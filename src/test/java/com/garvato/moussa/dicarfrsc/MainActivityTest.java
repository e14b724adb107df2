/*
 * Robolectric tests of MainActivity: the first launch's dictionary install with its progress
 * dialog, the stored language choice, and the two buttons that start the dictionary and add/delete
 * screens. They also cover the interstitial and banner ads and the edge-to-edge window with its
 * insets. InterstitialAd.load calls onAdLoaded during the call, so an ad is ready as soon as
 * launch returns. The failure path is reached by calling InterstitialLoadCallback.onAdFailedToLoad
 * by hand.
 */
package com.garvato.moussa.dicarfrsc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.listeners.InterstitialLoadCallback;

import com.google.android.gms.ads.LoadAdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    @Test
    public void firstLaunchInstallsTheDictionaryOnce() {
        MainActivity main = launch();
        // The progress dialog is no longer showing but is still the latest dialog, which shows the
        // install ran with it.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(main.loadingDialog.isShowing());
        assertEquals(15, count(main.database, "SELECT * FROM mot"));
        assertEquals(3, count(main.database, "SELECT * FROM mot WHERE matiere = ?", "svt"));
        // The install also writes one nomlangue row with numlangue 0.
        assertEquals(1, count(main.database, "SELECT * FROM nomlangue WHERE numlangue = 0"));

        MainActivity again = launch();
        // A second launch in the same test finds the data installed, so it creates no loading
        // dialog and adds no terms twice.
        assertNull(again.loadingDialog);
        assertEquals(15, count(again.database, "SELECT * FROM mot"));
    }

    @Test
    public void languageChoiceIsStoredAndCheckedAtNextLaunch() {
        MainActivity main = launch();
        int[] radios = {R.id.radioButton0, R.id.radioButton1, R.id.radioButton2};
        // The order 2, 0, 1 leaves radio 1 as the last choice, which the second launch must show
        // checked.
        for (int choice : new int[]{2, 0, 1}) {
            main.findViewById(radios[choice]).performClick();
            // "" + choice turns the int into the String argument that rawQuery takes; exactly one
            // row must hold the current choice.
            assertEquals(1, count(main.database, "SELECT * FROM nomlangue WHERE numlangue = ?", "" + choice));
            for (int radio = 0; radio < 3; radio++) {
                assertEquals(radio == choice, ((RadioButton) main.findViewById(radios[radio])).isChecked());
            }
        }

        MainActivity again = launch();
        assertTrue(((RadioButton) again.findViewById(R.id.radioButton1)).isChecked());
        assertFalse(((RadioButton) again.findViewById(R.id.radioButton0)).isChecked());
    }

    @Test
    public void buttonsOpenTheScreensAndShowTheLoadedAd() {
        MainActivity main = launch();
        assertNotNull(main.interstitialAd);
        main.findViewById(R.id.button0).performClick();
        assertEquals(dicarfr.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.button1).performClick();
        assertEquals(ajoutsupprmot.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // With the ad loaded, neither button logs under the tag TAG.
        assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());
    }

    @Test
    public void adLoadErrorClearsTheAdAndNavigationStillOpensTheScreen() {
        MainActivity main = launch();
        // Calling the failure callback directly clears interstitialAd, so the button must log the
        // not-ready message and still start the screen.
        new InterstitialLoadCallback(main).onAdFailedToLoad(new LoadAdError("No fill"));
        assertNull(main.interstitialAd);
        main.findViewById(R.id.button0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(dicarfr.class.getName(), intent.getComponent().getClassName());
        assertEquals("The interstitial ad wasn't ready yet.", ShadowLog.getLogsForTag("TAG").get(0).msg);
    }

    @Test
    public void deferredAdStartFindsTheBannerThatFollowsTheScreen() {
        // Built through a controller rather than launch so that the test can drive pause, resume
        // and destroy; the assertSame shows the deferred start has already assigned adView when
        // setup returns.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertSame(main.findViewById(R.id.adView), main.adView);
        assertNotNull(main.interstitialAd);
        // AdView records pause, resume and destroy in its flags, so each lifecycle step of the
        // screen is checked on the banner.
        controller.pause();
        assertTrue(main.adView.paused);
        controller.resume();
        assertFalse(main.adView.paused);
        controller.pause().stop().destroy();
        assertTrue(main.adView.destroyed);
    }

    @Test
    public void screensDrawEdgeToEdgeAndOnlyTheOtherScreensPadTheirRoot() {
        // Top and bottom insets differ, 24 and 48, so each padding side can be told apart.
        WindowInsetsCompat bars = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build();
        MainActivity main = launch();
        assertEdgeToEdge(main);
        View root = main.findViewById(R.id.mainactivity);
        // MainActivity's root must keep its top padding after the insets are dispatched, unlike
        // the other two screens.
        int padding = root.getPaddingTop();
        ViewCompat.dispatchApplyWindowInsets(root, bars);
        assertEquals(padding, root.getPaddingTop());

        // Both other screens' roots, with id main, are padded by InsetsListener, which copies the
        // bar insets into padding: top 24, bottom 48.
        for (View screenRoot : new View[]{
                open(main, R.id.button0, dicarfr.class).findViewById(R.id.main),
                open(main, R.id.button1, ajoutsupprmot.class).findViewById(R.id.main)}) {
            // The activity is taken back from the root view's context so that its window can be
            // checked.
            assertEdgeToEdge((android.app.Activity) screenRoot.getContext());
            ViewCompat.dispatchApplyWindowInsets(screenRoot, bars);
            assertEquals(24, screenRoot.getPaddingTop());
            assertEquals(48, screenRoot.getPaddingBottom());
        }
    }
}
