/*
 * Stand-in for the Google User Messaging Platform consent SDK (com.google.android.ump), which is not
 * served. Only the members this app calls. No consent form is required here: the status becomes
 * NOT_REQUIRED and no form is available. Callbacks arrive later on the main looper.
 */
package com.google.android.ump;

import android.app.Activity;

/** A loaded consent form; instances only come from a successful form load. */
public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
