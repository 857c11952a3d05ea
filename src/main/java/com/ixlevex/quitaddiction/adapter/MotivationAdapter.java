/*
 * Lists the user's reasons as numbered rows and forwards row taps and edit-icon taps to one
 * listener by position. The number shown comes from the position, not from the reason itself.
 */
package com.ixlevex.quitaddiction.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.quitaddiction.Interface.ItemClickListener;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.databinding.ItemReasonsBinding;
import com.ixlevex.quitaddiction.model.Reasons;

import java.util.List;

public class MotivationAdapter extends RecyclerView.Adapter<MotivationAdapter.ViewHolder> {

    Context context;
    List<Reasons> reasonsList;
    ItemClickListener clickListener;

    public MotivationAdapter(Context context, List<Reasons> reasonsList, ItemClickListener itemClickListener) {
        this.context = context;
        this.reasonsList = reasonsList;
        this.clickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_reasons, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Numbering is one-based and follows list order, so the first reason shows 1 and rows
        // renumber when the list changes and they are rebound.
        holder.reasonsBinding.txtNo.setText(String.valueOf(position + 1));
        holder.reasonsBinding.txtReason.setText(reasonsList.get(position).getReason());
    }

    @Override
    public int getItemCount() {
        return reasonsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemReasonsBinding reasonsBinding;

        public ViewHolder(View itemView) {
            super(itemView);

            reasonsBinding = DataBindingUtil.bind(itemView.getRootView());

            reasonsBinding.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both listeners read getAdapterPosition at tap time rather than a position
                    // captured at bind time, so they stay correct after inserts and removals.
                    clickListener.onClick(getAdapterPosition());
                }
            });

            reasonsBinding.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The edit callback also receives the tapped icon view along with the
                    // position.
                    clickListener.onEdit(getAdapterPosition(), view);
                }
            });
        }
    }
}
