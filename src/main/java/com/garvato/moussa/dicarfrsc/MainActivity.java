/*
 * Sets up the main screen and its local SQLite store: a word table, mot, and a one-row setting
 * table, nomlangue, that holds the chosen language number. The two buttons and three radio options
 * all share one click listener class, told apart by the codes 0 to 4. When mot is empty at start,
 * a blocking progress dialog is shown and two ProgressRunnable threads are started.
 * onLoadingFinished fills mot and dismisses that dialog, so loadingDialog must be built first. The
 * public fields are the state that those helper classes receive through this activity.
 */
package com.garvato.moussa.dicarfrsc;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowInsetsController;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Objects;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import app.listeners.DeferredTaskRunnable;
import app.listeners.MainActivityClickListener;
import app.listeners.ProgressRunnable;
import listeners.InsetsControllerUtils;

public class MainActivity extends AppCompatActivity {

    /**
     * Used until nomlangue is read; 0 matches radioOption0.
     */
    public static final int DEFAULT_LANGUAGE = 0;


    public SQLiteDatabase database;
    public InterstitialAd interstitialAd;


    public int progressCount = 0;
    /**
     * Built only when mot is empty at start, so it stays null on later launches.
     */
    public ProgressDialog loadingDialog;

    public int languageIndex = DEFAULT_LANGUAGE;

    public RadioButton radioOption0;
    public RadioButton radioOption1;
    public RadioButton radioOption2;

    public Button actionButton0;
    public Button actionButton1;

    public AdView adView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            // Lets content draw under the system bars, with a transparent navigation bar above it.
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            WindowInsetsController insetsController = getWindow().getInsetsController();
            // Fails here with a NullPointerException instead of passing null to configureInsets.
            Objects.requireNonNull(insetsController);
            InsetsControllerUtils.configureInsets(insetsController);
        }

        // Returns the insets unchanged and adds no padding, so the layout stays under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mainactivity), (v, insets) -> {
            return insets;
        });

        actionButton0 = findViewById(R.id.button0);
        actionButton1 = findViewById(R.id.button1);
        radioOption0=findViewById(R.id.radioButton0);
        radioOption1=findViewById(R.id.radioButton1);
        radioOption2=findViewById(R.id.radioButton2);

        // Gives one checked option before the stored language is applied further down.
        radioOption0.setChecked(true);

        // Low-RAM devices start the deferred task half a second later.
        long delayMillis = 0;

        ActivityManager activityManager =
                (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // If the service is missing or the device is not low-RAM, the delay stays 0.
        if (activityManager != null &&
                activityManager.isLowRamDevice()) {
            delayMillis = 500;
        }

        Handler handler = new Handler(Looper.getMainLooper());
        // Posting to the main looper runs the task after onCreate returns, even with a delay of 0.
        handler.postDelayed(new DeferredTaskRunnable(5, this), delayMillis);

        database = openOrCreateDatabase(getString(R.string.app_name), MODE_PRIVATE, null);
        // IF NOT EXISTS keeps the rows from earlier launches when this runs again.
        database.execSQL("CREATE TABLE IF NOT EXISTS mot(num integer primary key autoincrement, motar VARCHAR,motfr VARCHAR,motang VARCHAR, matiere VARCHAR);");
        database.execSQL("CREATE TABLE IF NOT EXISTS nomlangue(numenreg integer primary key autoincrement, numlangue integer);");

        // One listener class for all five views; the second argument, 0 to 4, tells it which view
        // was tapped.
        actionButton0.setOnClickListener(new MainActivityClickListener(this, 0));

        actionButton1.setOnClickListener(new MainActivityClickListener(this, 1));

        radioOption0.setOnClickListener(new MainActivityClickListener(this, 2));

        radioOption1.setOnClickListener(new MainActivityClickListener(this, 3));

        radioOption2.setOnClickListener(new MainActivityClickListener(this, 4));


        Cursor cursor1 = database.rawQuery("SELECT * FROM mot  ", null);

        // An empty word table triggers the install path; otherwise no dialog or threads are
        // created.
        if (cursor1.getCount() == 0) {

            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("المرجو الانتظار قليلا جاري تثبيت قاعدة البيانات على الهاتف");
            loadingDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            loadingDialog.setProgress(0);
            loadingDialog.setMax(100);
            Drawable icon = getResources().getDrawable(R.drawable.download);
            loadingDialog.setIcon(icon);
            // Not cancelable, so the dialog stays up until it is dismissed in code.
            loadingDialog.setCancelable(false);

            loadingDialog.show();

            // Both threads use the same runnable class and differ only in the mode argument, 1
            // here and 0 below.
            Thread progressThread = new Thread(new ProgressRunnable(this, 1));

            progressThread.start();

            Thread installThread = new Thread(new ProgressRunnable(this, 0));

            installThread.start();

        }

        cursor1.close();

        Cursor cursor2 = database.rawQuery("SELECT * FROM nomlangue  ", null);

        // Seeds the language row with 0 so that the read below always finds a value.
        if (cursor2.getCount() == 0) {

            database.execSQL("INSERT INTO nomlangue(numlangue)  VALUES('0');");

        }

        cursor2.close();

        Cursor cursor3 = database.rawQuery("SELECT * FROM nomlangue  ", null);

        // Column 1 is numlangue, after numenreg. With several rows, the last one read wins.
        while (cursor3.moveToNext()) {
            languageIndex = cursor3.getInt(1);
        }

        cursor3.close();

        // Set the appropriate radio button to be checked.
        if (languageIndex == 0) {

            radioOption0.setChecked(true);
            radioOption1.setChecked(false);
            radioOption2.setChecked(false);

        }

        // A stored value outside 0 to 2 leaves radioOption0 checked as set earlier.
        if (languageIndex == 1) {
            radioOption0.setChecked(false);
            radioOption1.setChecked(true);
            radioOption2.setChecked(false);
        }

        if (languageIndex == 2) {
            radioOption0.setChecked(false);
            radioOption1.setChecked(false);
            radioOption2.setChecked(true);
        }

    }

    /**
     * Runs on its own install thread: fills mot from the dictionary file that ships with the app
     * (res/raw/dictionnaire, one term a line: Arabic, French, English and subject code, split by
     * tabs), then closes the install dialog.
     */
    public final void onLoadingFinished() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                getResources().openRawResource(R.raw.dictionnaire), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line must split into exactly four fields to fill the four placeholders.
                // split drops trailing empty fields, so "a\tb\tc\t" yields only three values.
                database.execSQL("INSERT INTO mot(motar, motfr, motang, matiere) VALUES(?,?,?,?);", line.split("\t"));
            }
        } catch (IOException e) {
            // Rows inserted before the error stay in place, and the dialog is still dismissed
            // below.
            e.printStackTrace();
        }
        loadingDialog.dismiss();
    }

    @Override
    public final void onDestroy() {
        // These null checks let the lifecycle hooks run when no ad view was set.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Resume calls super first, while pause and destroy act on the ad before calling super.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
