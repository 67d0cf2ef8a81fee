// Stand-in for Google Cast (play-services-cast-framework, not served here): cast classes the app uses, with no receiver discovery or streaming.
package com.google.android.gms.cast.framework;

import android.content.Context;
import java.util.List;

/** Supplies the CastOptions (named in the manifest's OPTIONS_PROVIDER_CLASS_NAME meta-data). */
public interface OptionsProvider {
    CastOptions getCastOptions(Context context);
    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
