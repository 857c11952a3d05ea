/*
 * Stand-in for the Google User Messaging Platform consent SDK (com.google.android.ump), which is not
 * served. Only the members this app calls. No consent form is required here: the status becomes
 * NOT_REQUIRED and no form is available. Callbacks arrive later on the main looper.
 */
package com.google.android.ump;

/** Why a consent request or form failed. */
public class FormError {
    /** No form is available to load. */
    public static final int FORM_UNAVAILABLE = 3;

    /**
     * There are no getters here; the SDK's FormError has getErrorCode and getMessage.
     */
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return "FormError{" + errorCode + ": " + message + "}";
    }
}
