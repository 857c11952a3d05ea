/*
 * Shows a paged news feed loaded from a Retrofit ApiService, with pull-to-refresh, more pages
 * fetched near the end of the list, and likes sent to the server. pageno and the userScrolled flag
 * together decide when the next page may be requested, and newsItems is the list handed to
 * NewsFeedAdapter and changed in place. Loading starts from a pull-to-refresh, from
 * onHiddenChanged when the fragment becomes visible, or from scrolling once a full page has
 * arrived. A like keeps its request and row in fields, so when no profile is saved SignIn can run
 * first and its onSuccess callback retries submitLike with the same values.
 */
package com.ixlevex.quitaddiction.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.databinding.FragmentNewsBinding;
import com.ixlevex.quitaddiction.news.ApiService;
import com.ixlevex.quitaddiction.news.RetrofitClientInstance;
import com.ixlevex.quitaddiction.news.SignIn;
import com.ixlevex.quitaddiction.news.model.GetAll;
import com.ixlevex.quitaddiction.news.model.LikeRequest;
import com.ixlevex.quitaddiction.news.model.UserModel;
import com.ixlevex.quitaddiction.news.model.news.GetAllNews;
import com.ixlevex.quitaddiction.news.model.news.NewsItem;
import com.ixlevex.quitaddiction.news.model.news.NewsLikeResponse;
import com.ixlevex.quitaddiction.news.view.NewsFeedAdapter;
import com.ixlevex.quitaddiction.news.view.NewsViewActivity;
import com.ixlevex.quitaddiction.utils.AppConstants;
import com.ixlevex.quitaddiction.utils.AppPref;
import com.ixlevex.quitaddiction.utils.BetterActivityResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsFragment extends Fragment implements SignIn.OnLoginListner {

    FragmentNewsBinding binding;
    /**
     * Set from getActivity in onActivityCreated; the views and toasts below use it, so nothing
     * that reads it may run before that point.
     */
    Context context;
    NewsFeedAdapter newsFeedAdapter;
    ApiService service;
    SignIn signIn;
    LikeRequest likeRequest;
    /**
     * Feed rows in load order: a refresh clears the list, and each page's results are appended.
     */
    ArrayList<NewsItem> newsItems = new ArrayList<>();
    /**
     * Zero-based page index sent to the server; page 0 uses the swipe indicator and higher pages
     * use the bottom progress bar.
     */
    int pageno = 0;
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    /**
     * Row index of the pending like, kept with likeRequest until the server answers or sign-in
     * finishes.
     */
    int pos = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false);
        // Only inflation happens here; the adapter and listeners are set up in onActivityCreated,
        // once the activity exists.
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        initMethods();
    }

    public void initMethods() {
        service = RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
        // This fragment is passed both as host and as the OnLoginListner that receives onSuccess,
        // onSignOut and onFailed.
        signIn = new SignIn(getActivity(), this, this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        newsFeedAdapter = new NewsFeedAdapter(context, newsItems, new NewsFeedAdapter.OnNewsClickListner() {
            @Override
            public void onClick(NewsItem newsItem) {
                Intent intent = new Intent(context, NewsViewActivity.class);
                intent.putExtra(AppConstants.POST_FEED, newsItem);
                activityLauncher.launch(intent, result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // The item returned by NewsViewActivity replaces the entry found with
                            // indexOf, which depends on NewsItem's equals; only that row is
                            // redrawn.
                            NewsItem updatedNewsItem = data.getParcelableExtra(AppConstants.POST_FEED);
                            int index = newsItems.indexOf(updatedNewsItem);
                            newsItems.set(index, updatedNewsItem);
                            newsFeedAdapter.notifyItemChanged(index);
                        }
                    }
                });
            }

            @Override
            public void onLike(LikeRequest likeRequest, int i) {
                // Stored in fields because submitLike may not send right away: without a saved
                // profile it starts sign-in, and onSuccess calls it again later.
                NewsFragment.this.likeRequest = likeRequest;
                pos = i;
                submitLike();
            }
        });
        binding.recyclerList.setLayoutManager(linearLayoutManager);
        binding.recyclerList.setAdapter(newsFeedAdapter);

        binding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int pastVisibleItems = linearLayoutManager.findLastVisibleItemPosition();

                int threshold = 4;
                // A new page is requested only when no refresh is running and userScrolled is
                // true; getPostfeedData sets the flag after a full page or a failure.
                if (!binding.swipeRefresh.isRefreshing() && userScrolled) {
                    // Loads when the last visible row is within 4 of the end: with 20 items, last
                    // visible position 16 gives 16 + 4 = 20, which is >= 20.
                    if ((pastVisibleItems + threshold) >= totalItemCount) {
                        // Cleared before the request so further scroll events cannot ask for the
                        // same page again until the response sets it.
                        userScrolled = false;
                        pageno++;
                        getPostfeedData();
                    }
                }
            }
        });

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to page 0 with an empty list before fetching, so the refreshed first page
                // is not appended to old rows.
                refreshFeedData();
                getPostfeedData();
            }
        });

    }

    private boolean userScrolled = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the feed restarts from page 0.
        if (!hidden) {
            refreshFeedData();
            getPostfeedData();
        }
    }

    private void refreshFeedData() {
        pageno = 0;
        newsItems.clear();
        newsFeedAdapter.notifyDataSetChanged();
    }

    private void getPostfeedData() {
        // Page 0 shows the swipe-refresh indicator and later pages show the bottom progress bar;
        // each branch below hides the matching one.
        if (pageno > 0) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else
            binding.swipeRefresh.setRefreshing(true);
        if (AppConstants.isNetworkAvailable(context)) {
            UserModel userModel = AppPref.getUserProfile(context);
            GetAll allRequest = new GetAll();
            // Sends the signed-in user's id, or an empty string when no profile is saved.
            allRequest.setGetAll(pageno, userModel != null ? userModel.getId() : "");
            service.getAllNews(allRequest).enqueue(new Callback<GetAllNews>() {
                @Override
                public void onResponse(Call<GetAllNews> call, Response<GetAllNews> response) {
                    // A null response or body adds nothing and stops paging; the loading indicator
                    // is still hidden below.
                    if (response != null && response.body() != null) {
                        List<NewsItem> list = response.body().getData();
                        newsItems.addAll(list);
                        // A page with at least PAGE_COUNT_NEWS items allows another page; a
                        // shorter page stops paging until the next refresh.
                        if (list.size() >= AppConstants.PAGE_COUNT_NEWS) {
                            userScrolled = true;
                        } else {
                            userScrolled = false;
                        }
                        newsFeedAdapter.notifyDataSetChanged();
                    } else
                        userScrolled = false;

                    if (pageno > 0) {
                        binding.progressBar.setVisibility(View.GONE);
                    } else
                        binding.swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<GetAllNews> call, Throwable t) {
                    if (getActivity() != null) {
                        // Re-enables paging and steps back to the failed page so the next
                        // scroll retries it.
                        userScrolled = true;
                        if (pageno > 0) {
                            binding.progressBar.setVisibility(View.GONE);
                            pageno--;
                        } else
                            binding.swipeRefresh.setRefreshing(false);
                        AppConstants.toastShort(context, getString(R.string.failedToGetMessage));
                    }
                }
            });
        } else {
            AppConstants.toastShort(context, getString(R.string.networkUnavailable));
            if (pageno > 0) {
                binding.progressBar.setVisibility(View.GONE);
                // Steps back and re-enables paging so the next scroll retries the page.
                pageno--;
                userScrolled = true;
            } else
                binding.swipeRefresh.setRefreshing(false);
        }
    }

    private void submitLike() {
        if (AppConstants.isNetworkAvailable(context)) {
            UserModel userModel = AppPref.getUserProfile(context);
            // The overlay stays visible while sign-in runs; onSuccess leads back here, and
            // onSignOut and onFailed hide it.
            binding.progressView.progressBarView.setVisibility(View.VISIBLE);
            if (userModel != null) {
                likeNews(userModel);
            } else
                signIn.signIn();
        } else {
            AppConstants.toastShort(context, getString(R.string.networkUnavailable));
            binding.progressView.progressBarView.setVisibility(View.GONE);
        }
    }

    private void likeNews(UserModel userModel) {
        // The saved profile's email and token are copied onto the pending request before it is
        // sent.
        likeRequest.setEmail(userModel.getEmail());
        likeRequest.setToken(userModel.getToken());
        service.likeForNews(likeRequest).enqueue(new Callback<NewsLikeResponse>() {
            @Override
            public void onResponse(Call<NewsLikeResponse> call, Response<NewsLikeResponse> response) {
                if (response.body() != null) {
                    NewsLikeResponse newsLikeResponse = response.body();
                    if (newsLikeResponse.isStatus()) {
                        // The server returns the updated item, which replaces the row at pos
                        // while a refresh has left that item there.
                        if (pos < newsItems.size() && newsItems.get(pos).equals(newsLikeResponse.getNewsItem())) {
                            newsItems.set(pos, newsLikeResponse.getNewsItem());
                            newsFeedAdapter.notifyItemChanged(pos);
                        }
                    } else {
                        // A USER_NOT_FOUND message clears the saved profile and signs out, then
                        // returns before the overlay line at the end; onSignOut is the listener
                        // method that hides the overlay.
                        if (newsLikeResponse.getMessage().trim().equalsIgnoreCase(SignIn.USER_NOT_FOUND)) {
                            AppPref.setUserProfile(context, null);
                            signIn.signOut(false);
                            AppConstants.toastShort(context, "Please sign in again!");
                            return;
                        } else
                            AppConstants.toastShort(context, getString(R.string.failedtoLike));
                    }
                } else {
                    AppConstants.toastShort(context, getString(R.string.failedtoLike));
                }
                binding.progressView.progressBarView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<NewsLikeResponse> call, Throwable t) {
                // Network or parsing failures hide the overlay and show the like-failed message;
                // the feed is left as it was.
                binding.progressView.progressBarView.setVisibility(View.GONE);
                AppConstants.toastShort(context, getString(R.string.failedtoLike));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SignIn started the account chooser from this fragment, so its result arrives here.
        if (requestCode == SignIn.REQUEST_CODE_USER_PROFILE) {
            signIn.handleSignInResult(data);
        }
    }

    @Override
    public void onSuccess(int type) {
        // The type argument is ignored; any successful sign-in retries the pending like with the
        // stored likeRequest and pos.
        submitLike();
    }

    @Override
    public void onSignOut(boolean reset) {
        // Sign-out ends the like attempt by hiding the overlay; the pending like is not sent.
        binding.progressView.progressBarView.setVisibility(View.GONE);
    }

    @Override
    public void onFailed() {
        // A failed sign-in likewise hides the overlay without sending the pending like.
        binding.progressView.progressBarView.setVisibility(View.GONE);
    }
}
