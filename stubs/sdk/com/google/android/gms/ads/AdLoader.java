/* Stand-in for the Google Mobile Ads SDK, which no registry serves: loads answer on the main thread
 * with a loaded ad (or fail after MobileAds.setLoadsFailForTesting(true)), a shown ad reports shown,
 * then dismissed. Only the members that the app calls. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        MobileAds.answerLoad(
                () -> builder.nativeListener.onNativeAdLoaded(
                        new NativeAd("Sponsored", "An ad from the stand-in SDK", "Stand-in", "Open", null, null)),
                error -> {
                    if (builder.adListener != null) builder.adListener.onAdFailedToLoad(error);
                });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) { }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) { return this; }

        public AdLoader build() { return new AdLoader(this); }
    }
}
