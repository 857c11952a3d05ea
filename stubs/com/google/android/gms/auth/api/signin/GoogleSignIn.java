// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin): the signed-in account is
// the one chosen on the stand-in account screen, remembered in the app's preferences until
// signOut.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final String PREFS = "stand_in_google_sign_in";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    /** The remembered account, or null when nobody signed in or after signOut. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!prefs.contains(SignInAccountActivity.EXTRA_ID)) {
            return null;
        }
        return new GoogleSignInAccount(prefs.getString(SignInAccountActivity.EXTRA_ID, null),
                prefs.getString(SignInAccountActivity.EXTRA_EMAIL, null),
                prefs.getString(SignInAccountActivity.EXTRA_NAME, null));
    }

    /** Reads the account the account screen returned; fails when the result holds none. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // A cancelled sign-in fails with CommonStatusCodes.CANCELED here, whereas the SDK reports
        // GoogleSignInStatusCodes.SIGN_IN_CANCELLED (12501).
        if (data == null || data.getStringExtra(SignInAccountActivity.EXTRA_ID) == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED, "Sign-in returned no account")));
        }
        return Tasks.forResult(new GoogleSignInAccount(data.getStringExtra(SignInAccountActivity.EXTRA_ID),
                data.getStringExtra(SignInAccountActivity.EXTRA_EMAIL),
                data.getStringExtra(SignInAccountActivity.EXTRA_NAME)));
    }

    static void remember(Context context, Intent result) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(SignInAccountActivity.EXTRA_ID, result.getStringExtra(SignInAccountActivity.EXTRA_ID))
                .putString(SignInAccountActivity.EXTRA_EMAIL, result.getStringExtra(SignInAccountActivity.EXTRA_EMAIL))
                .putString(SignInAccountActivity.EXTRA_NAME, result.getStringExtra(SignInAccountActivity.EXTRA_NAME))
                .apply();
    }

    static void forget(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
