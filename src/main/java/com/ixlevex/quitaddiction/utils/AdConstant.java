/*
 * Gathers the ad values and helpers the screens share. The unit id strings go into the ad
 * requests, the static counters coordinate interstitials across activities for the life of the
 * process, and two helpers handle banner and native ad views. loadBannerAd asks AppPref for the
 * ad-free flag before building any request. populateMedium touches views, so it runs on the main
 * thread once a native ad has loaded.
 */
package com.ixlevex.quitaddiction.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixlevex.quitaddiction.R;

/**
 * Ad unit ids, the interstitial counters shared by the screens, and the banner and native ad
 * helpers.
 */
public class AdConstant {
    public static String AD_Full = "ca-app-pub-3940256099942544/1033173712";
    public static String AD_Native = "ca-app-pub-3940256099942544/2247696110";
    public static String AD_Banner = "ca-app-pub-3940256099942544/6300978111";

    /** Interstitials shown since the splash; MainActivity loads no more once it reaches adLimit. */
    public static int adCount = 0;
    /** Interstitial opportunities since the splash; an ad is shown on the even ones. */
    public static int adShown = 0;
    /**
     * Plain statics, so all three start over when the process restarts. With a limit of 3,
     * MainActivity stops loading interstitials once adCount reaches 3.
     */
    public static int adLimit = 3;

    /**
     * Loads a banner into bannerView, inside the banner area. The placeholder shows until an ad
     * arrives; ad-free users get no request, and they and a failed load hide the whole area.
     */
    public static void loadBannerAd(Activity activity, View bannerArea, View placeholder, ViewGroup bannerView) {
        // Ad-free users return before any AdView or listener is created, so no request is made.
        if (AppPref.getIsAdfree(activity)) {
            bannerArea.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(AD_Banner);
        // The callbacks arrive after loadAd, asynchronously; until then the placeholder stays as
        // the caller left it.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                placeholder.setVisibility(View.GONE);
                bannerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Hides the whole area, placeholder included, so the screen keeps no empty slot.
                bannerArea.setVisibility(View.GONE);
            }
        });
        // Clears any earlier AdView so that calling again doesn't stack banners in the container.
        bannerView.removeAllViews();
        bannerView.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills the views of ad_admob_native_medium from the ad; assets the ad lacks hide their view.
     */
    public static void populateMedium(NativeAd nativeAd, NativeAdView adView) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        ImageView icon = adView.findViewById(R.id.ad_app_icon);
        // Registering each view lets the SDK attach click handling and impression tracking to it.
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setIconView(icon);

        headline.setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the view's space in the layout, whereas the icon below uses GONE and
            // gives its space up.
            body.setVisibility(View.INVISIBLE);
        } else {
            body.setVisibility(View.VISIBLE);
            body.setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            callToAction.setVisibility(View.INVISIBLE);
        } else {
            callToAction.setVisibility(View.VISIBLE);
            callToAction.setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setImageDrawable(nativeAd.getIcon().getDrawable());
            icon.setVisibility(View.VISIBLE);
        }
        // Called last, after the asset views are registered and filled, so the ad is bound to
        // views that already hold its content.
        adView.setNativeAd(nativeAd);
    }
}
