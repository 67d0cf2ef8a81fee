package app.adapter;

import app.items.ActivityHolder;

/**
 * Rows of the video hub's live section: the live streams panel (type 21) or a placeholder (23).
 */
public final class LiveSectionItems {
    private LiveSectionItems() {
    }

    public static final class StreamsItem extends ActivityHolder {
        public LiveStreamsPanel.Streams data;

        public StreamsItem(int type) {
            super(type);
        }
    }

    public static final class PlaceholderItem extends ActivityHolder {
        public PlaceholderItem(int type) {
            super(type);
        }
    }
}
