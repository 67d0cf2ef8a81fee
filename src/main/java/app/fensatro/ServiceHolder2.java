/*
 * Exposes a shared SwaDataRepository through a lazily created singleton holder. Building the
 * holder first creates the repository's shared instance if it does not exist yet, and then stores
 * that instance in a field.
 */
package app.fensatro;

import android.content.Context;

import app.callbacks3.AbstractExpiringCache;

public final class ServiceHolder2 extends AbstractExpiringCache {
    public static ServiceHolder2 instance;
    public final SwaDataRepository repository;

    public ServiceHolder2(Context context) {
        super(context);
        // This uses the same double-checked locking as getInstance, but locks on the repository
        // class, so two holders built at the same time still share one repository.
        if (SwaDataRepository.instance == null) {
            synchronized (SwaDataRepository.class) {
                if (SwaDataRepository.instance == null) {
                    SwaDataRepository.instance = new SwaDataRepository(context);
                }
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
        }
        this.repository = SwaDataRepository.instance;
    }

    /**
     * The shared holder, created on first use with double-checked locking.
     */
    public static ServiceHolder2 getInstance(Context context) {
        if (instance == null) {
            synchronized (ServiceHolder2.class) {
                if (instance == null) {
                    instance = new ServiceHolder2(context);
                }
            }
        }
        return instance;
    }
}
