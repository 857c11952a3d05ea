/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served in a usable
 * form. Only the members this app calls. Every ad load fails with "no fill" through the same callbacks,
 * delivered later on the main looper as the real SDK does.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {
    }

    /** Initialises the SDK and reports completion on the main looper. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                // The status is empty here; the SDK's status reports each mediation adapter's
                // state through getAdapterStatusMap.
                listener.onInitializationComplete(new InitializationStatus() {
                });
            }
        });
    }
}
