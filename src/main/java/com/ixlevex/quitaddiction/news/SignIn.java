/*
 * Drives Google sign-in and registers the resulting account with the app's server. signIn either
 * launches the Google account picker, whose result the host hands back to handleSignInResult, or
 * signs out when a Google account exists without a stored profile. handleSignInResult builds a
 * UserModel with an encrypted id, and getSignIn posts it. A positive reply is saved through
 * AppPref and reported as onSuccess(type); other outcomes clear state and report failure or
 * sign-out through the OnLoginListner. The stored AppPref profile and the last signed-in Google
 * account are the shared state these paths read or reset.
 */
package com.ixlevex.quitaddiction.news;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.fragment.NewsFragment;
import com.ixlevex.quitaddiction.news.model.ResultModel;
import com.ixlevex.quitaddiction.news.model.UserModel;
import com.ixlevex.quitaddiction.utils.AppConstants;
import com.ixlevex.quitaddiction.utils.AppPref;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignIn {

    /**
     * Compared against the trimmed server message, ignoring case, to detect an unverified email;
     * for example " Email Not Active " matches.
     */
    public static final String EMAIL_NOT_ACTIVE = "email not active";
    public static final String USER_NOT_FOUND = "user not found";

    /**
     * The Google picker's result returns to onActivityResult under this code, and
     * handleSignInResult expects that result's Intent.
     */
    public static final int REQUEST_CODE_USER_PROFILE = 102;
    /**
     * When set, the picker is launched from this fragment, so the result returns to the fragment
     * rather than to the activity.
     */
    NewsFragment newsFrgment;
    Activity activity;
    /**
     * Must be set before signIn, signOut or handleSignInResult runs, because their outcomes call
     * it without a null check; the single-argument constructor leaves it unset until
     * setOnLoginListner is called.
     */
    OnLoginListner onLoginListner;

    public void setOnLoginListner(OnLoginListner onLoginListner) {
        this.onLoginListner = onLoginListner;
    }

    public SignIn(Activity activity) {
        this.activity = activity;
    }

    public SignIn(Activity activity, OnLoginListner onLoginListner) {
        this.activity = activity;
        this.onLoginListner = onLoginListner;
    }

    public SignIn(Activity activity, NewsFragment newsFrgment, OnLoginListner onLoginListner) {
        this.activity = activity;
        this.newsFrgment = newsFrgment;
        this.onLoginListner = onLoginListner;
    }

    /**
     * Tags for type; whichever value was set is handed back unchanged through onSuccess after a
     * successful login.
     */
    public static final int postLike = 1;
    public static final int postComment = 2;
    int type;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * There are three cases. With no Google account, it starts the picker. With an account but no
     * stored profile, it signs out. When both exist, it does nothing.
     */
    public void signIn() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account == null) {
            GoogleSignInClient googleSignInClient = buildGoogleSignInClient();
            if (newsFrgment != null)
                newsFrgment.startActivityForResult(googleSignInClient.getSignInIntent(), REQUEST_CODE_USER_PROFILE);
            else
                activity.startActivityForResult(googleSignInClient.getSignInIntent(), REQUEST_CODE_USER_PROFILE);
        } else {
            // A Google session without a stored profile is treated as incomplete; signOut(false)
            // clears it so that the next signIn launches the picker.
            if (AppPref.getUserProfile(activity) == null) {
                signOut(false);
            }
        }
    }

    /**
     * reset is only forwarded to onSignOut; the stored profile is cleared in both branches.
     */
    public void signOut(boolean reset) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account != null) {
            // Google sign-out is asynchronous, so the profile is cleared and the listener told
            // only on completion. The listener is scoped to the activity and is removed if the
            // activity stops first.
            buildGoogleSignInClient().signOut().addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    // Runs whether or not the sign-out task succeeded, since isSuccessful is never
                    // checked.
                    AppPref.setUserProfile(activity, null);
                    onLoginListner.onSignOut(reset);
                }
            });
        } else {
            AppPref.setUserProfile(activity, null);
            onLoginListner.onSignOut(reset);
        }
    }

    /**
     * enqueue posts the user to register_login in the background. Retrofit delivers onResponse and
     * onFailure on the Android main thread, so the toasts and listener calls run on the UI thread.
     */
    private void getSignIn(final UserModel userSignUpModel) {
        ApiService service = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
        Call<ResultModel> call = service.createUser(userSignUpModel);
        call.enqueue(new Callback<ResultModel>() {
            @Override
            public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
                if (response!=null && response.body() != null) {
                    // On a true status, the request's token is copied onto the returned user
                    // before saving, because the stored profile is built from the server reply
                    // rather than from the request.
                    if (response.body().getStatus()) {
                        UserModel userModel = response.body().getUserModel();
                        userModel.setToken(userSignUpModel.getToken());
                        AppPref.setUserProfile(activity, userModel);
                        onLoginListner.onSuccess(type);
                    } else if(response.body().getMessage().trim().equalsIgnoreCase(EMAIL_NOT_ACTIVE)) {
                            AppPref.setUserProfile(activity,null);
                            AppConstants.toastShort(activity, activity.getString(R.string.email_not_active));
                            signOut(false);
                    }else {
                        onLoginListner.onFailed();
                    }
                } else {
                    // Retrofit leaves the body null on HTTP errors. A missing body undoes the
                    // Google login and reports failure.
                    signOut(false);
                    onLoginListner.onFailed();
                }
            }

            @Override
            public void onFailure(Call<ResultModel> call, Throwable t) {
                // A network or conversion failure gets the same reset as a missing body, plus a
                // failure toast.
                signOut(false);
                onLoginListner.onFailed();
                AppConstants.toastShort(activity, activity.getString(R.string.failedSignIn));
            }
        });
    }

    /**
     * Must be set before signIn or signOut builds the client. When true, the sign-in request adds
     * the Drive app-data scope.
     */
    boolean isDriveScopeAdded = false;

    public void setDriveScopeAdded(boolean driveScopeAdded) {
        isDriveScopeAdded = driveScopeAdded;
    }

    /**
     * Builds a new client on each call. Both variants ask for email and profile; only the Drive
     * variant adds the drive.appdata scope, and only the other one calls requestId.
     */
    private GoogleSignInClient buildGoogleSignInClient() {
        GoogleSignInClient googleSignInClient;
        if(isDriveScopeAdded){
            GoogleSignInOptions signInOptions =
                    new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestScopes(new Scope("https://www.googleapis.com/auth/drive.appdata"))
                            .requestEmail()
                            .requestProfile()
                            .build();
            googleSignInClient = GoogleSignIn.getClient(activity, signInOptions);
        }else{
            GoogleSignInOptions signInOptions =
                    new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail()
                            .requestProfile()
                            .requestId()
                            .build();
            googleSignInClient = GoogleSignIn.getClient(activity, signInOptions);
        }
        return googleSignInClient;
    }

    /**
     * Expects the Intent returned by the picker. A null Intent or any exception while reading the
     * account ends in onFailed; that includes the ApiException thrown for a cancelled or failed
     * sign-in.
     */
    public void handleSignInResult(Intent data) {
        if (data != null) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                String email = account.getEmail();
                String name = account.getDisplayName();
                String id = account.getId();
                Uri uriProfile = account.getPhotoUrl();
                // An account with no photo sends an empty URL instead of null.
                String profileurl = "";
                if (uriProfile != null) {
                    profileurl = uriProfile.toString();
                }

                // The Google account id is prefixed with SecurityKey.secretKey and a dash, then
                // encrypted with a key from SecurityKey.generateKey. Only the encrypted form goes
                // into the UserModel.
                String secretKey = SecurityKey.secretKey;
                String plainText = secretKey + "-" + id;
                String key = SecurityKey.generateKey();
                String encryptedId = SecurityKey.encryptMsg(plainText, key);

                UserModel userSignUpModel = new UserModel(encryptedId, email, name, profileurl,"1");
                getSignIn(userSignUpModel);
            } catch (Exception e) {
                onLoginListner.onFailed();
                Log.e("error", "handleSignInResult: " + e.getMessage());
            }
        } else {
            onLoginListner.onFailed();
        }
    }

    /**
     * onSuccess receives the value given to setType, and onSignOut receives the reset flag passed
     * to signOut. Internally this class always passes false.
     */
    public interface OnLoginListner {
        void onSuccess(int type);

        void onFailed();

        void onSignOut(boolean reset);
    }

}
