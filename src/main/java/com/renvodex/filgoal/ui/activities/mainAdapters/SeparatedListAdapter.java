/*
 * Joins several child adapters into one list adapter, with a header row before each section's
 * items. Sections sit in a LinkedHashMap in the order they were added, and headers is a parallel
 * list of titles, so the nth section pairs with the nth header. Each position lookup walks the
 * sections in order. It subtracts each section's size, its items plus one header, until the
 * position falls inside a section.
 */
package com.renvodex.filgoal.ui.activities.mainAdapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import com.renvodex.filgoal.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * list adapter that shows each section's items under a header row
 */
public class SeparatedListAdapter extends BaseAdapter {

    // SECTION HEADER VIEW TYPE
    public static final int TYPE_SECTION_HEADER = 0;

    /**
     * Insertion order is the display order, and position arithmetic in every lookup relies on it.
     */
    public final Map<String, Adapter> sections = new LinkedHashMap<>();
    public final ArrayAdapter<String> headers;
    public Context context;

    public SeparatedListAdapter(Context context) {
        this.context = context;
        headers = new CustomArrayAdapter(context, R.layout.row_list_header, R.id.list_header_text);
    }

    public void addSection(String section, Adapter adapter) {
        // Adding the title and the adapter together keeps header indices aligned with section
        // order.
        this.headers.add(section);
        this.sections.put(section, adapter);
    }

    /**
     * Swaps the adapter for an already registered title and leaves headers unchanged.
     */
    public void setSectionAdapter(String section, Adapter adapter) {
        this.sections.put(section, adapter);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    public boolean areAllItemsSelectable() {
        return false;
    }

    @Override
    public int getCount() {
        // Each section counts its items plus one header, e.g. sections of 3 and 2 items give
        // (3+1)+(2+1)=7 rows.
        int total = 0;
        for (Adapter adapter : this.sections.values())
            total += adapter.getCount() + 1;
        return total;
    }

    @Override
    public Object getItem(int position) {
        for (Object section : this.sections.keySet()) {
            Adapter adapter = this.sections.get(section);
            int size = adapter.getCount() + 1;
            // Header positions return the section title itself. Example with sizes 3 and 2 items:
            // position 5 is past the first section's 4 rows, becomes 1, and maps to the second
            // adapter's item 0.
            if (position == 0) return section;
            if (position < size) return adapter.getItem(position - 1);
            position -= size;
        }
        // Positions past the last section return null.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Header is type 0, so section types start at 1 and are shifted by the type counts of
        // earlier sections. If section A has 2 types and B has 1, A uses 1 and 2, B uses 3, and
        // the total count is 4.
        int typeOffset = TYPE_SECTION_HEADER + 1;
        for (Object section : this.sections.keySet()) {
            Adapter adapter = this.sections.get(section);
            int size = adapter.getCount() + 1;
            if (position == 0) return TYPE_SECTION_HEADER;
            if (position < size) return typeOffset + adapter.getItemViewType(position - 1);
            position -= size;
            typeOffset += adapter.getViewTypeCount();
        }
        // A position past the end yields -1.
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int sectionNum = 0;
        for (Object section : this.sections.keySet()) {
            Adapter adapter = this.sections.get(section);
            int size = adapter.getCount() + 1;
            // The header view is taken from headers at the section's index, which relies on
            // headers and sections being kept aligned.
            if (position == 0) return this.headers.getView(sectionNum, convertView, parent);
            if (position < size) return adapter.getView(position - 1, convertView, parent);
            position -= size;
            sectionNum++;
        }
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // Starts at 1 to reserve type 0 for section headers.
        int total = 1;
        for (Adapter adapter : this.sections.values())
            total += adapter.getViewTypeCount();
        return total;
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows are reported as disabled so they cannot be clicked, which is why
        // areAllItemsEnabled returns false.
        return (getItemViewType(position) != TYPE_SECTION_HEADER);
    }
}
