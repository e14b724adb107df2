/*
 * Shows the dictionary as a read-only list drawn from the mot table, with each entry putting the
 * French or English term above the Arabic term from column 1. languageIndex picks French (0) or
 * English (1) for the first line. loadAllWords lists every row, while loadWordsBySubject lists
 * only the rows whose column 4 equals a given code. filterBySelectedSubject maps the checked
 * subject radio to one of those loads, and the search and radio listeners receive this activity
 * and an integer code.
 */
package com.garvato.moussa.dicarfrsc;

import viewsupport.InsetsListener;

import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import java.util.ArrayList;

import app.listeners.CategoryFilterListener;
import listeners.InsetsControllerUtils;
import app.listeners.SearchCloseListener;
import app.listeners.SearchQueryListener;

public class dicarfr extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    public ListView wordList;

    public RadioButton svtRadio;

    public RadioButton mathRadio;

    public RadioButton otherRadio;

    public RadioButton infoRadio;

    public ArrayAdapter wordAdapter;

    public RadioButton allRadio;

    public SearchView searchView;

    public ArrayList wordsList;

    public RadioButton frenchRadio;

    public RadioButton englishRadio;
    public SQLiteDatabase database;
    public RadioButton pcRadio;
    /**
     * 0 selects column 2 and 1 selects column 3 as the first line of each entry; any other value
     * makes both loaders produce an empty list. It starts at 0, matching the French radio that
     * onCreate checks.
     */
    public int languageIndex = DEFAULT_INDEX;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dicarfr);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            InsetsControllerUtils.configureInsets(getWindow().getInsetsController());
        }

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new InsetsListener(4));
        wordList = findViewById(R.id.liste_mot);
        searchView = findViewById(R.id.rechercher);
        svtRadio = findViewById(R.id.svt);
        pcRadio = findViewById(R.id.pc);
        mathRadio = findViewById(R.id.math);
        infoRadio = findViewById(R.id.info);
        otherRadio = findViewById(R.id.other);
        allRadio = findViewById(R.id.all);
        frenchRadio = findViewById(R.id.francais);
        englishRadio = findViewById(R.id.anglais);
        // French and all-subjects are pre-checked so that the first load, which lists every row
        // with languageIndex 0, matches the selection shown.
        frenchRadio.setChecked(true);
        allRadio.setChecked(true);
        database = openOrCreateDatabase(getString(R.string.filename), MODE_PRIVATE, null);

        wordsList = new ArrayList();

        // This adapter is replaced almost at once by loadAllWords, which builds another one over
        // the same list.
        wordAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, wordsList);
        wordList.setAdapter(wordAdapter);
        loadAllWords();

        searchView.setOnQueryTextListener(new SearchQueryListener(this, 1));
        searchView.setOnCloseListener(new SearchCloseListener(this, 1));
        // Codes 1 to 6 go to the subject radios, and 7 and 0 go to the French and English radios.
        mathRadio.setOnClickListener(new CategoryFilterListener(this, 1));
        svtRadio.setOnClickListener(new CategoryFilterListener(this, 2));
        pcRadio.setOnClickListener(new CategoryFilterListener(this, 3));
        otherRadio.setOnClickListener(new CategoryFilterListener(this, 4));
        infoRadio.setOnClickListener(new CategoryFilterListener(this, 5));
        allRadio.setOnClickListener(new CategoryFilterListener(this, 6));
        frenchRadio.setOnClickListener(new CategoryFilterListener(this, 7));
        englishRadio.setOnClickListener(new CategoryFilterListener(this, 0));
    }

    @Override
    public final void onDestroy() {
        // The database is closed before super.onDestroy, so a loader reached after this point
        // would query a closed handle.
        database.close();
        super.onDestroy();
    }

    /**
     * Each checked test triggers its own reload, and allRadio is tested last, so if several radios
     * report checked, the full list wins. With none checked, the list is left as it was.
     */
    public final void filterBySelectedSubject() {
        if (infoRadio.isChecked()) {
            loadWordsBySubject("info");
        }
        if (mathRadio.isChecked()) {
            loadWordsBySubject("m");
        }
        if (otherRadio.isChecked()) {
            loadWordsBySubject("autre");
        }
        if (pcRadio.isChecked()) {
            loadWordsBySubject("pc");
        }
        if (svtRadio.isChecked()) {
            loadWordsBySubject("svt");
        }
        if (allRadio.isChecked()) {
            loadAllWords();
        }
    }

    /**
     * Column 4 is compared with equals, so the match is exact and case-sensitive. For a row whose
     * column 4 is "pc", column 1 is "A" and column 2 is "B", calling with "pc" at languageIndex 0
     * adds B, a line break, then a space, A and a trailing space.
     */
    public final void loadWordsBySubject(String subject) {
        wordsList.clear();
        Cursor cursor = database.rawQuery("SELECT * FROM mot  ", null);
        while (cursor.moveToNext()) {
            if (cursor.getString(4).equals(subject)) {
                if (languageIndex == 0) {
                    wordsList.add(cursor.getString(2) + "\n " + cursor.getString(1) + " ");
                }
                if (languageIndex == 1) {
                    wordsList.add(cursor.getString(3) + "\n " + cursor.getString(1) + " ");
                }
            }
        }
        cursor.close();
        wordAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, wordsList);
        wordList.setAdapter(wordAdapter);
    }

    /**
     * Uses the same entry format as loadWordsBySubject without the column 4 test, so every row of
     * mot appears once, in query order.
     */
    public final void loadAllWords() {
        wordsList.clear();
        Cursor cursor = database.rawQuery("SELECT * FROM mot  ", null);
        while (cursor.moveToNext()) {
            if (languageIndex == 0) {
                wordsList.add(cursor.getString(2) + "\n " + cursor.getString(1) + " ");
            }
            if (languageIndex == 1) {
                wordsList.add(cursor.getString(3) + "\n " + cursor.getString(1) + " ");
            }
        }
        cursor.close();
        wordAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, wordsList);
        wordList.setAdapter(wordAdapter);
    }
}
