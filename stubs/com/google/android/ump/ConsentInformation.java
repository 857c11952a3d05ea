/*
 * Stand-in for the Google User Messaging Platform consent SDK (com.google.android.ump), which is not
 * served. Only the members this app calls. No consent form is required here: the status becomes
 * NOT_REQUIRED and no form is available. Callbacks arrive later on the main looper.
 */
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** The app's consent state, refreshed by requestConsentInfoUpdate. */
public class ConsentInformation {
    /**
     * The status starts at UNKNOWN in every process; the SDK's keeps the last status between
     * launches.
     */
    private int consentStatus = ConsentStatus.UNKNOWN;
    private boolean consentFormAvailable;

    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        // Never calls onFailure and ignores params, such as the under-age tag.
        new Handler(Looper.getMainLooper()).post(() -> {
            consentStatus = ConsentStatus.NOT_REQUIRED;
            consentFormAvailable = false;
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public boolean isConsentFormAvailable() {
        return consentFormAvailable;
    }

    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
