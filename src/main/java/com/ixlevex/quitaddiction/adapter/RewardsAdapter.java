/*
 * Shows rewards in one of two row layouts. Priced rewards track progress of the saved amount
 * RewardsFragment.allTime toward the price and estimate when it will be reached. Zero-price
 * entries are time investments whose accumulated minutes are shown and grown by taps. Purchase and
 * edit taps go to the ItemClickListener by position, while the invest tap changes the Rewards
 * object itself, writes it through DBHelper's DAO and redraws the list. spentAmount, given at
 * construction, is treated as the amount per 7 days for the estimate.
 */
package com.ixlevex.quitaddiction.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.quitaddiction.Interface.ItemClickListener;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.databinding.ItemRewardsBinding;
import com.ixlevex.quitaddiction.fragment.RewardsFragment;
import com.ixlevex.quitaddiction.helper.DBHelper;
import com.ixlevex.quitaddiction.model.Rewards;
import com.ixlevex.quitaddiction.utils.AppConstants;
import com.ixlevex.quitaddiction.utils.AppPref;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RewardsAdapter extends RecyclerView.Adapter<RewardsAdapter.ViewHolder> {

    Context context;
    List<Rewards> rewardsList;
    /**
     * value is scratch space overwritten by each bind that needs a remaining amount; it holds no
     * state between rows.
     */
    double spentAmount,value;
    ItemClickListener clickListener;
    DBHelper dbHelper;

    public RewardsAdapter(Context context, List<Rewards> rewardsList,double spentAmount,ItemClickListener clickListener) {
        this.context = context;
        this.rewardsList = rewardsList;
        this.clickListener=clickListener;
        dbHelper = DBHelper.getInstance(context);
        this.spentAmount=spentAmount;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rewards, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Rewards rewards = rewardsList.get(position);

        // Any non-zero price, negative included, selects the reward layout; exactly zero selects
        // the investment layout.
        if (rewards.getPrice() != 0){
            holder.rewardsBinding.rlRewards.setVisibility(View.VISIBLE);
            holder.rewardsBinding.rlInvestment.setVisibility(View.GONE);

            holder.rewardsBinding.txtName.setText(rewards.getRewardsName());
            holder.rewardsBinding.txtPrice.setText(String.format("%s %s", AppPref.getCurrencySymbol(context),rewards.getPrice()));

            // Only the value 1 counts as purchased; any other value gets the buyable state with an
            // enabled button.
            if (rewards.isPurchased == 1){
                holder.rewardsBinding.txtPurchase.setBackgroundTintList(context.getResources().getColorStateList(R.color.colorGray));
                holder.rewardsBinding.txtPurchase.setEnabled(false);
                holder.rewardsBinding.txtAvailable.setVisibility(View.GONE);
                holder.rewardsBinding.txtPurchase.setText(context.getResources().getString(R.string.purchased));
                holder.rewardsBinding.progressBar.setProgress(100);
            }else {
                // Tint, enabled state and visibility are reset here because a recycled holder may
                // carry the purchased styling from another row.
                holder.rewardsBinding.txtPurchase.setBackgroundTintList(null);
                holder.rewardsBinding.txtPurchase.setEnabled(true);
                holder.rewardsBinding.txtAvailable.setVisibility(View.VISIBLE);
                holder.rewardsBinding.txtPurchase.setText(context.getResources().getString(R.string.pro_version_buy));

                // Seven days is 604,800,000 ms, the period over which spentAmount is spread.
                double milliseconds = TimeUnit.DAYS.toMillis(7);

                if (rewards.getPrice() > RewardsFragment.allTime){

                    // Estimate when the remaining amount is saved, based on the weekly spending rate
                    value = rewards.getPrice() - RewardsFragment.allTime;
                    // For spentAmount 70 and a remaining value of 30, singleMillis is
                    // 70/604,800,000 per ms and finalMillis is 259,200,000 ms, i.e. 3 days from
                    // now. With spentAmount 0 the division gives Infinity, which the long cast
                    // turns into Long.MAX_VALUE.
                    double singleMillis = spentAmount/milliseconds;

                    double finalMillis = value/singleMillis;

                    // getStatus receives an absolute timestamp, the current time plus the
                    // estimated wait.
                    holder.rewardsBinding.txtAvailable.setText(AppConstants.getStatus(System.currentTimeMillis()+(long) finalMillis));

                }else {
                    holder.rewardsBinding.txtAvailable.setText(context.getResources().getString(R.string.available));
                }

                // A saved amount of 40 against a price of 100 gives 40; when savings exceed the
                // price the value passes 100 and ProgressBar clamps it to the bar's max.
                holder.rewardsBinding.progressBar.setProgress((int) ((RewardsFragment.allTime*100)/ rewards.getPrice()));

            }
            // The percentage is read back from the bar, so it shows the clamped value and covers
            // both the purchased and unpurchased branches.
            holder.rewardsBinding.txtProgress.setText(holder.rewardsBinding.progressBar.getProgress()+"%");
        }
        else {
            holder.rewardsBinding.rlRewards.setVisibility(View.GONE);
            holder.rewardsBinding.rlInvestment.setVisibility(View.VISIBLE);

            holder.rewardsBinding.txtInvestName.setText(rewards.getRewardsName());
            holder.rewardsBinding.txtMinutes.setText(rewards.getMinute()+" minutes");
            // getTotalInvest is in minutes, e.g. 90 becomes 5,400,000 ms for getTimeFormat.
            long millis = TimeUnit.MINUTES.toMillis(rewards.getTotalInvest());


            holder.rewardsBinding.txtTotal.setText(AppConstants.getTimeFormat(millis));

        }

    }

    /**
     * Replaces the list reference and redraws every row, since no per-item change is known.
     */
    public void setRewardsList(List<Rewards> rewardsList) {

        this.rewardsList = rewardsList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rewardsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemRewardsBinding rewardsBinding;
        /**
         * min and invest are per-holder scratch values used only inside the invest click handler.
         */
        int min = 0,invest;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            rewardsBinding =  DataBindingUtil.bind(itemView);

            rewardsBinding.txtPurchase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClick(getAdapterPosition());
                }
            });

            rewardsBinding.txtInvestTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's position is looked up at click time, so the Rewards object is
                    // whatever the list holds there now.
                    Rewards rewards = rewardsList.get(getAdapterPosition());
                    min = rewards.getMinute();

                    // A zero or negative stored total starts from 0, so a total of 30 with a step
                    // of 15 becomes 45, and a total of -5 becomes 15.
                    if (rewards.getTotalInvest()>0){
                        invest = rewards.getTotalInvest();
                    }else invest = 0;
                    invest = invest+min;

                    rewards.setRewardsID(rewards.getRewardsID());
                    rewards.setTotalInvest(invest);

                    // The same Rewards instance in the list is changed and written, so the list
                    // and the stored row agree without reloading.
                    dbHelper.daoAccess().updateRewards(rewards);
                    // A full redraw refreshes this row's total text, which is only set in
                    // onBindViewHolder.
                    notifyDataSetChanged();

                }
            });

            rewardsBinding.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike purchase, edit also passes the tapped view to the listener.
                    clickListener.onEdit(getAdapterPosition(),v);
                }
            });
        }
    }

}
