/*
 * A click listener whose integer mode decides what happens to the dicarfr activity. Modes 1 to 6
 * uncheck every subject radio except one, then reload words for a single subject code, or all
 * words for mode 6. Mode 0 and the default branch instead uncheck one language radio, set
 * languageIndex and re-apply the subject filter. The radios are cleared by hand, so the activity's
 * radio fields and this switch must stay in step.
 */
package app.listeners;

import android.view.View;

import com.garvato.moussa.dicarfrsc.dicarfr;

public final class CategoryFilterListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each listener instance always runs the same branch of onClick.
     */
    public final int mode;
    /**
     * The activity whose radio fields, languageIndex and loading methods each branch uses.
     */
    public final dicarfr activity;

    public CategoryFilterListener(dicarfr activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }



    @Override
    public final void onClick(View view) {
        dicarfr activity;
        switch (this.mode) {
            // Mirror of the default case: unchecks the French radio, sets languageIndex to 1 and
            // re-applies the subject filter.
            case 0: {
                activity = this.activity;
                activity.frenchRadio.setChecked(false);
                // languageIndex is assigned before filterBySelectedSubject is called, so anything
                // that reads it during that call sees the new value.
                activity.languageIndex = 1;
                activity.filterBySelectedSubject();
                break;
            }
            // Each subject case unchecks the five radios other than its own before loading. Adding
            // a subject radio means adding it to the uncheck list of every case.
            case 1: {
                activity = this.activity;
                activity.svtRadio.setChecked(false);
                activity.pcRadio.setChecked(false);
                activity.otherRadio.setChecked(false);
                activity.infoRadio.setChecked(false);
                activity.allRadio.setChecked(false);
                activity.loadWordsBySubject("m");
                break;
            }
            case 2: {
                activity = this.activity;
                activity.mathRadio.setChecked(false);
                activity.pcRadio.setChecked(false);
                activity.otherRadio.setChecked(false);
                activity.infoRadio.setChecked(false);
                activity.allRadio.setChecked(false);
                activity.loadWordsBySubject("svt");
                break;
            }
            case 3: {
                activity = this.activity;
                activity.mathRadio.setChecked(false);
                activity.svtRadio.setChecked(false);
                activity.otherRadio.setChecked(false);
                activity.infoRadio.setChecked(false);
                activity.allRadio.setChecked(false);
                activity.loadWordsBySubject("pc");
                break;
            }
            case 4: {
                activity = this.activity;
                activity.mathRadio.setChecked(false);
                activity.svtRadio.setChecked(false);
                activity.pcRadio.setChecked(false);
                activity.infoRadio.setChecked(false);
                activity.allRadio.setChecked(false);
                activity.loadWordsBySubject("autre");
                break;
            }
            case 5: {
                activity = this.activity;
                activity.mathRadio.setChecked(false);
                activity.svtRadio.setChecked(false);
                activity.pcRadio.setChecked(false);
                activity.otherRadio.setChecked(false);
                activity.allRadio.setChecked(false);
                activity.loadWordsBySubject("info");
                break;
            }
            case 6: {
                activity = this.activity;
                activity.mathRadio.setChecked(false);
                activity.svtRadio.setChecked(false);
                activity.pcRadio.setChecked(false);
                activity.otherRadio.setChecked(false);
                activity.infoRadio.setChecked(false);
                // Mode 6 loads every word instead of passing a subject code, and it leaves
                // allRadio as it is.
                activity.loadAllWords();
                break;
            }
            // Any mode above 6 lands here: unchecks the English radio and sets languageIndex to 0.
            default: {
                // Negative modes also fall through to this branch.
                activity = this.activity;
                activity.englishRadio.setChecked(false);
                activity.languageIndex = 0;
                activity.filterBySelectedSubject();
            }
        }
    }
}
