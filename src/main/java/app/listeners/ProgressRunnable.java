/*
 * Runs one of two jobs against MainActivity: mode 0 calls onLoadingFinished, and any other mode
 * raises the shared progressCount by 1 every 100 ms, pushing it to loadingDialog, until it reaches
 * 100.
 */
package app.listeners;

import com.garvato.moussa.dicarfrsc.MainActivity;

public final class ProgressRunnable implements Runnable {
    public final MainActivity activity;
    public final int mode;

    public ProgressRunnable(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.activity.onLoadingFinished();
                break;
            default:
                // Starting from 0, this takes 100 steps, about 10 seconds; a count already at 100
                // or more skips the loop, and an interrupt is only printed while the loop goes on.
                while (this.activity.progressCount < 100) {
                    this.activity.progressCount += 1;
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    this.activity.loadingDialog.setProgress(this.activity.progressCount);
                }
                break;
        }
    }
}
