package analytics.network;

import android.app.Application;

import app.source.DateFormatter;

public final class AppComponent extends DateFormatter{
    /**
     * The constructor does not set this field, so it stays null until assigned.
     */
    public Application application;

    public AppComponent(int i) {
        super(i);
    }
}
