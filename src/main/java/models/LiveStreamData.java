package models;

import java.util.ArrayList;

import othermedia.android.clubcast_lib.fensatro_database.entities.live_stream.LiveStreamsFeed;

/** Live stream data of the video hub. */
public final class LiveStreamData {
    private LiveStreamData() {
    }

    /** The featured and the live streams; either list may be null or empty. */
    public static final class Feeds {
        public final ArrayList<LiveStreamsFeed> featured;
        public final ArrayList<LiveStreamsFeed> live;

        public Feeds(ArrayList<LiveStreamsFeed> featured, ArrayList<LiveStreamsFeed> live) {
            this.featured = featured;
            this.live = live;
        }
    }
}
