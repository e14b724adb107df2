/*
 * Builds a word-editing screen over the mot table of the app's private SQLite database. onCreate
 * opens the database, fills the word list with column 1 of every row, fills the subject spinner
 * with six fixed labels, and hands this activity plus an integer code to each search, list,
 * spinner, radio and button listener. The widgets, lists and database are public fields that those
 * listeners can reach through the activity, and loadWordsByLanguage rebuilds the shown list from
 * one language column. The database stays open from onCreate until onDestroy closes it, so every
 * query must run between those two calls.
 */
package com.garvato.moussa.dicarfrsc;

import viewsupport.InsetsListener;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SearchView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import app.ui.SpinnerSelectionListener;
import ui.WordItemClickListener;

import java.util.ArrayList;

import app.listeners.AddWordClickListener;
import listeners.InsetsControllerUtils;
import app.listeners.NoOpItemClickListener;
import app.listeners.SearchCloseListener;
import app.listeners.SearchQueryListener;

public class ajoutsupprmot extends AppCompatActivity {

    /**
     * Code passed to the delete button's listener; the three language radios and the add button
     * get the literal codes 1 to 4 instead.
     */
    public static final int DEFAULT_INDEX = 0;

    public EditText subjectInput;

    public EditText frenchInput;

    public EditText englishInput;

    public EditText arabicInput;

    public SearchView searchView;

    public RadioButton arabicRadio;

    /**
     * Spinner labels, filled once in onCreate with six fixed strings in the order they appear
     * there.
     */
    public ArrayList subjectNames;

    public ArrayAdapter wordAdapter;

    public RadioButton frenchRadio;

    public RadioButton englishRadio;

    public Button addButton;

    public Button deleteButton;

    /**
     * Backing list shared by every word adapter built here; each reload clears and refills this
     * same list before a new adapter wraps it.
     */
    public ArrayList words;

    public Spinner subjectSpinner;

    public ListView wordList;

    public ArrayAdapter subjectAdapter;

    /**
     * Opened in onCreate and closed in onDestroy; it is null until onCreate has run.
     */
    public SQLiteDatabase database;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ajoutsupprmot);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        // The edge-to-edge layout with a transparent navigation bar is applied only on API 30 and
        // up, where getInsetsController exists; older versions keep the default window fitting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            InsetsControllerUtils.configureInsets(getWindow().getInsetsController());
        }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new InsetsListener(3));
        wordList = findViewById(R.id.liste_mot);
        subjectInput = findViewById(R.id.mot);
        frenchInput = findViewById(R.id.fr);
        englishInput = findViewById(R.id.en);
        arabicInput = findViewById(R.id.arab);
        searchView = findViewById(R.id.rechercher);
        arabicRadio = findViewById(R.id.a);
        frenchRadio = findViewById(R.id.f);
        englishRadio = findViewById(R.id.e);
        addButton = findViewById(R.id.ajout);
        deleteButton = findViewById(R.id.suppr);
        words = new ArrayList();
        // The file name comes from a string resource, and dicarfr opens the same resource name, so
        // both screens work on one database file.
        database = openOrCreateDatabase(getString(R.string.filename), MODE_PRIVATE, null);
        wordAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, words);
        wordList.setAdapter(wordAdapter);
        words.clear();
        // The initial fill reads column 1 of every mot row, the same column that
        // loadWordsByLanguage uses for "arabe"; the adapter is then rebuilt over the refilled
        // list.
        Cursor query = database.rawQuery("SELECT * FROM mot  ", null);
        while (query.moveToNext()) {
            words.add(query.getString(1));
        }
        query.close();
        wordAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, words);
        wordList.setAdapter(wordAdapter);
        // setOnItemClickListener keeps only the last listener, so this one is replaced by the
        // WordItemClickListener set further down.
        wordList.setOnItemClickListener(new NoOpItemClickListener());
        subjectNames = new ArrayList();
        subjectSpinner = findViewById(R.id.spinner);
        subjectNames.clear();
        subjectNames.add("المادة");
        subjectNames.add("رياضيات");
        subjectNames.add("علوم الحياة والارض");
        subjectNames.add("فيزياء-كيمياء");
        subjectNames.add("معلوميات");
        subjectNames.add("تعابير أخرى");
        subjectAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, subjectNames);
        subjectAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        subjectSpinner.setAdapter(subjectAdapter);
        subjectSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(1, this));
        searchView.setOnQueryTextListener(new SearchQueryListener(this, 0));
        searchView.setOnCloseListener(new SearchCloseListener(this,0));
        wordList.setOnItemClickListener(new WordItemClickListener(1, this));
        // Each listener gets this activity and an integer code; the codes 1, 2 and 3 go to the
        // Arabic, French and English radios, 4 to the add button and DEFAULT_INDEX to the delete
        // button.
        arabicRadio.setOnClickListener(new AddWordClickListener(this, 1));
        frenchRadio.setOnClickListener(new AddWordClickListener(this, 2));
        englishRadio.setOnClickListener(new AddWordClickListener(this, 3));
        addButton.setOnClickListener(new AddWordClickListener(this, 4));
        deleteButton.setOnClickListener(new AddWordClickListener(this, DEFAULT_INDEX));
    }

    @Override
    public final void onDestroy() {
        // The database is closed before super.onDestroy, so any query issued after this point
        // fails on a closed handle.
        database.close();
        super.onDestroy();
    }

    /**
     * Builds a cancelable alert with a fixed title, one positive button whose null listener only
     * dismisses it, the app icon and the given message, and shows it at once.
     */
    public final void showMessageDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("تذكير");
        builder.setPositiveButton("نعم", null);
        builder.setIcon(getResources().getDrawable(R.drawable.icon));
        builder.setMessage(message);
        builder.show();
    }

    /**
     * Keys are matched exactly and case-sensitively: "arabe" picks column 1, "francais" column 2
     * and "anglais" column 3, and any other string leaves the list empty. For example, "francais"
     * lists column 2 of every row in query order.
     */
    public final void loadWordsByLanguage(String language) {
        words.clear();
        Cursor query = database.rawQuery("SELECT * FROM mot  ", null);
        while (query.moveToNext()) {
            if (language.equals("arabe")) {
                words.add(query.getString(1));
            }
            if (language.equals("francais")) {
                words.add(query.getString(2));
            }
            if (language.equals("anglais")) {
                words.add(query.getString(3));
            }
        }
        query.close();
        // A fresh adapter over the same list is set each time rather than notifying the old one,
        // and the wordAdapter field is updated to point at it.
        ArrayAdapter adapter = wordAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, words);
        wordList.setAdapter(adapter);
    }
}
