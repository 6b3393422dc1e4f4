package com.renvodex.filgoal.ui.customviews.customSpinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner drawn as a text view: it shows the selected item (or a default title) and opens a
 * drop-down of the items on a tap. Unless asked to keep it, the selected item is left out of the
 * drop-down. Selections are reported with the item's index in the data source. A default title
 * stays shown (a filter label) until an index is set by code.
 */
public class NiceSpinner extends AppCompatTextView {

    private final List<Object> items = new ArrayList<>();
    /**
     * This list is rebuilt on every call and shared, so showDropDown works on a copy.
     */
    private final List<Integer> shownIndexes = new ArrayList<>();
    private int selectedIndex = 0;
    private boolean keepSelectedItemInList = false;
    private String defaultTitle;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;
    private ListPopupWindow popup;

    public NiceSpinner(Context context) {
        super(context);
        init();
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClickable(true);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, android.R.drawable.arrow_down_float, 0);
        setOnClickListener(v -> showDropDown());
    }

    public <T> void attachDataSource(List<T> dataset) {
        items.clear();
        if (dataset != null) {
            items.addAll(dataset);
        }
        // New data always selects the first item; a default title stays shown.
        selectedIndex = 0;
        updateText();
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Selects the item without telling the listener; an index outside the data is ignored.
     */
    public void setSelectedIndex(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        selectedIndex = index;
        // Setting an index by code ends the default title.
        defaultTitle = null;
        updateText();
    }

    public void setKeepSelectedItemInList(boolean keepSelectedItemInList) {
        this.keepSelectedItemInList = keepSelectedItemInList;
    }

    /**
     * Shows the title instead of an item until one is chosen.
     */
    public void setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
        updateText();
    }

    private void updateText() {
        if (defaultTitle != null) {
            setText(defaultTitle);
        } else if (selectedIndex < items.size()) {
            setText(String.valueOf(items.get(selectedIndex)));
        } else {
            setText("");
        }
    }

    /**
     * The indexes of the items the drop-down lists, in order.
     */
    List<Integer> getShownIndexes() {
        shownIndexes.clear();
        for (int i = 0; i < items.size(); i++) {
            // While the default title shows, every item is listed. Otherwise, with 4 items and
            // item 1 selected, the list is 0, 2, 3.
            if (keepSelectedItemInList || defaultTitle != null || i != selectedIndex) {
                shownIndexes.add(i);
            }
        }
        return shownIndexes;
    }

    private void showDropDown() {
        if (items.isEmpty()) {
            return;
        }
        // Maps popup rows to data indexes: in the list 0, 2, 3, row 1 is index 2.
        final List<Integer> indexes = new ArrayList<>(getShownIndexes());
        List<String> labels = new ArrayList<>();
        for (int index : indexes) {
            labels.add(String.valueOf(items.get(index)));
        }
        popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, labels));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            // Choosing from the list leaves the default title shown; only setSelectedIndex clears
            // it.
            onItemChosen(parent, view, indexes.get(position));
        });
        popup.show();
    }

    /**
     * Selects the item at the data index and tells the listener.
     */
    void onItemChosen(AdapterView<?> parent, View view, int index) {
        selectedIndex = index;
        updateText();
        if (onItemSelectedListener != null) {
            // Both position and id carry the data index, not the popup row.
            onItemSelectedListener.onItemSelected(parent, view != null ? view : this, index, index);
        }
    }
}
