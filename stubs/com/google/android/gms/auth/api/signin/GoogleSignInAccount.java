// Stand-in for the Google Sign-In account (com.google.android.gms.auth.api.signin): the account the
// user typed on the stand-in account screen.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private final String id;
    private final String email;
    private final String displayName;

    GoogleSignInAccount(String id, String email, String displayName) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The stand-in accounts have no picture. */
    public Uri getPhotoUrl() {
        return null;
    }
}
