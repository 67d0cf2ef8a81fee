package app.adapter;

import java.util.ArrayList;

/**
 * The live streams shown in the video hub's live panel.
 */
public final class LiveStreamsPanel {
    private LiveStreamsPanel() {
    }

    public static final class Streams {
        public ArrayList video;
        public ArrayList audio;
    }
}
