// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the Maven registry here does
// not serve: a plain pie (or ring, with a hole) drawn from the data it is given, with its centre
// text. Labels, values, legend, description and touch are not drawn or handled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends ViewGroup {

    private final Legend legend = new Legend();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private PieData data;
    private CharSequence centerText = "";
    private float centerTextSizeDp = 12f;
    private boolean drawHole = true;
    private float holeRadiusPercent = 50f;
    private boolean drawEntryLabels = true;
    private boolean drawSlicesUnderHole;
    private float centerTextRadiusPercent = 100f;
    private float entryLabelTextSize = 13f;
    private int entryLabelColor = Color.WHITE;
    private int transparentCircleAlpha;
    private float transparentCircleRadius;
    private boolean usePercentValues;
    private boolean drawMarkerViews = true;
    private boolean highlightPerTapEnabled = true;
    private boolean logEnabled;
    private String description = "";

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public void setCenterText(CharSequence text) {
        this.centerText = text == null ? "" : text;
        invalidate();
    }

    public void setCenterTextSize(float sizeDp) {
        this.centerTextSizeDp = sizeDp;
    }

    public void setCenterTextRadiusPercent(float percent) {
        this.centerTextRadiusPercent = percent;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    public void setHoleRadius(float percent) {
        this.holeRadiusPercent = percent;
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    public void setDrawSlicesUnderHole(boolean enabled) {
        this.drawSlicesUnderHole = enabled;
    }

    public void setEntryLabelTextSize(float size) {
        this.entryLabelTextSize = size;
    }

    public void setEntryLabelColor(int color) {
        this.entryLabelColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
    }

    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public void setDrawMarkerViews(boolean enabled) {
        this.drawMarkerViews = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public void setLogEnabled(boolean enabled) {
        this.logEnabled = enabled;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = size / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        PieDataSet set = data == null ? null : data.getDataSet();
        if (set != null) {
            List<PieEntry> entries = set.getEntries();
            float total = 0f;
            for (PieEntry entry : entries) {
                total += Math.max(0f, entry.getValue());
            }
            if (total > 0f) {
                // Slices run clockwise from twelve o'clock, in entry order.
                float start = 270f;
                for (int i = 0; i < entries.size(); i++) {
                    // Negative values count as zero here, while MPAndroidChart sizes each slice by
                    // its absolute value; for example, values 3 and 1 sweep 270 and 90 degrees.
                    float sweep = 360f * Math.max(0f, entries.get(i).getValue()) / total;
                    slicePaint.setColor(set.getColor(i));
                    canvas.drawArc(oval, start, sweep, true, slicePaint);
                    start += sweep;
                }
            }
        }

        if (drawHole) {
            slicePaint.setColor(Color.WHITE);
            // Only the plain white hole is drawn: the transparent circle around the hole, which
            // MPAndroidChart draws, is never drawn here, so its alpha and radius setters have no
            // visible effect.
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, slicePaint);
        }

        if (centerText.length() > 0) {
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    centerTextSizeDp, getResources().getDisplayMetrics()));
            float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
            // The centre text is drawn as one unwrapped line at the centre, whereas the library
            // fits and wraps it within the circle that centerTextRadiusPercent sets; that percent
            // is ignored here.
            canvas.drawText(centerText.toString(), cx, baseline, textPaint);
        }
    }
}
