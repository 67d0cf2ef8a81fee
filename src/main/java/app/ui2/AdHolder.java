/*
 * Mutable holder that pairs an interstitial ad with the MainActivity it is used in.
 */
package app.ui2;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import media.other.scafc.MainActivity;

public final class AdHolder {
    public InterstitialAd interstitialAd;
    public MainActivity activity;
}
