/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served in a usable
 * form. Only the members this app calls. Every ad load fails with "no fill" through the same callbacks,
 * delivered later on the main looper as the real SDK does.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
