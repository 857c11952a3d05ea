// Stand-in for the Google Sign-In client (com.google.android.gms.auth.api.signin): its sign-in
// intent opens the stand-in account screen; signOut forgets the remembered account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Activity activity;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(activity, SignInAccountActivity.class)
                .putExtra(SignInAccountActivity.EXTRA_REQUEST_EMAIL, options.email)
                .putExtra(SignInAccountActivity.EXTRA_REQUEST_PROFILE, options.profile);
    }

    /**
     * Forgets the account synchronously here; the SDK signs out through Google Play services
     * asynchronously.
     */
    public Task<Void> signOut() {
        GoogleSignIn.forget(activity);
        return Tasks.forResult(null);
    }
}
