// Stand-in for the Facebook SDK (not served here): no Facebook login takes place; a login reports failure through the app's callbacks.
package com.facebook;

import android.content.Intent;

/** Routes activity results to the login callbacks registered with it. */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
