/*
 * Shows one addiction's rewards, or its time investments, next to the balance the user can spend,
 * and lets the user add, edit, soft-delete and buy items. onCreateView reads the addiction from
 * the arguments bundle and takes the balance from the stored record, or works it out from the time
 * since quitting. It then loads the rewards from the database and wires the adapter, the popup
 * menu and the add button. Add and edit both go through openAddRewardsDialog, which writes through
 * the DAO and then refreshes the shared rewardsList that the adapter shows. The static allTime
 * carries the money balance into the purchase handler, and the static nativeAd keeps the last
 * loaded ad so it can be destroyed when a new one arrives.
 */
package com.ixlevex.quitaddiction.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.ixlevex.quitaddiction.adapter.RewardsAdapter;
import com.ixlevex.quitaddiction.databinding.DialogRewardsBinding;
import com.ixlevex.quitaddiction.databinding.FragmentRewardsBinding;
import com.ixlevex.quitaddiction.helper.DBHelper;
import com.ixlevex.quitaddiction.model.Addiction;
import com.ixlevex.quitaddiction.model.CurrentBalance;
import com.ixlevex.quitaddiction.model.CurrentTime;
import com.ixlevex.quitaddiction.model.Rewards;
import com.ixlevex.quitaddiction.utils.AdConstant;
import com.ixlevex.quitaddiction.utils.AppConstants;
import com.ixlevex.quitaddiction.utils.AppPref;
import com.ixlevex.quitaddiction.utils.CustomTypeFace;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class RewardsFragment extends Fragment {

    /**
     * Set in onCreateView; the ad callbacks in refreshAd also write to it, so they rely on it
     * being inflated before refreshAd is called.
     */
    FragmentRewardsBinding rewardsBinding;
    /**
     * Replaced by a fresh binding each time a dialog opens; checkType reads it, so it must be set
     * before checkType runs.
     */
    DialogRewardsBinding dialogRewardsBinding;
    Addiction addiction;
    CurrentBalance currentBalance;
    CurrentTime currentTime;
    RewardsAdapter rewardsAdapter;
    DBHelper dbHelper;
    /**
     * The same list instance is handed to the adapter, so adds and removes here change what the
     * adapter draws once it is notified, and adapter positions index straight into it.
     */
    List<Rewards> rewardsList;
    /**
     * Set just before openAddRewardsDialog is called; the dialog's save handler reads it to choose
     * between updating an existing row and inserting a new one.
     */
    boolean isEdit;
    /**
     * Static, so it outlives a single fragment; the load callback destroys the previous ad before
     * storing the new one.
     */
    public static NativeAd nativeAd;

    public RewardsFragment() {
    }

    /**
     * Stores the addiction in the arguments bundle under "AddictionDetail"; onCreateView reads it
     * back from there rather than relying on the field.
     */
    public RewardsFragment(Addiction addiction) {
        this.addiction = addiction;
        Bundle bundle = new Bundle();
        bundle.putSerializable("AddictionDetail", addiction);
        setArguments(bundle);
    }

    /**
     * Money balance shared by the header text and the purchase handler; only the goal type 1
     * branch of onCreateView sets it, and each purchase lowers it.
     */
    public static double allTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rewardsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_rewards, container, false);
        // Called first; it needs only the binding and preferences, not dbHelper or the addiction.
        refreshAd();
        dbHelper = DBHelper.getInstance(getContext());
        addiction = (Addiction) getArguments().getSerializable("AddictionDetail");
        rewardsList = new ArrayList<>();
        // Goal type 1 shows a money balance; any other value shows a time balance.
        if (addiction.getGoalType() == 1) {
            rewardsBinding.txtTitle.setText(getContext().getResources().getString(R.string.rewards_shop));
            rewardsBinding.txtAmountBalance.setVisibility(View.VISIBLE);
            rewardsBinding.txtTimeBalance.setVisibility(View.GONE);
            currentBalance = dbHelper.daoAccess().getCurrentBalance(addiction.getAddictionId());
            // A positive stored balance wins; otherwise the balance is worked out pro rata from
            // the weekly amount, e.g. a weekly amount of 70 over two weeks (1.2096E09 ms) gives 70
            // / 6.048E08 * 1.2096E09 = 140.
            if (currentBalance.getCurrentBalance() > 0) {
                allTime = currentBalance.getCurrentBalance();
            } else {
                // 6.048E08 is the number of milliseconds in one week
                allTime = (addiction.getWeeklyAmount() / 6.048E08) * (System.currentTimeMillis() - addiction.getQuiteDateTime());

            }

            // Shows the currency symbol, then a space, then the balance formatted by
            // AppConstants.decimalFormat.
            rewardsBinding.txtAmountBalance.setText(String.format(AppPref.getCurrencySymbol(getContext()) + " %s", AppConstants.decimalFormat.format(allTime)));
        } else {
            rewardsBinding.txtTitle.setText(getContext().getResources().getString(R.string.time_investments));
            rewardsBinding.txtTimeBalance.setVisibility(View.VISIBLE);
            rewardsBinding.txtAmountBalance.setVisibility(View.GONE);
            currentTime = dbHelper.daoAccess().getCurrentTime(addiction.getAddictionId());
            // Whole days since quitting; the cast and toDays both truncate, so 36 hours counts as
            // 1 day.
            int day = (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - addiction.getQuiteDateTime());
            int time;
            // A positive stored value is used as is; otherwise the balance is days times the daily
            // minutes, e.g. 3 days at 1 hour 30 minutes gives 3 * (60 + 30) = 270 minutes.
            if (currentTime.getCurrentBalance() > 0) {
                time = currentTime.getCurrentBalance();
            } else {
                time = (day * ((addiction.getHours() * 60) + addiction.getMinutes()));
            }
            rewardsBinding.txtTimeBalance.setText(AppConstants.getTime(time));
        }
        // Replaces the empty list made above; this instance is the one given to the adapter just
        // below.
        rewardsList = dbHelper.daoAccess().getAllRewards(addiction.getAddictionId());
        isDataAvailable();
        rewardsBinding.rvRewards.setLayoutManager(new LinearLayoutManager(getContext()));
        rewardsAdapter = new RewardsAdapter(getContext(), rewardsList, addiction.getWeeklyAmount(), new ItemClickListener() {
            @Override
            public void onClick(int pos) {
                // The price is checked against allTime before the purchased flag, so an item that
                // is already owned but costs more than the remaining balance reports not enough
                // money.
                Rewards rewards = rewardsList.get(pos);
                if (rewards.getPrice() > allTime) {
                    Toast.makeText(getContext(), "Not enough money", Toast.LENGTH_SHORT).show();
                } else {
                    if (rewards.isPurchased == 1) {
                        Toast.makeText(getContext(), "This rewards is already yours", Toast.LENGTH_SHORT).show();
                    } else {
                        // Marks the item as owned, saves the row, redraws the list, then lowers
                        // the shown balance, e.g. a balance of 50 and a price of 30 leave 20.
                        rewards.setPurchased(1);
                        dbHelper.daoAccess().updateRewards(rewards);
                        rewardsAdapter.notifyDataSetChanged();
                        // The shown balance drops by this price, so a second purchase counts the
                        // first. The stored CurrentBalance record is not changed here.
                        allTime = allTime - rewards.getPrice();
                        rewardsBinding.txtAmountBalance.setText(String.format(AppPref.getCurrencySymbol(getContext()) + " %s", AppConstants.decimalFormat.format(allTime)));
                    }
                }
            }

            @Override
            public void onEdit(int position, View v) {

                // The popup is anchored to the view the adapter passed for this row.
                PopupMenu popup = new PopupMenu(getContext(), v);
                popup.inflate(R.menu.edit_menu);

                // Every menu title is rewrapped in the app's regular font, because PopupMenu items
                // otherwise use the default typeface.
                Typeface regular = ResourcesCompat.getFont(getContext(), R.font.regular);
                for (int i = 0; i < popup.getMenu().size(); i++) {
                    MenuItem item = popup.getMenu().getItem(i);
                    applyFont(item, regular);
                }

                // Bought items cannot be edited, but the delete entry stays visible for them.
                if (rewardsList.get(position).isPurchased == 1) {
                    popup.getMenu().findItem(R.id.edit).setVisible(false);
                } else {
                    popup.getMenu().findItem(R.id.edit).setVisible(true);
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {

                        switch (item.getItemId()) {

                            case R.id.edit:
                                // isEdit is set before the dialog opens so the save handler
                                // updates this row instead of inserting a new one.
                                isEdit = true;
                                openAddRewardsDialog(position);
                                break;

                            // Soft delete: the deleted flag is set and the row updated rather than
                            // removed, while the item is dropped from the in-memory list so it
                            // disappears at once.
                            case R.id.delete:
                                Rewards rewards = rewardsList.get(position);
                                rewards.setDeleted(1);
                                rewardsList.remove(rewards);
                                dbHelper.daoAccess().updateRewards(rewards);
                                rewardsAdapter.setRewardsList(rewardsList);
                                rewardsAdapter.notifyDataSetChanged();
                                // Re-checked so the empty message appears when the last item is
                                // deleted.
                                isDataAvailable();
                                break;
                        }

                        return false;
                    }
                });
                popup.show();
            }
        });
        rewardsBinding.rvRewards.setAdapter(rewardsAdapter);
        rewardsBinding.nested.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // Hides the add button while the list scrolls down and shows it again on any
                    // upward or zero scroll.
                    if (scrollY > oldScrollY) {
                        rewardsBinding.fabAdd.hide();
                    } else {
                        rewardsBinding.fabAdd.show();
                    }
                });

        rewardsBinding.fabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A position of -1 together with isEdit false tells the dialog this is a new item.
                isEdit = false;
                openAddRewardsDialog(-1);
            }
        });

        return rewardsBinding.getRoot();
    }

    /**
     * Switches between the list and the empty message; the message text depends on the goal type,
     * the same way the title does.
     */
    private void isDataAvailable() {
        if (rewardsList.size() > 0) {
            rewardsBinding.rvRewards.setVisibility(View.VISIBLE);
            rewardsBinding.txtNo.setVisibility(View.GONE);
        } else {
            rewardsBinding.rvRewards.setVisibility(View.GONE);
            rewardsBinding.txtNo.setVisibility(View.VISIBLE);
            if (addiction.getGoalType() == 1)
                rewardsBinding.txtNo.setText(getContext().getResources().getString(R.string.your_list_of_rewards_is_empty));
            else
                rewardsBinding.txtNo.setText(getContext().getResources().getString(R.string.your_investment_list_is_empty));

        }
    }

    /**
     * A position of -1 means a new item; any other value indexes rewardsList and prefills the
     * fields from that entry.
     */
    private void openAddRewardsDialog(final int position) {
        dialogRewardsBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_rewards, null, false);
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(dialogRewardsBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // Full width and content height, with a transparent window background so the dialog
            // layout draws its own background.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        // checkType sets an "add" title first; the title set just below overrides it, so this
        // order lets edit mode show the edit title.
        checkType();
        // One-element arrays let the anonymous listeners below change these values, which a plain
        // captured local would not allow.
        final double[] price = {0d};
        final int[] minutes = {0};
        if (position == -1)
            dialogRewardsBinding.txtTitle.setText(getContext().getResources().getString(R.string.add_rewards));
        else
            dialogRewardsBinding.txtTitle.setText(getContext().getResources().getString(R.string.edit_rewards));

        if (addiction.getGoalType() == 1) {
            if (position != -1) {
                // Prefills only when the stored price is non-zero, so a zero-price item opens for
                // editing with empty name and price fields.
                if (rewardsList.size() > 0 && rewardsList.get(position).getPrice() != 0d) {
                    price[0] = rewardsList.get(position).getPrice();
                    dialogRewardsBinding.etName.setText(rewardsList.get(position).getRewardsName());
                    dialogRewardsBinding.etPrice.setText(String.valueOf(price[0]));
                }
            }
        } else if (addiction.getGoalType() == 2) {
            if (position != -1) {
                // Time items start at 5 minutes when new, or when the stored minute count is 0.
                if (rewardsList.size() > 0 && rewardsList.get(position).getMinute() != 0) {
                    dialogRewardsBinding.etName.setText(rewardsList.get(position).getRewardsName());
                    minutes[0] = rewardsList.get(position).getMinute();
                } else {
                    minutes[0] = 5;
                }
            } else {
                minutes[0] = 5;
            }
        }

        // Filled for both goal types; for goal type 1 the minute field is hidden by checkType and
        // stays at 0.
        dialogRewardsBinding.etMinute.setText(String.valueOf(minutes[0]));

        dialogRewardsBinding.etMinute.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keeps minutes in step with typed text when it parses to a non-negative number;
                // empty text only shows an error and keeps the last value.
                if (!TextUtils.isEmpty(charSequence.toString()) && Integer.parseInt(charSequence.toString()) >= 0) {
                    minutes[0] = Integer.parseInt(String.valueOf(charSequence));
                } else {

                    dialogRewardsBinding.etMinute.setError("Invalid value");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        dialogRewardsBinding.ivMinuteMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps down by 5 only while above 5, so 10 becomes 5 and 5 stays 5; setting the
                // text fires the watcher, which re-reads the same value.
                if (minutes[0] > 5) {
                    minutes[0] = minutes[0] - 5;
                    dialogRewardsBinding.etMinute.setText(String.valueOf(minutes[0]));
                }
            }
        });

        dialogRewardsBinding.ivMinutePlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps up by 5 below 995, so 990 becomes 995; at 995 or more it sets 100 instead.
                if (minutes[0] < 995) {
                    minutes[0] = minutes[0] + 5;
                    dialogRewardsBinding.etMinute.setText(String.valueOf(minutes[0]));
                } else {
                    minutes[0] = 100;
                    dialogRewardsBinding.etMinute.setText(String.valueOf(minutes[0]));
                }
            }
        });

        dialogRewardsBinding.txtSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is required; returning here leaves the dialog open with the error
                // shown.
                if (TextUtils.isEmpty(dialogRewardsBinding.etName.getText())) {
                    dialogRewardsBinding.etName.setError("Invalid value");
                    return;
                } else {
                    if (addiction.getGoalType() == 1) {
                        try {
                            // Empty or negative prices are rejected, and text that does not parse
                            // lands in the catch below; each error path returns and keeps the
                            // dialog open.
                            if (TextUtils.isEmpty(dialogRewardsBinding.etPrice.getText()) || Double.parseDouble(dialogRewardsBinding.etPrice.getText().toString()) < 0) {
                                dialogRewardsBinding.etPrice.setError("Invalid value");
                                return;
                            }
                            price[0] = Double.parseDouble(dialogRewardsBinding.etPrice.getText().toString());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            dialogRewardsBinding.etPrice.setError("Invalid value");
                            return;
                        }
                    } else {
                        // Minutes are read again from the field on save rather than taken only
                        // from the watcher's value.
                        if (!TextUtils.isEmpty(dialogRewardsBinding.etMinute.getText()) && Integer.parseInt(dialogRewardsBinding.etMinute.getText().toString()) >= 0) {
                            minutes[0] = Integer.parseInt(dialogRewardsBinding.etMinute.getText().toString());
                        } else {
                            dialogRewardsBinding.etMinute.setError("Invalid value");
                            return;
                        }
                    }

                    // Edits change the object held in rewardsList, so the adapter shows the new
                    // values after the notify below; the id, total invested, purchased and deleted
                    // fields are set back to their own values.
                    if (isEdit) {
                        Rewards rewards = rewardsList.get(position);
                        rewards.setRewardsID(rewards.getRewardsID());
                        rewards.setAddictionID(addiction.getAddictionId());
                        rewards.setRewardsName(dialogRewardsBinding.etName.getText().toString());
                        rewards.setPrice(price[0]);
                        rewards.setMinute(minutes[0]);
                        rewards.setTotalInvest(rewards.getTotalInvest());
                        rewards.setPurchased(rewards.isPurchased());
                        rewards.setDeleted(rewards.isDeleted());

                        dbHelper.daoAccess().updateRewards(rewards);


                    } else {
                        // A new item gets a random UUID string as its id, zero counters and flags,
                        // and is appended to the shared list after being stored.
                        Rewards rewards = new Rewards();
                        rewards.setRewardsID(UUID.randomUUID().toString());
                        rewards.setAddictionID(addiction.getAddictionId());
                        rewards.setRewardsName(dialogRewardsBinding.etName.getText().toString());
                        rewards.setPrice(price[0]);
                        rewards.setMinute(minutes[0]);
                        rewards.setTotalInvest(0);
                        rewards.setPurchased(0);
                        rewards.setDeleted(0);

                        dbHelper.daoAccess().addRewards(rewards);
                        rewardsList.add(rewards);
                        isDataAvailable();
                    }
                }
                // checkType runs again before the list is redrawn and the dialog closed.
                checkType();
                rewardsAdapter.notifyDataSetChanged();
                dialog.cancel();

            }
        });

        dialogRewardsBinding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
    }

    private void applyFont(final MenuItem item, final Typeface font) {
        // The span covers the whole title, from 0 to its length, and SPAN_INCLUSIVE_INCLUSIVE also
        // covers text added at either end.
        SpannableString mNewTitle = new SpannableString(item.getTitle());
        mNewTitle.setSpan(new CustomTypeFace("", font), 0, mNewTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        item.setTitle(mNewTitle);
    }

    /**
     * Shows the money inputs for goal type 1 and the time inputs otherwise, and sets the matching
     * "add" title.
     */
    private void checkType() {
        if (addiction.getGoalType() == 1) {
            dialogRewardsBinding.llRewards.setVisibility(View.VISIBLE);
            dialogRewardsBinding.llInvestment.setVisibility(View.GONE);
            dialogRewardsBinding.txtTitle.setText(getContext().getResources().getString(R.string.add_rewards));
        } else {
            dialogRewardsBinding.llRewards.setVisibility(View.GONE);
            dialogRewardsBinding.llInvestment.setVisibility(View.VISIBLE);
            dialogRewardsBinding.txtTitle.setText(getContext().getResources().getString(R.string.add_investment));
        }
    }



    public void refreshAd() {
        try {


            // Users with the ad-free preference get no request at all, so the shimmer placeholder
            // is never replaced.
            if (AppPref.getIsAdfree(getActivity())) {
                return;
            }
            AdLoader.Builder builder = new AdLoader.Builder(getContext(), AdConstant.AD_Native);
            builder.forNativeAd(
                    new NativeAd.OnNativeAdLoadedListener() {

                        @Override
                        public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                            // The previous ad is destroyed before it is replaced, so only the
                            // latest ad stays held in the static field.
                            if (nativeAd != null) {
                                nativeAd.destroy();
                            }
                            nativeAd = unifiedNativeAd;

                            if (nativeAd != null) {

                                try {

                                    @SuppressLint("InflateParams")
                                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium, null);
                                    // Fills the inflated view from the ad; a failure here is
                                    // caught and printed, leaving the shimmer visible.
                                    AdConstant.populateMedium(nativeAd, adView);
                                    rewardsBinding.adShimmerLayout.setVisibility(View.GONE);
                                    // Clears the placeholder first, so a new ad replaces the old
                                    // view instead of stacking below it.
                                    rewardsBinding.flAdplaceholder.removeAllViews();
                                    rewardsBinding.flAdplaceholder.addView(adView);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    });

            // Video ads start muted, and the AdChoices icon is placed top right.
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError errorCode) {
                    // On a load failure the whole ad area is hidden.
                    rewardsBinding.nativeAdMainLayout.setVisibility(View.GONE);
                }
            }).build();

            // Any exception while building or starting the request is swallowed, so an ad problem
            // never stops the fragment from showing.
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception ignored) {

        }

    }

}
