/*
 * Shows habit icons from parallel string arrays and reports taps by position. The item count comes
 * from the icon-name array, and the name array is optional: when it is null every cell is drawn
 * icon-only, centred, on a flat transparent card.
 */
package com.ixlevex.quitaddiction.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.quitaddiction.Interface.ItemClickListener;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.databinding.ItemAddictionListBinding;
import com.ixlevex.quitaddiction.utils.AppConstants;

public class DefaultAddictionAdapter extends RecyclerView.Adapter<DefaultAddictionAdapter.ViewHolder> {

    Context context;
    /**
     * Icon names resolved through AppConstants.getIcon; its length sets the item count.
     */
    String[] addictionIconName;
    /**
     * When not null, must be at least as long as the icon array, since both are indexed by the
     * same position.
     */
    String[] addictionName;
    ItemClickListener clickListener;

    public DefaultAddictionAdapter(Context context, String[] addictionIconName, String[] addictionName, ItemClickListener clickListener) {
        this.context = context;
        this.addictionIconName = addictionIconName;
        this.addictionName = addictionName;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_addiction_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.addictionListBinding.ivIcon.setImageDrawable(context.getResources().getDrawable(AppConstants.getIcon(addictionIconName[position])));
        // The branch depends only on whether the whole array is null, so every cell of one adapter
        // takes the same branch and recycled views never need the other styling undone.
        if (addictionName != null) {
            holder.addictionListBinding.txtName.setVisibility(View.VISIBLE);
            holder.addictionListBinding.txtName.setText(addictionName[position]);
        } else {
            //set icon at center
            holder.addictionListBinding.llMain.setGravity(Gravity.CENTER);
            holder.addictionListBinding.txtName.setVisibility(View.GONE);

            // make the icon and card backgrounds transparent
            holder.addictionListBinding.ivIcon.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            holder.addictionListBinding.cvAddiction.setCardBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            // Zero elevation and radius remove the card's shadow and rounded corners so only the
            // icon shows.
            holder.addictionListBinding.cvAddiction.setCardElevation(0);
            holder.addictionListBinding.cvAddiction.setRadius(0);
        }
    }

    @Override
    public int getItemCount() {
        return addictionIconName.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemAddictionListBinding addictionListBinding;

        public ViewHolder(View itemView) {
            super(itemView);

            addictionListBinding = DataBindingUtil.bind(itemView);

            addictionListBinding.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read when tapped, so the listener gets the cell's
                    // current index.
                    clickListener.onClick(getAdapterPosition());
                }
            });
        }
    }
}
