/*
 * Keeps one shared registrar per process, created from the Application through get. That registrar
 * owns a DeviceTagStore and a BundleWrapper that is given this registrar. registerDevice builds a
 * Retrofit client from AppConfig.DEFAULT on every call. It then passes each backend response to a
 * ResultHandler2 of kind 3, whose Observable becomes the result.
 */
package app.devicetag;

import android.app.Application;

import app.auth.ui.ResultHandler2;
import app.cache.AppCache;
import app.config.AppConfig;
import app.push.RegisterDeviceData;
import app.push3.BundleWrapper;
import app.pushdata.RegisterResponse;
import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import storage.DeviceTagStore;

public final class DeviceTagRegistrar extends AppCache {

    /**
     * volatile is needed so the double-checked locking in get hands other threads a fully
     * constructed instance.
     */
    public static volatile DeviceTagRegistrar instance;

    public final Application application2;
    public final String tagAction = "registerDeviceTag";

    public final DeviceTagStore storage;
    public final BundleWrapper registrationClient;

    /** The shared registrar, made on first use. */
    public static DeviceTagRegistrar get(Application application) {
        if (instance == null) {
            synchronized (DeviceTagRegistrar.class) {
                // Checked again under the lock, so two threads that both saw null do not each
                // build a registrar.
                if (instance == null) {
                    instance = new DeviceTagRegistrar(application);
                }
            }
        }
        return instance;
    }

    /**
     * Registers the device (its push token, tags and settings) for the app [appKey]; the device id
     * the backend answers and the time of the registration are stored (ResultHandler2 kind 3).
     */
    public final Observable<RegisterResponse> registerDevice(String appKey, RegisterDeviceData data) {
        // A new Retrofit instance and API proxy are built on every call, and neither is cached.
        PushRegistrationApi api = new Retrofit.Builder()
                .baseUrl(AppConfig.DEFAULT.getApiUrl())
                .client(AppConfig.DEFAULT.getClientConfig())
                .addConverterFactory(AppConfig.DEFAULT.getConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(PushRegistrationApi.class);
        // The cast relies on ResultHandler2.invoke returning an Observable of RegisterResponse.
        return api.registerDevice(appKey, data)
                .flatMap(response -> (Observable<RegisterResponse>) new ResultHandler2(this, 3).invoke(response));
    }

    public DeviceTagRegistrar(Application application) {
        super(application);
        this.application2 = application;
        storage = new DeviceTagStore(application);
        registrationClient = new BundleWrapper(this);
    }
}
