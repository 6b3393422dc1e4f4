/*
 * On every frame, onDrawOver finds the nearest header at or above the first visible child. It
 * binds that header into a view holder kept across frames, measures it to the list's inner width
 * and draws it over the items, shifted up by the next header on screen. The holder is created
 * again only when the header's view type changes, and bound again only when its position changes.
 */
package com.renvodex.filgoal.ui.customviews.autoscrollpager;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header row of the section on screen pinned at the top of a recycler view, pushed up
 * by the next header when it arrives. The adapter says which view types are headers.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The adapter must implement this; otherwise onDrawOver draws nothing.
     */
    public interface PinnedHeaderAdapter {
        boolean isPinnedViewType(int viewType);
    }

    /**
     * Holder and bound position are cached across frames; a fresh holder resets the position so it
     * is bound before use.
     */
    private RecyclerView.ViewHolder pinnedHolder;
    private int pinnedPosition = RecyclerView.NO_POSITION;

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (!(adapter instanceof PinnedHeaderAdapter) || parent.getChildCount() == 0) {
            return;
        }
        PinnedHeaderAdapter pinnedAdapter = (PinnedHeaderAdapter) adapter;
        // A first child without an adapter position (e.g. one being removed) gives NO_POSITION,
        // and nothing is drawn that frame.
        int firstPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        int headerPosition = findHeaderPosition(adapter, pinnedAdapter, firstPosition);
        if (headerPosition == RecyclerView.NO_POSITION) {
            return;
        }
        View header = getHeaderView(parent, adapter, headerPosition);
        if (header == null) {
            return;
        }

        // The next header on screen pushes the pinned one up.
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && pinnedAdapter.isPinnedViewType(adapter.getItemViewType(position))) {
                // Example: header height 80 and the next header's top at 50 give offset -30, so
                // the pinned header is drawn 30 px above the top.
                if (child.getTop() < header.getHeight()) {
                    offset = child.getTop() - header.getHeight();
                }
                break;
            }
        }

        c.save();
        // The header is laid out at x 0, so the canvas moves right by the list's left padding.
        c.translate(parent.getPaddingLeft(), offset);
        header.draw(c);
        c.restore();
    }

    private int findHeaderPosition(RecyclerView.Adapter<?> adapter, PinnedHeaderAdapter pinnedAdapter, int fromPosition) {
        if (fromPosition == RecyclerView.NO_POSITION || fromPosition >= adapter.getItemCount()) {
            return RecyclerView.NO_POSITION;
        }
        // Walks back one item at a time until a header type is found.
        for (int position = fromPosition; position >= 0; position--) {
            if (pinnedAdapter.isPinnedViewType(adapter.getItemViewType(position))) {
                return position;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private View getHeaderView(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        int viewType = adapter.getItemViewType(position);
        if (pinnedHolder == null || pinnedHolder.getItemViewType() != viewType) {
            // The holder is never added to the list; its view exists only to be drawn by hand.
            pinnedHolder = adapter.createViewHolder(parent, viewType);
            pinnedPosition = RecyclerView.NO_POSITION;
        }
        if (pinnedPosition != position) {
            adapter.bindViewHolder(pinnedHolder, position);
            pinnedPosition = position;
        }
        View header = pinnedHolder.itemView;
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        // A fixed height in the layout params is used exactly; otherwise the header takes its
        // natural height.
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        // Laid out at the origin, since placement comes from the canvas translation in onDrawOver.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }
}
