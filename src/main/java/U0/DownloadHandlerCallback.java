/*
 * Applies messages posted to an Android Handler to a DownloadCoordinator and then tells its
 * listeners. Message code 0 sets the initial download list, 1 updates the task counts and 2
 * applies an update to one download. Any other code throws. Each case changes the coordinator's
 * fields first and only then calls its listeners, so listeners see the new state.
 */
package U0;

import android.os.Handler;
import android.os.Message;

import java.util.Collections;
import java.util.List;

/**
 * Applies download list and task count updates to a {@link DownloadCoordinator}.
 */
public final class DownloadHandlerCallback implements Handler.Callback {

    public final DownloadCoordinator manager;

    public DownloadHandlerCallback(DownloadCoordinator manager) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message message) {
        DownloadCoordinator manager = this.manager;
        switch (message.what) {
            case 0:
                List requests = (List) message.obj;
                // Set before the listeners run, so their onInitialized callbacks see the
                // coordinator as initialized.
                manager.initialized = true;
                manager.downloads = Collections.unmodifiableList(requests);
                // The result of updateState is kept, and notifyStateChanged runs only after every
                // listener has had onInitialized.
                boolean alllDownloadsImparted = manager.updateState();
                for (DownloadCoordinator.Listener listener : manager.listeners) {
                    listener.onInitialized(manager);
                }
                if (alllDownloadsImparted) {
                    manager.notifyStateChanged();
                }
                break;
            case 1:
                int loadTaskCount = message.arg1;
                int activeDownloadTaskCount = message.arg2;
                // The pending count is lowered by arg1, but the active count is replaced by arg2.
                // For example, pending 3, arg1 2 and arg2 0 leave pending at 1, so onIdle waits.
                manager.pendingTaskCount -= loadTaskCount;
                manager.activeTaskCount = activeDownloadTaskCount;
                if (manager.activeTaskCount == 0 && manager.pendingTaskCount == 0) {
                    for (DownloadCoordinator.Listener listener : manager.listeners) {
                        listener.onIdle();
                    }
                }
                break;
            case 2: {
                final DownloadCoordinator.Update tuple = (DownloadCoordinator.Update) message.obj;
                DownloadInfo downloadInfo = (DownloadInfo) tuple.download;
                manager.downloads = Collections.unmodifiableList(tuple.downloads);
                boolean stateChanged = manager.updateState();
                // A removal calls onRemoved. Any other update calls onChanged with the cause
                // carried in the Update.
                if (tuple.removed) {
                    for (DownloadCoordinator.Listener listener : manager.listeners) {
                        listener.onRemoved(downloadInfo);
                    }
                } else {
                    for (DownloadCoordinator.Listener listener : manager.listeners) {
                        listener.onChanged(downloadInfo, tuple.cause);
                    }
                }
                if (stateChanged) {
                    manager.notifyStateChanged();
                }
                break;
            }
            default:
                throw new IllegalStateException();
        }
        // Returning true marks the message as handled, so the Handler does not go on to its own
        // handleMessage.
        return true;
    }
}
