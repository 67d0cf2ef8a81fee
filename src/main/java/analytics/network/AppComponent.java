package analytics.network;

import android.app.Application;

/**
 * Holds the Application the analytics upload works in (read by AnalyticsInterceptor).
 */
public final class AppComponent {
    /**
     * The constructor does not set this field, so it stays null until assigned.
     */
    public Application application;

    public AppComponent(int i) {
    }
}
