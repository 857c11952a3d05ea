// Stand-in for the Google Play services Scope (com.google.android.gms.common.api): an OAuth scope
// asked for at sign-in, kept by GoogleSignInOptions.
package com.google.android.gms.common.api;

public final class Scope {
    private final String scopeUri;

    public Scope(String scopeUri) {
        this.scopeUri = scopeUri;
    }

    @Override
    public String toString() {
        return scopeUri;
    }
}
