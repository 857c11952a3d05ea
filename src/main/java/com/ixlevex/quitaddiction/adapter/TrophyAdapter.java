/*
 * Binds Trophy items to RecyclerView rows inflated from item_trophy. Achieved trophies get a full
 * bar, the achieved text and a completed icon chosen by title. Others get an uncompleted icon, a
 * progress value derived from getPer and a countdown built from getMilliseconds. Icons are
 * resolved to drawables through AppConstants and loaded into the row with Glide.
 */
package com.ixlevex.quitaddiction.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.databinding.ItemTrophyBinding;
import com.ixlevex.quitaddiction.model.Trophy;
import com.ixlevex.quitaddiction.utils.AppConstants;

import java.util.List;

public class TrophyAdapter extends RecyclerView.Adapter<TrophyAdapter.ViewHolder> {
    Context context;
    List<Trophy> daysList;
    long timePeriod;

    public TrophyAdapter(Context context, List<Trophy> daysList,long timePeriod) {
        this.context = context;
        this.daysList = daysList;
        this.timePeriod=timePeriod;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_trophy, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.trophyBinding.txtDay.setText(daysList.get(position).getTitle());


        if (daysList.get(position).isAchieved()){
            holder.trophyBinding.progressBar.setProgress(100);
            holder.trophyBinding.txtStatus.setText(context.getResources().getString(R.string.achieved));
            // AppConstants maps the trophy title to a drawable id; the resolved Drawable is handed
            // to Glide rather than the id.
            Glide.with(context).load(context.getResources().getDrawable(AppConstants.getCompleteTrophy(daysList.get(position).getTitle()))).into(holder.trophyBinding.ivIcon);
        }else {
            Glide.with(context).load(context.getResources().getDrawable(AppConstants.getUnCompleteTrophy(daysList.get(position).getTitle()))).into(holder.trophyBinding.ivIcon);
            // Progress is 100 minus getPer plus 1: per 40 gives 61, per 1 gives 100 (no
            // countdown), and per 0 gives 101, which ProgressBar clamps to its max.
            holder.trophyBinding.progressBar.setProgress((100 - daysList.get(position).getPer())+1);
            // The countdown text is set only while the bar is still below full; a full bar shows none.
            if (holder.trophyBinding.progressBar.getProgress()<100)
                holder.trophyBinding.txtStatus.setText(AppConstants.getStatus(daysList.get(position).getMilliseconds()));
            else
                holder.trophyBinding.txtStatus.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return daysList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemTrophyBinding trophyBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding is created once per holder and reused on every bind, avoiding repeated view
            // lookups.
            trophyBinding = DataBindingUtil.bind(itemView);
        }
    }
}
