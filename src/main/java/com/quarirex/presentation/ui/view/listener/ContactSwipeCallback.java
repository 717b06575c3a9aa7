/*
 * Runs drag-to-reorder for EditCallListContactsAdapter rows through ItemTouchHelper, with only
 * vertical movement allowed. Swiping and long-press dragging are off, so a drag starts only when
 * code calls startDrag on the helper. Start, end and move events go to SwipeActionListener, which
 * is expected to reorder the data itself.
 */
package com.quarirex.presentation.ui.view.listener;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quarirex.presentation.ui.view.adapter.EditCallListContactsAdapter;

public class ContactSwipeCallback extends ItemTouchHelper.Callback {
    public interface SwipeActionListener {
        void onItemSelected(EditCallListContactsAdapter.ViewHolder viewHolder);
        void onItemCleared(EditCallListContactsAdapter.ViewHolder viewHolder);
        void onItemMoved(int fromPosition, int toPosition);
    }

    private final ContactSwipeCallback.SwipeActionListener actionListener;

    public ContactSwipeCallback(SwipeActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // With swiping off and swipe flags at 0, onSwiped is never called by a gesture, so it is
        // left empty.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {}

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press does not start a drag. A drag starts only when code calls
        // ItemTouchHelper.startDrag, for example from a drag handle.
        return false;
    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // IDLE comes with the end of a gesture and a null holder, so only the start of a drag is
        // reported. The instanceof check ignores rows of other holder types.
        if(actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof EditCallListContactsAdapter.ViewHolder){
            actionListener.onItemSelected((EditCallListContactsAdapter.ViewHolder) viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Called after the drag ends, letting the listener undo any highlight it applied in
        // onItemSelected.
        if (viewHolder instanceof EditCallListContactsAdapter.ViewHolder) {
            actionListener.onItemCleared((EditCallListContactsAdapter.ViewHolder) viewHolder);
        }
    }
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only UP and DOWN can be dragged, and a swipe direction of 0 turns swiping off.
        return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {
        // Returning true tells the helper the move happened, so the listener has to move the item
        // in its data and notify the adapter.
        actionListener.onItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }
}
