/*
 * The gesture detector is fed from onInterceptTouchEvent. A finished single tap is reported there
 * as a click. A long press is reported from the detector's own callback, which finds the row
 * through the recycler saved in touchedView.
 */
package com.renvodex.filgoal.ui.customviews;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a tap or a long press on a row of a recycler view with the row's view and adapter position.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongPress(View view, int position);
    }

    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;
    private RecyclerView touchedView;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                // Returning true on tap-up makes the detector return true for the lifting event,
                // and that is what triggers the click.
                return true;
            }

            @Override
            public void onLongPress(@NonNull MotionEvent e) {
                View child = touchedView != null ? touchedView.findChildViewUnder(e.getX(), e.getY()) : null;
                if (child != null && listener != null) {
                    listener.onItemLongPress(child, touchedView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent e) {
        // Saved so the long-press callback, which gets only the event, can find the row.
        touchedView = view;
        View child = view.findChildViewUnder(e.getX(), e.getY());
        // Because of the short-circuit, the detector only sees events while a row is under the
        // finger.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(child, view.getChildAdapterPosition(child));
            // Returning true claims the event for this listener. The adapter position can be
            // RecyclerView.NO_POSITION for a row that is being removed.
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
