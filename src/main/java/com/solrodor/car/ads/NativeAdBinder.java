/*
 * Looks up the layout's asset views by id, registers each present one with the NativeAdView and
 * fills it from the ad, then hands the ad to the view. Only the headline view is required; every
 * other asset may be absent from the layout, the ad, or both.
 */
package com.solrodor.car.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.solrodor.car.R;

/** Bind a {@link NativeAd} to a {@link NativeAdView}, registering each asset view.
 *  Missing assets are hidden with {@code GONE}. */
public final class NativeAdBinder {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private NativeAdBinder() {
    }

    public static void bind(NativeAd ad, NativeAdView view) {
        TextView headline = view.findViewById(R.id.ad_headline);
        TextView body = view.findViewById(R.id.ad_body);
        TextView advertiser = view.findViewById(R.id.ad_advertiser);
        TextView cta = view.findViewById(R.id.ad_call_to_action);
        ImageView icon = view.findViewById(R.id.ad_app_icon);
        MediaView media = view.findViewById(R.id.ad_media);

        // The headline is not null-checked, so any layout passed here must contain ad_headline, or
        // the next line throws a NullPointerException.
        view.setHeadlineView(headline);
        headline.setText(ad.getHeadline());

        // A layout without an optional view skips both registering and filling that asset.
        if (body != null) {
            view.setBodyView(body);
            setTextOrHide(body, ad.getBody());
        }
        if (advertiser != null) {
            view.setAdvertiserView(advertiser);
            setTextOrHide(advertiser, ad.getAdvertiser());
        }
        if (cta != null) {
            view.setCallToActionView(cta);
            setTextOrHide(cta, ad.getCallToAction());
        }
        if (icon != null) {
            view.setIconView(icon);
            if (ad.getIcon() != null) {
                icon.setImageDrawable(ad.getIcon().getDrawable());
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }
        }
        if (media != null) {
            view.setMediaView(media);
            if (ad.getMediaContent() != null) {
                media.setMediaContent(ad.getMediaContent());
                // CENTER_CROP fills the media view and crops the edges when the media's aspect
                // ratio differs.
                media.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
                media.setVisibility(View.VISIBLE);
            } else {
                media.setVisibility(View.GONE);
            }
        }

        // Runs last, after every asset view has been registered on the view.
        view.setNativeAd(ad);
    }

    private static void setTextOrHide(TextView view, CharSequence text) {
        // Null and empty text both hide the view. For example, a body of "" becomes GONE instead
        // of leaving a blank gap.
        if (text == null || text.length() == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
