// Stand-in for the Google Sign-In options (com.google.android.gms.auth.api.signin): what the
// account screen is asked to return. DEFAULT_SIGN_IN gives the account id.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

public class GoogleSignInOptions {

    /**
     * Profile is off here, so no name comes back unless requestProfile is called; the SDK's
     * default already requests basic profile.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, false);

    final boolean email;
    final boolean profile;

    private GoogleSignInOptions(boolean email, boolean profile) {
        this.email = email;
        this.profile = profile;
    }

    public static final class Builder {
        private boolean email;
        private boolean profile;

        public Builder(GoogleSignInOptions options) {
            email = options.email;
            profile = options.profile;
        }

        public Builder requestEmail() {
            email = true;
            return this;
        }

        public Builder requestProfile() {
            profile = true;
            return this;
        }

        /** The id is part of DEFAULT_SIGN_IN already. */
        public Builder requestId() {
            return this;
        }

        /** The account screen grants no scopes, so they are not kept. */
        public Builder requestScopes(Scope scope, Scope... scopes) {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(email, profile);
        }
    }
}
