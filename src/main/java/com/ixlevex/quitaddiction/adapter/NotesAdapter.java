/*
 * Binds a list of Notes to RecyclerView rows inflated from item_notes. Every row shows the note's
 * last date-time, then either a money amount, a spent time or nothing more, depending on the
 * note's fields. Clicks on a row's llMain are forwarded to the ItemClickListener as the adapter
 * position. The list is read on every bind, so changes to it show only after the owner notifies
 * the adapter.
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
import com.ixlevex.quitaddiction.databinding.ItemNotesBinding;
import com.ixlevex.quitaddiction.model.Notes;
import com.ixlevex.quitaddiction.utils.AppConstants;
import com.ixlevex.quitaddiction.utils.AppPref;

import java.util.List;

public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.ViewHolder> {

    Context context;
    List<Notes> notesList;
    ItemClickListener clickListener;

    /**
     * The list is kept by reference, so later edits to the caller's list are what getItemCount and
     * onBindViewHolder see.
     */
    public NotesAdapter(Context context, List<Notes> notesList,ItemClickListener clickListener) {
        this.context = context;
        this.notesList = notesList;
        this.clickListener=clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_notes,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The time text is set before the branches, so every row gets it whatever else is hidden.
        holder.notesBinding.txtTime.setText(AppConstants.simpleTimeFormat.format(notesList.get(position).getLastDateTime()));
        // Price is checked first, so a note with both a price and a time shows only the money; a
        // zero or negative price falls through to the time check.
        if (notesList.get(position).getPrice()>0 ){
            holder.notesBinding.txtTitle.setText(context.getResources().getString(R.string.money));
            // The text is the currency symbol, one space, then the price as String.format renders
            // it; a price of 12 gives the symbol followed by " 12".
            holder.notesBinding.txtValue.setText(String.format("%s %s", AppPref.getCurrencySymbol(context), notesList.get(position).getPrice()));
            // Visibility is set back explicitly because a recycled holder may still have these
            // views hidden by the last branch.
            holder.notesBinding.txtTitle.setVisibility(View.VISIBLE);
            holder.notesBinding.txtValue.setVisibility(View.VISIBLE);
        }
        else if (notesList.get(position).getMinutes()>0 || notesList.get(position).getHours()>0 ){
            holder.notesBinding.txtTitle.setText(context.getResources().getString(R.string.spent_time));
            // Minutes 45 with hours 0 gives "45m"; hours 2 with minutes 5 gives "2h 5m", and hours
            // 3 with minutes 0 still shows "3h 0m".
            if (notesList.get(position).getHours() == 0)
                holder.notesBinding.txtValue.setText(notesList.get(position).getMinutes() +"m");
            else
                holder.notesBinding.txtValue.setText(notesList.get(position).getHours() +"h "+notesList.get(position).getMinutes()+"m");
            holder.notesBinding.txtTitle.setVisibility(View.VISIBLE);
            holder.notesBinding.txtValue.setVisibility(View.VISIBLE);
        }
        else {
            // With no positive price, hours or minutes, only the time text stays on the row.
            holder.notesBinding.txtTitle.setVisibility(View.GONE);
            holder.notesBinding.txtValue.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return notesList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemNotesBinding notesBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            notesBinding = DataBindingUtil.bind(itemView);

            notesBinding.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time and can be RecyclerView.NO_POSITION
                    // (-1) while a layout update is pending; it is passed on unchanged.
                    clickListener.onClick(getAdapterPosition());
                }
            });

        }
    }
}
