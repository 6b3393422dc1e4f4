// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the Maven registry here does
// not serve: the slices of one pie with their colours.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    private final List<PieEntry> entries;
    private final String label;
    private int[] colors = new int[0];
    private boolean drawValues = true;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<PieEntry>() : new ArrayList<>(entries);
        this.label = label;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public void setColors(int... colors) {
        this.colors = colors.clone();
    }

    /** The colour of slice i; colours repeat when there are fewer colours than slices. */
    public int getColor(int index) {
        return colors.length == 0 ? 0xFF888888 : colors[index % colors.length];
    }

    /**
     * Kept but never read, unlike MPAndroidChart, where false hides the value labels.
     */
    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }
}
