/* Stand-in for the Google Mobile Ads SDK, which no registry serves: loads answer on the main thread
 * with a loaded ad (or fail after MobileAds.setLoadsFailForTesting(true)), a shown ad reports shown,
 * then dismissed. Only the members that the app calls. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) { }

    public void setBodyView(View view) { }

    public void setAdvertiserView(View view) { }

    public void setCallToActionView(View view) { }

    public void setIconView(View view) { }

    public void setMediaView(MediaView view) { }

    public void setNativeAd(NativeAd ad) { }
}
