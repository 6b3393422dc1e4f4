/*
 * On every scroll the list looks back from the first visible row for the nearest row whose view
 * type the adapter marks as pinned. It builds a detached copy of that row once per section and
 * draws it over the children at the top. A following section row that reaches the top pushes the
 * copy up by the overlap. An adapter that is not a PinnedSectionListAdapter pins nothing.
 */
package com.renvodex.filgoal.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list whose section rows stay pinned at the top while their rows scroll under them; the next
 * section row pushes the pinned one away. The adapter says which view types are sections.
 */
public class PinnedSectionListView extends ListView {

    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    private View pinnedView;
    private int pinnedPosition = -1;
    private int pinnedOffset = 0;

    public PinnedSectionListView(Context context) {
        super(context);
        init();
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The pinned state is worked out only in scroll callbacks, so nothing is pinned until the
        // list reports a scroll.
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                updatePinnedSection(firstVisibleItem, visibleItemCount);
            }
        });
    }

    private boolean isPinned(ListAdapter adapter, int position) {
        return adapter instanceof PinnedSectionListAdapter
                && ((PinnedSectionListAdapter) adapter).isItemViewTypePinned(adapter.getItemViewType(position));
    }

    private void updatePinnedSection(int firstVisibleItem, int visibleItemCount) {
        ListAdapter adapter = getAdapter();
        if (adapter == null || adapter.getCount() == 0 || visibleItemCount == 0) {
            pinnedView = null;
            return;
        }
        int sectionPosition = -1;
        // Searches backwards, so the section above the first visible row wins. The start is
        // clamped to the last index in case firstVisibleItem runs past the data.
        for (int i = Math.min(firstVisibleItem, adapter.getCount() - 1); i >= 0; i--) {
            if (isPinned(adapter, i)) {
                sectionPosition = i;
                break;
            }
        }
        if (sectionPosition < 0) {
            pinnedView = null;
            return;
        }
        // A new view is made only when the section changes. It gets null as its convert view, so
        // it is never one of the list's recycled rows. It has no parent, so it is measured here to
        // the list's inner width with free height and laid out at 0,0.
        if (pinnedView == null || pinnedPosition != sectionPosition) {
            pinnedView = adapter.getView(sectionPosition, null, this);
            pinnedPosition = sectionPosition;
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getListPaddingLeft() - getListPaddingRight(), MeasureSpec.EXACTLY);
            pinnedView.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            pinnedView.layout(0, 0, pinnedView.getMeasuredWidth(), pinnedView.getMeasuredHeight());
        }
        pinnedOffset = 0;
        // Only the first section row below the top one is checked. If its top lies inside the
        // pinned view, the offset turns negative: a 40px pinned view with the next section at top
        // 25 gives -15.
        for (int i = 1; i < visibleItemCount; i++) {
            int position = firstVisibleItem + i;
            if (position < adapter.getCount() && isPinned(adapter, position)) {
                View next = getChildAt(i);
                if (next != null && next.getTop() < pinnedView.getHeight()) {
                    pinnedOffset = next.getTop() - pinnedView.getHeight();
                }
                break;
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinnedView != null) {
            canvas.save();
            // Drawn after the children so it covers them, shifted by the list padding and by the
            // push offset.
            canvas.translate(getListPaddingLeft(), getListPaddingTop() + pinnedOffset);
            drawChild(canvas, pinnedView, getDrawingTime());
            canvas.restore();
        }
    }
}
