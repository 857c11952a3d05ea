/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served in a usable
 * form. Only the members this app calls. Every ad load fails with "no fill" through the same callbacks,
 * delivered later on the main looper as the real SDK does.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** Banner view: loadAd reports the outcome to the ad listener. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Skips the SDK's check, which throws IllegalStateException when the ad size or ad unit id is
     * not set.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(AdRequest.noFill());
            }
        });
    }
}
