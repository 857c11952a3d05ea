/*
 * Forwards drag events from an ItemTouchHelper to an ActionCompletionContract. onMove reports each
 * swap as it happens, while clearView, called when the row is released, reports the whole drag
 * once. The two int fields carry the drag's start and latest target between these callbacks and
 * are reset after each release.
 */
package com.ixlevex.quitaddiction.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch callback for the addiction list. Rows are dragged up and down from their handle (the
 * adapter starts the drag), every step of a drag is passed to onViewMoved, and the start and end
 * positions of a finished drag to reallyMoved. Swiping is off.
 */
public class SwipeAndDragHelper extends ItemTouchHelper.Callback {

    private final ActionCompletionContract contract;
    /**
     * Position where the current drag started, and where the row is now; -1 when no drag runs.
     */
    private int dragFrom = -1;
    private int dragTo = -1;

    public SwipeAndDragHelper(ActionCompletionContract contract) {
        this.contract = contract;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // Zero swipe flags, together with isItemViewSwipeEnabled returning false, keep rows from
        // being swiped.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Only the first onMove of a drag records its start. A drag from 2 to 4 calls onMove(2,3)
        // then onMove(3,4), leaving dragFrom 2 and dragTo 4.
        if (dragFrom == -1) {
            dragFrom = from;
        }
        dragTo = to;
        contract.onViewMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        contract.onViewSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Drags start from the handle only.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // A drag that ends where it began, or a touch with no move, reports nothing; the example
        // above reports reallyMoved(2, 4).
        if (dragFrom != -1 && dragTo != -1 && dragFrom != dragTo) {
            contract.reallyMoved(dragFrom, dragTo);
        }
        // Reset so the next drag records its own start.
        dragFrom = dragTo = -1;
    }

    public interface ActionCompletionContract {
        void onViewMoved(int oldPosition, int newPosition);

        void onViewSwiped(int position);

        void reallyMoved(int from, int to);
    }
}
