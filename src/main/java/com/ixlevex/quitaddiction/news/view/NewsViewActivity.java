/*
 * Detail screen for one news item, which arrives as a Parcelable extra, where the user can like or
 * share it. Like flow: a click builds a LikeRequest that flips the current state, and submitLike
 * checks the network and the stored profile. If no profile is stored it starts sign-in, whose
 * onSuccess callback runs submitLike again. likeNews then sends the request with the user's email
 * and token, and on success swaps in the server's copy of the item. Share flow: the photo may be
 * downloaded with Glide and saved to app storage, then offered with the text through a
 * FileProvider URI. On back, if a like succeeded, the updated item is returned with RESULT_OK.
 */
package com.ixlevex.quitaddiction.news.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixlevex.quitaddiction.Interface.TwoButtonDialogListener;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.activity.MainActivity;
import com.ixlevex.quitaddiction.databinding.ActivityNewsBinding;
import com.ixlevex.quitaddiction.news.ApiService;
import com.ixlevex.quitaddiction.news.RetrofitClientInstance;
import com.ixlevex.quitaddiction.news.SecurityKey;
import com.ixlevex.quitaddiction.news.SignIn;
import com.ixlevex.quitaddiction.news.model.LikeRequest;
import com.ixlevex.quitaddiction.news.model.UserModel;
import com.ixlevex.quitaddiction.news.model.news.NewsItem;
import com.ixlevex.quitaddiction.news.model.news.NewsLikeResponse;
import com.ixlevex.quitaddiction.utils.AdConstant;
import com.ixlevex.quitaddiction.utils.AppConstants;
import com.ixlevex.quitaddiction.utils.AppPref;
import com.ixlevex.quitaddiction.utils.BaseActivity;
import com.ixlevex.quitaddiction.utils.adBackScreenListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsViewActivity extends BaseActivity implements View.OnClickListener, SignIn.OnLoginListner {
    ActivityNewsBinding binding;
    Context context;
    ApiService service;
    SignIn signIn;
    NewsItem newsItem;
    /**
     * Built in onClick before submitLike and kept in a field, so the same request is sent again
     * after sign-in through onSuccess.
     */
    private LikeRequest likeRequest;
    /**
     * Set only after the server confirms a like. onBackPressed reads it to decide whether to
     * return the updated item.
     */
    boolean dataChanged = false;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news);
        // Loads the banner ad into the banner views that this binding provides.
        AdConstant.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolBar);
    }

    @Override
    public void init() {
        context = this;
        // initMethods sets newsItem, service and signIn, which the click handlers registered next
        // all rely on.
        initMethods();
        setOnClicks();
    }

    protected void setOnClicks() {
        binding.like.setOnClickListener(this);
        binding.share.setOnClickListener(this);
    }

    public void initMethods() {
        signIn = new SignIn(this, this);
        service = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
        // Whoever starts this screen must put a NewsItem under POST_FEED, because the next lines
        // read from it directly.
        newsItem = getIntent().getParcelableExtra(AppConstants.POST_FEED);
        binding.setModel(newsItem);
        setToolbarData(true, SecurityKey.getEscapeString(newsItem.getSubject()));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.like:
                // Flips the current state: an item with isUserLiked "1" requests 0, which removes
                // the like.
                likeRequest = new LikeRequest(newsItem.getFeedid(), 3, newsItem.isLike() ? 0 : 1);
                submitLike();
                break;

            case R.id.share:
                shareDialog();
                break;
        }
    }

    private void shareDialog() {

        // The image prompt appears only when the photo URL is non-empty. Otherwise only the text
        // is shared.
        if (newsItem.isPhotourl()) {
            AppConstants.showTwoButtonDialog(this, "Share", "Share news with Image?", true, newsItem.isPhotourl(), "Yes", "No", new TwoButtonDialogListener() {
                @Override
                public void onOk() {
                    // Glide loads the bitmap asynchronously. Saving and sharing happen only once
                    // onResourceReady delivers it.
                    Glide.with(NewsViewActivity.this).asBitmap().load(newsItem.getPhotourl()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            saveImage(bitmap);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                }

                @Override
                public void onCancel() {

                    // Choosing No shares text only, so the empty path is never turned into a file.
                    shareImage(NewsViewActivity.this, "", false);
                }
            });
        } else {
            shareImage(NewsViewActivity.this, "", false);
        }
    }

    private String saveImage(Bitmap image) {
        String savedImagePath = null;
        // The folder is inside internal app storage. FileProvider.getUriForFile in shareImage
        // needs it to be covered by the provider's configured paths.
        File externalFilesDir = new File(getFilesDir() + "/newsFeed");
        boolean success = true;
        if (!externalFilesDir.exists()) {
            success = externalFilesDir.mkdirs();
        }
        if (success) {
            // The name is fixed, so each share overwrites the image saved by the previous one.
            File imageFile = new File(externalFilesDir, "news_share" + ".jpg");
            savedImagePath = imageFile.getAbsolutePath();

            try {
                OutputStream fout = new FileOutputStream(imageFile);
                image.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                // The stream is closed before sharing starts, so the receiving app reads a
                // finished file.
                fout.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        shareImage(this, savedImagePath, true);
        return savedImagePath;
    }

    public void shareImage(Context context, String path, boolean isWithImage) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(isWithImage ? "image/*" : "text/plain");

        // Lets the receiving app read the content URI added to EXTRA_STREAM.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));

        if (isWithImage) {
            // The authority string must match the provider declared for the app, or getUriForFile
            // throws.
            Uri uri = FileProvider.getUriForFile(context, "com.ixlevex.quitaddiction.provider", new File(path));
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        }

        // The message is the subject and the body, each run through SecurityKey.getEscapeString,
        // with "-" in front and a blank line between them.
        intent.putExtra(Intent.EXTRA_TEXT, "-" + SecurityKey.getEscapeString(newsItem.getSubject()) + "\n\n" + SecurityKey.getEscapeString(newsItem.getText()));

        context.startActivity(Intent.createChooser(intent, "Share via").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));


    }

    private void submitLike() {
        if (AppConstants.isNetworkAvailable(context)) {

            UserModel userModel = AppPref.getUserProfile(context);
            // The spinner is shown before branching. On the sign-in path, onSuccess, onFailed or
            // onSignOut later hides it.
            binding.progressView.progressBarView.setVisibility(View.VISIBLE);
            if (userModel != null) {
                likeNews(userModel);
            } else {
                // With no stored profile, sign-in runs first, and onSuccess then calls submitLike
                // again with the same likeRequest.
                signIn.signIn();
            }

        } else {
            AppConstants.toastShort(context, getString(R.string.networkUnavailable));
            binding.progressView.progressBarView.setVisibility(View.GONE);

        }

    }

    private void likeNews(@NonNull UserModel userModel) {

        // Credentials are added just before sending, so a request built before sign-in gets the
        // new profile's email and token.
        likeRequest.setEmail(userModel.getEmail());
        likeRequest.setToken(userModel.getToken());


        service.likeForNews(likeRequest).enqueue(new Callback<NewsLikeResponse>() {
            @Override
            public void onResponse(Call<NewsLikeResponse> call, Response<NewsLikeResponse> response) {

                if (response.body() != null) {
                    NewsLikeResponse likeResponse = response.body();
                    if (likeResponse.isStatus()) {
                        dataChanged = true;
                        // The server's copy replaces the local item, so the like count and state
                        // shown match the server.
                        newsItem = likeResponse.getNewsItem();
                        binding.setModel(newsItem);
                    } else {
                        // If the server reports an unknown user, the stored profile is cleared and
                        // the user is signed out. The return skips the spinner hide below.
                        if (likeResponse.getMessage().trim().equalsIgnoreCase(SignIn.USER_NOT_FOUND)) {
                            AppPref.setUserProfile(context, null);
                            signIn.signOut(false);
                            AppConstants.toastShort(context, "Please sign in again!");
                            return;
                        } else {
                            AppConstants.toastShort(context, getString(R.string.failedtoLike));
                        }
                    }
                } else {
                    AppConstants.toastShort(context, getString(R.string.failedtoLike));
                }
                binding.progressView.progressBarView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<NewsLikeResponse> call, Throwable t) {
                // A transport failure hides the spinner and shows the same failure message.
                binding.progressView.progressBarView.setVisibility(View.GONE);
                AppConstants.toastShort(context, getString(R.string.failedtoLike));
            }
        });

    }

    @Override
    public void onSuccess(int type) {
        // Runs for any sign-in type and retries the pending like with the new profile.
        submitLike();
    }

    @Override
    public void onSignOut(boolean reset) {
        binding.progressView.progressBarView.setVisibility(View.GONE);
    }

    @Override
    public void onFailed() {
        binding.progressView.progressBarView.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the sign-in request code is passed on to SignIn.
        if (requestCode == SignIn.REQUEST_CODE_USER_PROFILE) {
            signIn.handleSignInResult(data);
        }
    }

    @Override
    public void onBackPressed() {
        // The actual back handling runs in BackScreen, after MainActivity.BackPressedAd finishes.
        MainActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                if (dataChanged) {
                    // Reuses the launching intent and overwrites its POST_FEED extra with the
                    // updated item.
                    Intent intent = getIntent();
                    intent.putExtra(AppConstants.POST_FEED, newsItem);
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        });
    }
}
