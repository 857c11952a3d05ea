/*
 * Stand-in for the Google User Messaging Platform consent SDK (com.google.android.ump), which is not
 * served. Only the members this app calls. No consent form is required here: the status becomes
 * NOT_REQUIRED and no form is available. Callbacks arrive later on the main looper.
 */
package com.google.android.ump;

/** Parameters of a consent information update. */
public class ConsentRequestParameters {
    private final boolean tagForUnderAgeOfConsent;

    private ConsentRequestParameters(Builder builder) {
        tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }

    public static class Builder {
        private boolean tagForUnderAgeOfConsent;

        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
