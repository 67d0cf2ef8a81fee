/*
 * Runs one static call picked by the kind fixed at construction: 0 does nothing, 1 and 2 each call
 * their own method, and any other value, negatives included, falls to the default.
 */
package app.cookies;

import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.ml.ModelManager;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class DelayedTask implements Runnable {

    public final int kind;

    public DelayedTask(int i) {
        this.kind = i;
    }

    private void doNothing() {
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                UserDataStore.c();
                return;
            case 2:
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
            default:
                ModelManager.a();
        }
    }
}
