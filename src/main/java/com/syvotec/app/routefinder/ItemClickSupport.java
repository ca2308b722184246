/*
 * Attaches item click and long-click callbacks to a RecyclerView without changing its adapter. One
 * instance per RecyclerView is kept in the view's tag under item_click_support, so from returns
 * that instance or creates and registers a new one. Each child view gets the shared handlers as it
 * attaches to the window. The handlers then turn the clicked view back into its adapter position
 * before calling the user's listener.
 */
package com.syvotec.app.routefinder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemClickSupport {

    private final RecyclerView recyclerView;
    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;
    private RecyclerView.OnChildAttachStateChangeListener attachListener
            = new AttachHandler();
    private View.OnClickListener viewClickListener = new ClickHandler();
    private View.OnLongClickListener viewLongClickListener = new LongClickHandler();

    private ItemClickSupport(RecyclerView view) {
        this.recyclerView = view;
        // The instance is stored in the tag before the listener is added, which is what lets from
        // find it again. The constructor is private, so instances come only through from.
        view.setTag(R.id.item_click_support, this);
        this.recyclerView.addOnChildAttachStateChangeListener(this.attachListener);
    }

    public static ItemClickSupport from(RecyclerView view) {
        ItemClickSupport support = (ItemClickSupport) view.getTag(R.id.item_click_support);
        // Example: the first from(rv) finds no tag and builds a support, and a second from(rv)
        // returns that same object. This keeps the attach listener from being registered twice.
        return support == null ? new ItemClickSupport(view) : support;
    }

    /**
     * Affects only children that attach afterwards, and rows already on screen keep whatever
     * listener they had. Returns this so calls can be chained.
     */
    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public interface OnItemLongClickListener {
         boolean onItemLongClick(RecyclerView recyclerView, int i, View view);
    }
    public interface OnItemClickListener {
         void onItemClick(RecyclerView recyclerView, int i, View child);
    }
    class AttachHandler implements RecyclerView.OnChildAttachStateChangeListener {

        @Override
        public void onChildViewAttachedToWindow(View view) {
            // With no click listener set, the child keeps its own listener. Setting null later
            // does not strip the handler from attached rows, which is why ClickHandler checks for
            // null again.
            if (ItemClickSupport.this.clickListener != null) {
                view.setOnClickListener(ItemClickSupport.this.viewClickListener);
            }
            if (ItemClickSupport.this.longClickListener != null) {
                view.setOnLongClickListener(ItemClickSupport.this.viewLongClickListener);
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
        }
    }
    class LongClickHandler implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View view) {
            // Returning false tells the view the long press was not consumed.
            if (ItemClickSupport.this.longClickListener == null) {
                return false;
            }
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while adapter changes await
            // layout, and that value is passed to the listener unchanged.
            return ItemClickSupport.this.longClickListener.onItemLongClick(ItemClickSupport.this.recyclerView,
                    ItemClickSupport.this.recyclerView.getChildViewHolder(view).getAdapterPosition(), view);
        }
    }
    class ClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (ItemClickSupport.this.clickListener != null) {
                ItemClickSupport.this.clickListener.onItemClick(ItemClickSupport.this.recyclerView,
                        ItemClickSupport.this.recyclerView.getChildViewHolder(view).getAdapterPosition(), view);
            }
        }
    }

}
