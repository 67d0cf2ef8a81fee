package app.devicetag;

import android.app.Application;

import app.cache.AppCache;
import app.push3.BundleWrapper;
import storage.DeviceTagStore;

public final class DeviceTagRegistrar extends AppCache {

    /**
     * Volatile so an instance written on one thread is visible to reads on other threads.
     */
    public static volatile DeviceTagRegistrar instance;

    public final Application application2;
    public final String tagAction = "registerDeviceTag";

    public final DeviceTagStore storage;
    public final BundleWrapper registrationClient;

    public DeviceTagRegistrar(Application application) {
        super(application);
        this.application2 = application;
        storage = new DeviceTagStore(application);
        // Built last and handed this registrar while registrationClient itself is still unset.
        registrationClient = new BundleWrapper(this);
    }
}
