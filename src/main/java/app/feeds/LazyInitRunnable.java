/*
 * Runs one of several deferred start-up steps, chosen by the task id fixed at construction, on
 * whatever thread executes it. Id 0 runs the ActionHandler provisioning sequence, 1 and 2 call
 * into the app-events logger and in-app-purchase tracker, and any other id calls the activity
 * lifecycle tracker.
 */
package app.feeds;

import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.internal.ActivityLifecycleTracker;

public final class LazyInitRunnable implements Runnable {
    public final int taskId;

    public LazyInitRunnable(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        // Ids are not range-checked; any value other than 0, 1 or 2 falls to the default branch.
        switch (this.taskId) {
            default: {
                ActivityLifecycleTracker.e();
                break;
            }
            case 2: {
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.a();
                break;
            }
            case 1: {
                AppEventsLoggerImpl.Companion.a();
                break;
            }
            case 0: {
                try {
                    ActionHandler.prepare();
                    ActionHandler.reset();
                    // A null exception tells finish that the sequence succeeded; reset runs before
                    // finish on both paths.
                    ActionHandler.finish(null, true);
                }
                catch (Exception except) {
                    // On failure the exception is logged and passed to finish instead of being
                    // rethrown.
                    ActionHandler.log.error("Widevine provisioning has failed", except);
                    ActionHandler.reset();
                    ActionHandler.finish(except, true);
                }
            }
        }
    }
}
