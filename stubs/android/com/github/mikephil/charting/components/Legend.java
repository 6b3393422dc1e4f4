// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the Maven registry here does
// not serve: a chart's legend, which the stand-in chart never draws.
package com.github.mikephil.charting.components;

public class Legend {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
