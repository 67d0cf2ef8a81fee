// Stand-in for Google Cast (play-services-cast-framework, not served here): cast classes the app uses, with no receiver discovery or streaming.
package com.google.android.gms.cast.framework.media;

import java.util.ArrayList;
import java.util.List;

/** Cast notification options: actions, compact indices, target activity. */
public class NotificationOptions {
    private List<String> actions = new ArrayList<>();
    private int[] compatActionIndices = new int[0];
    private String targetActivityClassName;

    public List<String> getActions() { return actions; }
    public int[] getCompatActionIndices() { return compatActionIndices; }
    public String getTargetActivityClassName() { return targetActivityClassName; }

    public static final class Builder {
        private final NotificationOptions options = new NotificationOptions();
        public Builder setActions(List<String> actions, int[] compatActionIndices) {
            options.actions = new ArrayList<>(actions);
            options.compatActionIndices = compatActionIndices.clone();
            return this;
        }
        public Builder setTargetActivityClassName(String name) { options.targetActivityClassName = name; return this; }
        public NotificationOptions build() { return options; }
    }
}
