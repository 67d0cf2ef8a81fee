// Stand-in for Google Cast (play-services-cast-framework, not served here): cast classes the app uses, with no receiver discovery or streaming.
package com.google.android.gms.cast.framework.media;

/** Media options: notification, image picker and expanded controller activity. */
public class CastMediaOptions {
    private NotificationOptions notificationOptions;
    private ImagePicker imagePicker;
    private String expandedControllerActivityClassName;

    public NotificationOptions getNotificationOptions() { return notificationOptions; }
    public ImagePicker getImagePicker() { return imagePicker; }
    public String getExpandedControllerActivityClassName() { return expandedControllerActivityClassName; }

    public static final class Builder {
        private final CastMediaOptions options = new CastMediaOptions();
        public Builder setNotificationOptions(NotificationOptions n) { options.notificationOptions = n; return this; }
        public Builder setImagePicker(ImagePicker picker) { options.imagePicker = picker; return this; }
        public Builder setExpandedControllerActivityClassName(String name) { options.expandedControllerActivityClassName = name; return this; }
        public CastMediaOptions build() { return options; }
    }
}
