/*
 * Logs a consent form dismissal at debug level as "code: message". When there is no error, both
 * parts print as null.
 */
package app.init;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissLogger implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError formError) {
        Log.d("aaa", String.format("%s: %s", new Object[]{formError != null ? Integer.valueOf(formError.getErrorCode()) : null, formError != null ? formError.getMessage() : null}));
    }
}
