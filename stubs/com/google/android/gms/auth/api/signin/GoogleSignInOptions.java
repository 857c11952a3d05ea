// Stand-in for the Google Sign-In options (com.google.android.gms.auth.api.signin): what the
// account screen is asked to return. DEFAULT_SIGN_IN gives the account id.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, false, new ArrayList<>());

    final boolean email;
    final boolean profile;
    final List<Scope> scopes;

    private GoogleSignInOptions(boolean email, boolean profile, List<Scope> scopes) {
        this.email = email;
        this.profile = profile;
        this.scopes = scopes;
    }

    public static final class Builder {
        private boolean email;
        private boolean profile;
        private final List<Scope> scopes;

        public Builder(GoogleSignInOptions options) {
            email = options.email;
            profile = options.profile;
            scopes = new ArrayList<>(options.scopes);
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

        public Builder requestScopes(Scope scope, Scope... scopes) {
            this.scopes.add(scope);
            this.scopes.addAll(Arrays.asList(scopes));
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(email, profile, scopes);
        }
    }
}
