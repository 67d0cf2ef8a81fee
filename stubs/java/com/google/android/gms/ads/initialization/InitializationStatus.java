// Stand-in for Google Mobile Ads (not served here): fetches no ads; the state of the mediation adapters (none here).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
