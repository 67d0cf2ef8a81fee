package app.callbacks;

import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcTargetingResult;

/**
 * Callbacks of content screens: targeting results, loaded content, content taps and article
 * shares. Implementers override the calls they take part in.
 */
public interface ContentCallback {
    default void onTargetingResult(FieldCcTargetingResult result, boolean passed) {
    }

    default void onLoaded() {
    }

    default void onContentSelected(int type, String path) {
    }

    default void onShare(String categoryId) {
    }
}
