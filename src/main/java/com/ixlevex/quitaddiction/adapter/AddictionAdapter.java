/*
 * Binds each tracked habit to a card showing time since the last note or the quit date, a running
 * clock, and progress toward the habit's goal period, and lets cards be dragged to reorder.
 * onBindViewHolder reads the habit's notes from the database on each bind to pick the start time,
 * splits the elapsed time into whole days and a sub-day remainder, and animates the progress bar.
 * Dragging starts from the handle through the ItemTouchHelper given to setTouchHelper, and
 * onViewMoved swaps and saves the stored order of two habits.
 */
package com.ixlevex.quitaddiction.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.quitaddiction.Interface.ShareItemClickListener;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.databinding.ItemAddictionBinding;
import com.ixlevex.quitaddiction.helper.DBHelper;
import com.ixlevex.quitaddiction.model.Addiction;
import com.ixlevex.quitaddiction.model.Notes;
import com.ixlevex.quitaddiction.utils.AppConstants;
import com.ixlevex.quitaddiction.utils.SwipeAndDragHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AddictionAdapter extends RecyclerView.Adapter<AddictionAdapter.ViewHolder> implements SwipeAndDragHelper.ActionCompletionContract {

    Context context;
    List<Addiction> addictionList;
    ShareItemClickListener clickListener;
    /**
     * Scratch values rewritten on every bind: currentTimeMillis keeps the raw elapsed milliseconds
     * for progress, while different is reduced step by step into days, hours, minutes and seconds.
     */
    long currentTimeMillis;
    long different;
    /**
     * Must be set through setTouchHelper before any drag handle is touched, since the touch
     * listener calls startDrag on it.
     */
    public ItemTouchHelper itemTouchHelper;
    DBHelper dbHelper;
    List<Notes> notesList;

    public AddictionAdapter(Context context, List<Addiction> addictionList, ShareItemClickListener clickListener) {
        this.context = context;
        this.addictionList = addictionList;
        this.clickListener = clickListener;
        this.notesList = new ArrayList<>();
        this.dbHelper = DBHelper.getInstance(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_addiction, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Addiction addiction = addictionList.get(position);

        // When the habit has notes, the first note returned supplies the start point in place of
        // the quit date.
        notesList = dbHelper.daoAccess().getAllNotes(addiction.getAddictionId());

        holder.addictionBinding.ivIcon.setImageDrawable(context.getResources().getDrawable(AppConstants.getIcon(addiction.getIconName())));
        holder.addictionBinding.txtHabitName.setText(addiction.getAddictionName());

        if (notesList != null && notesList.size() > 0) {
            different = System.currentTimeMillis() - notesList.get(0).getLastDateTime();
            currentTimeMillis = System.currentTimeMillis() - notesList.get(0).getLastDateTime();
        } else {
            different = System.currentTimeMillis() - addiction.getQuiteDateTime();
            currentTimeMillis = System.currentTimeMillis() - addiction.getQuiteDateTime();
        }

        long secondInMillis = 1000;
        long minuteInMillis = secondInMillis * 60;
        long hourInMillis = minuteInMillis * 60;
        long dayInMillis = hourInMillis * 24;

        // Splits by whole units; for example 90,061,000 ms gives 1 day, leaving 3,661,000 ms for 1
        // hour, then 61,000 for 1 minute and 1,000 for 1 second.
        long elapsedDays = different / dayInMillis;
        different = different % dayInMillis;
        long elapsedHours = different / hourInMillis;
        different = different % hourInMillis;
        long elapsedMinutes = different / minuteInMillis;
        different = different % minuteInMillis;
        long elapsedSeconds = different / secondInMillis;

        holder.addictionBinding.txtDay.setText(elapsedDays + "d ");

        holder.addictionBinding.simpleChronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Formats time since the chronometer base as zero-padded units; for example
                // 3,725,000 ms gives 01h 02m 05s.
                long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                int hh = (int) (time / 3600000);
                time = time - 3600000 * hh;
                int mm = (int) time / 60000;
                int ss = (int) (time - 60000 * mm) / 1000;

                chronometer.setText(
                        new StringBuilder()
                                .append(hh < 10 ? "0" + hh : hh).append("h ")
                                .append(mm < 10 ? "0" + mm : mm).append("m ")
                                .append(ss < 10 ? "0" + ss : ss).append("s").toString());
            }
        });

        // Days are left out, so the value stays under 86,400,000 ms and fits an int; backdating
        // the base by it makes the clock open at the remainder, 01h 01m 01s in the example above,
        // while whole days go to txtDay.
        int elapsedTime = (int) (elapsedHours * 60 * 60 * 1000 + elapsedMinutes * 60 * 1000 + elapsedSeconds * 1000);

        holder.addictionBinding.simpleChronometer.setBase(SystemClock.elapsedRealtime() - elapsedTime);
        holder.addictionBinding.simpleChronometer.start();

        // A habit with no goal period shows its elapsed whole days as the period instead.
        if (addiction.getTimePeriod() != 0) {
            holder.addictionBinding.txtTimePeriod.setText(AppConstants.getTimePeriod(addiction.getTimePeriod()));
        } else {
            holder.addictionBinding.txtTimePeriod.setText(AppConstants.getTimePeriod(TimeUnit.DAYS.toMillis(elapsedDays)));
        }
        float progress = 0;
        // Percent of the goal period reached, capped at 100; for example 3 days elapsed of a 7-day
        // period gives about 42.857, shown as 42.9% with the bar at 42. With a period of 0 the
        // float division is infinite and any positive elapsed time takes the cap.
        float current = (((float) currentTimeMillis / (float) addiction.getTimePeriod()) * 100f);
        if (currentTimeMillis <= addiction.getTimePeriod()) {
            progress = current;
        } else {
            progress = 100f;
        }
        holder.addictionBinding.progressBar.setProgress((int) progress);
        // Locale.US keeps a dot as the decimal separator whatever the device language.
        holder.addictionBinding.txtProgress.setText(String.format(Locale.US,"%.1f",progress) + "%");

        // Animates only the bar, from 1 up to the computed value over 1.5 seconds, replacing the
        // value set just above while it runs.
        ValueAnimator animator = ValueAnimator.ofFloat(1f, progress);
        animator.setDuration(1500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator updatedAnimation) {
                float animatedValue = (float) updatedAnimation.getAnimatedValue();
                holder.addictionBinding.progressBar.setProgress(Math.round(animatedValue));
            }
        });
        animator.start();

        holder.addictionBinding.ivSwipe.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The drag begins as soon as the handle is pressed, without a long press;
                // returning false leaves the event to other handlers.
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    itemTouchHelper.startDrag(holder);
                }
                return false;
            }
        });

    }

    @Override
    public int getItemCount() {
        return addictionList.size();
    }

    @Override
    public void onViewSwiped(int position) {


    }

    public void setTouchHelper(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }

    public void share(int position) {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(addictionList.get(position).getAddictionName() + "\n");
        stringBuilder.append("Abstinence Time" + "\n");

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, stringBuilder.toString());
        context.startActivity(Intent.createChooser(shareIntent, "Share with"));
    }

    /**
     * Swaps the stored order of the two habits and saves both, then moves the dragged entry so the
     * list matches the screen; for example dragging from 2 to 3 gives the habit at 2 order 3 and
     * the habit at 3 order 2.
     */
    @Override
    public void onViewMoved(int oldPosition, int newPosition) {
        addictionList.get(oldPosition).setOrder(newPosition);
        addictionList.set(oldPosition, addictionList.get(oldPosition));
        dbHelper.daoAccess().updateAddiction(addictionList.get(oldPosition));

        addictionList.get(newPosition).setOrder(oldPosition);
        addictionList.set(newPosition, addictionList.get(newPosition));
        dbHelper.daoAccess().updateAddiction(addictionList.get(newPosition));

        // A new Addiction built from the dragged entry replaces it, removed at oldPosition and
        // reinserted at newPosition, shifting the entries in between by one.
        Addiction addiction = new Addiction(addictionList.get(oldPosition));

        addictionList.remove(oldPosition);
        addictionList.add(newPosition, addiction);

        notifyItemMoved(oldPosition, newPosition);
    }

    @Override
    public void reallyMoved(int from, int to) {
    }


    /**
     * Wires listeners once per view; getAdapterPosition is read at click time, so a card moved by
     * dragging reports its current position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemAddictionBinding addictionBinding;

        public ViewHolder(View itemView) {
            super(itemView);

            addictionBinding = DataBindingUtil.bind(itemView);

            addictionBinding.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onClick(getAdapterPosition());
                }
            });

            addictionBinding.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onEdit(getAdapterPosition(), view, addictionBinding.llMain);
                }
            });

            Typeface typeface = ResourcesCompat.getFont(context, R.font.bold);
            addictionBinding.simpleChronometer.setTypeface(typeface, Typeface.NORMAL);
        }
    }
}
