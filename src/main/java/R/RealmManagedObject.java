package R;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model with no fields of its own.
 */
public final class RealmManagedObject implements RealmModel {
    public RealmManagedObject() {
        // Managed proxies get their object context set up on creation.
        if ((Object) this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) (Object) this).b();
        }
    }
}
