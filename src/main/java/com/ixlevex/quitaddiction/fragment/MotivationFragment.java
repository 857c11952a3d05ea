/*
 * Shows the reasons a user recorded for quitting one addiction, a live clean-time counter and an
 * optional native ad. onCreateView reads the Addiction from the fragment arguments and queries the
 * last relevant time once. A Handler then redraws the counter every second until onDestroy removes
 * it. reasonsList is the one in-memory list shared by the adapter, the popup menu and the add/edit
 * dialog. Each change goes through DBHelper's DAO and into that list, then the adapter is notified
 * and isDataAvailable toggles the empty text.
 */
package com.ixlevex.quitaddiction.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixlevex.quitaddiction.Interface.ItemClickListener;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.adapter.MotivationAdapter;
import com.ixlevex.quitaddiction.databinding.DialogMotivationBinding;
import com.ixlevex.quitaddiction.databinding.FragmentMotivationBinding;
import com.ixlevex.quitaddiction.helper.DBHelper;
import com.ixlevex.quitaddiction.model.Addiction;
import com.ixlevex.quitaddiction.model.Reasons;
import com.ixlevex.quitaddiction.utils.AdConstant;
import com.ixlevex.quitaddiction.utils.AppPref;
import com.ixlevex.quitaddiction.utils.CustomTypeFace;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Reasons for quitting one addiction: a numbered list that can be added to, edited and deleted,
 * and a panel with the time clean since the latest entry (or the quit time when there is none).
 */
public class MotivationFragment extends Fragment {

    FragmentMotivationBinding motivationBinding;
    DialogMotivationBinding dialogMotivationBinding;
    /**
     * Set by the one-argument constructor but overwritten in onCreateView from the arguments
     * bundle, which is the copy kept when the fragment is re-created.
     */
    Addiction addiction;
    DBHelper dbHelper;
    List<Reasons> reasonsList;
    MotivationAdapter motivationAdapter;
    /**
     * Static, so one loaded ad is shared by all instances. Each newly loaded ad destroys the
     * previous one before replacing it.
     */
    public static NativeAd nativeAd;
    Handler handler;
    Runnable runnable;
    /**
     * Epoch milliseconds, read once in onCreateView. The counter never queries again, so a later
     * entry shows only after the view is rebuilt.
     */
    long lastTime;

    /**
     * Used when the framework re-creates the fragment. It relies on the arguments set earlier,
     * because onCreateView reads the addiction only from them.
     */
    public MotivationFragment() {
    }

    public MotivationFragment(Addiction addiction) {
        this.addiction = addiction;
        Bundle bundle = new Bundle();
        // Stored in the arguments under "AddictionDetail" so that onCreateView can read the
        // addiction back, even after the fragment is re-created through the empty constructor.
        bundle.putSerializable("AddictionDetail", addiction);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        motivationBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_motivation, container, false);
        // Must come after the inflate above, since refreshAd hides or fills views of
        // motivationBinding.
        refreshAd();
        dbHelper = DBHelper.getInstance(getContext());
        addiction = (Addiction) getArguments().getSerializable("AddictionDetail");

        // Latest entry time, or the quit time when there are no entries (same query as the
        // trophies use).
        SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery("select CASE WHEN max(Notes.lastDateTime) IS NULL THEN Addiction.quiteDateTime ELSE max(Notes.lastDateTime) END lasttime from Addiction\n" +
                "left join Notes on Notes.addictionID= Addiction.addictionId\n" +
                "where Addiction.addictionId=?", new Object[]{addiction.getAddictionId()});
        lastTime = dbHelper.daoAccess().getLastTime(simpleSQLiteQuery);
        // Draws the counter at once so the views are not blank during the first one-second delay.
        setAge();
        // Refreshes the age panel every second by reposting itself. onDestroy removes the callback.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                setAge();
                handler.postDelayed(this, 1000);
            }
        };
        handler.postDelayed(runnable, 1000);

        reasonsList = new ArrayList<>();
        // A fresh ArrayList owned by this fragment; the adapter, the popup menu and the dialog all
        // modify this same list.
        reasonsList.addAll(dbHelper.daoAccess().getReasons(addiction.getAddictionId()));
        isDataAvailable();
        motivationBinding.rvReasons.setLayoutManager(new LinearLayoutManager(getContext()));
        motivationAdapter = new MotivationAdapter(getContext(), reasonsList, new ItemClickListener() {
            // Plain clicks are ignored. onEdit anchors a popup to the view it is given.
            @Override
            public void onClick(int position) {

            }

            @Override
            public void onEdit(int position, View v) {
                PopupMenu popup = new PopupMenu(getContext(), v);
                popup.inflate(R.menu.edit_menu);
                Typeface regular = ResourcesCompat.getFont(getContext(), R.font.regular);
                // Every menu title is restyled with the regular font before the popup shows.
                for (int i = 0; i < popup.getMenu().size(); i++) {
                    applyFont(popup.getMenu().getItem(i), regular);
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.edit:
                                openMotivationDialog(position);
                                break;
                            case R.id.delete:
                                // Deletes from the database first, then removes the same index
                                // from the list. position must still index reasonsList as it did
                                // when the popup opened.
                                dbHelper.daoAccess().deleteReasons(reasonsList.get(position));
                                reasonsList.remove(position);
                                motivationAdapter.notifyDataSetChanged();
                                // Shows the empty text once the last reason is gone.
                                isDataAvailable();
                                break;
                        }
                        // Returning false reports the click as not consumed, but the action has
                        // already run.
                        return false;
                    }
                });
                popup.show();
            }
        });
        motivationBinding.rvReasons.setAdapter(motivationAdapter);
        motivationBinding.nested.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // A growing scrollY means the user scrolled down, which hides the add button.
                    // Scrolling up, or a change that is only horizontal, shows it again.
                    if (scrollY > oldScrollY) {
                        motivationBinding.fabAdd.hide();
                    } else {
                        motivationBinding.fabAdd.show();
                    }
                });

        motivationBinding.fabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // -1 selects add mode in openMotivationDialog.
                openMotivationDialog(-1);
            }
        });

        return motivationBinding.getRoot();
    }

    /**
     * Whole days in txtAge, hours and minutes in txtAgeClock, seconds in txtAgeSecond. Example:
     * 90,061,000 ms since the last time shows "1d", "01h 01m" and "01s".
     */
    private void setAge() {
        // Negative if lastTime lies in the future, in which case every part below is zero or
        // negative.
        long diff = System.currentTimeMillis() - lastTime;
        long days = diff / (1000 * 60 * 60 * 24);
        // Each step removes the whole units just counted, so the remainder feeds the next smaller
        // unit. 86,400,000 ms is one day and fits in an int product.
        diff -= days * (1000 * 60 * 60 * 24);
        long hours = diff / (1000 * 60 * 60);
        diff -= hours * (1000 * 60 * 60);
        long minutes = diff / (1000 * 60);
        diff -= minutes * (1000 * 60);
        long seconds = diff / 1000;

        motivationBinding.txtAge.setText(days + "d");
        // Values below 10 get a leading zero: 5 hours and 7 minutes show "05h 07m", while 12 hours
        // shows "12h".
        motivationBinding.txtAgeClock.setText((hours < 10 ? "0" + hours : hours) + "h " + (minutes < 10 ? "0" + minutes : minutes) + "m");
        motivationBinding.txtAgeSecond.setText((seconds < 10 ? "0" + seconds : seconds) + "s");
    }

    /**
     * Swaps between the list and the empty-state text.
     */
    private void isDataAvailable() {
        // Called initially and after each add, edit and delete, so the visible state follows the
        // list size.
        if (reasonsList.size() > 0) {
            motivationBinding.rvReasons.setVisibility(View.VISIBLE);
            motivationBinding.txtNoReasons.setVisibility(View.GONE);
        } else {
            motivationBinding.rvReasons.setVisibility(View.GONE);
            motivationBinding.txtNoReasons.setVisibility(View.VISIBLE);
        }
    }

    /**
     * position -1 opens the dialog to add a reason. Any other value indexes reasonsList for
     * editing.
     */
    private void openMotivationDialog(final int position) {
        // A new dialog binding replaces the field on every call, and the save listener below reads
        // that field.
        dialogMotivationBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_motivation, null, false);
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(dialogMotivationBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // Width and background are adjusted only when the dialog has a window; otherwise it
            // shows with its defaults.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        // Tapping outside dismisses the dialog without saving.
        dialog.setCanceledOnTouchOutside(true);

        if (position == -1) {
            dialogMotivationBinding.txtTitle.setText(getContext().getResources().getString(R.string.add_reason));
        } else {
            dialogMotivationBinding.txtTitle.setText(getContext().getResources().getString(R.string.edit_reason));
            // Edit mode pre-fills the text with that row's current reason.
            dialogMotivationBinding.etReason.setText(reasonsList.get(position).getReason());
        }

        dialogMotivationBinding.txtSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank and whitespace-only reasons are rejected.
                if (dialogMotivationBinding.etReason.getText().toString().trim().isEmpty()) {
                    dialogMotivationBinding.etReason.setError("Enter reason");
                    return;
                }
                if (position == -1) {
                    // A new reason gets a random UUID string as its id and is tied to the current
                    // addiction. The text is saved untrimmed; only the empty check uses trim.
                    Reasons reasons = new Reasons(UUID.randomUUID().toString(), addiction.getAddictionId(), dialogMotivationBinding.etReason.getText().toString());
                    dbHelper.daoAccess().addReasons(reasons);
                    reasonsList.add(reasons);
                } else {
                    // Edits change the object held in reasonsList directly, then write it back
                    // with updateReasons, so the list and the database agree without reloading.
                    Reasons reasons = reasonsList.get(position);
                    reasons.setReason(dialogMotivationBinding.etReason.getText().toString());
                    dbHelper.daoAccess().updateReasons(reasons);
                }
                motivationAdapter.notifyDataSetChanged();
                isDataAvailable();
                // cancel also dismisses, so the dialog closes only after a valid save.
                dialog.cancel();
            }
        });

        dialogMotivationBinding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
    }

    private void applyFont(final MenuItem item, final Typeface font) {
        SpannableString mNewTitle = new SpannableString(item.getTitle());
        // Replacing the title with a spanned copy restyles only this menu item's text, leaving the
        // menu's default font unchanged.
        mNewTitle.setSpan(new CustomTypeFace("", font), 0, mNewTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        item.setTitle(mNewTitle);
    }

    /**
     * Stops the per-second age update so it no longer touches this fragment's views after it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
    }

    public void refreshAd() {
        // For ad-free users the whole ad container is hidden and no request is made.
        if (AppPref.getIsAdfree(getContext())) {
            motivationBinding.nativeAdMainLayout.setVisibility(View.GONE);
        } else {
            try {
                // AdConstant.AD_Native supplies the ad unit id.
                AdLoader.Builder builder = new AdLoader.Builder(getContext(), AdConstant.AD_Native);
                builder.forNativeAd(
                        new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                                // Release the previously shown ad before replacing it
                                if (nativeAd != null) {
                                    nativeAd.destroy();
                                }
                                nativeAd = unifiedNativeAd;
                                if (nativeAd != null) {
                                    try {
                                        // Inflated without a parent and then added to the
                                        // placeholder, replacing whatever it held, once the
                                        // shimmer is hidden.
                                        @SuppressLint("InflateParams")
                                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium, null);
                                        AdConstant.populateMedium(nativeAd, adView);
                                        motivationBinding.adShimmerLayout.setVisibility(View.GONE);
                                        motivationBinding.flAdplaceholder.removeAllViews();
                                        motivationBinding.flAdplaceholder.addView(adView);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                // Video ads start muted and the AdChoices icon is placed at the top right.
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();
                builder.withNativeAdOptions(adOptions);

                AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        //If ad failed to load
                        motivationBinding.nativeAdMainLayout.setVisibility(View.GONE);
                    }
                }).build();
                // Loading is asynchronous; the listeners above fill or hide the ad area later.
                adLoader.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
            }
        }
    }
}
