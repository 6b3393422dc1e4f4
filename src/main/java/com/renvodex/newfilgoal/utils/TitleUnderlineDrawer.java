package com.renvodex.newfilgoal.utils;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvodex.filgoal.R;

/*
 * Used to sketch the title underline as per the title length.
 */
public class TitleUnderlineDrawer {

    /**
     * Singleton. Obtain the instance through getInstance, which is lazily created and not
     * synchronized.
     */
    private TitleUnderlineDrawer() {
    }

    private static TitleUnderlineDrawer titleUnderlineDrawer = null;

    public static TitleUnderlineDrawer getInstance() {
        if (titleUnderlineDrawer == null) {
            titleUnderlineDrawer = new TitleUnderlineDrawer();
        }
        return titleUnderlineDrawer;
    }

    /**
     * The view must contain R.id.title as a TextView and R.id.title_underline as a
     * LinearLayout. Otherwise the cast or a null reference throws.
     */
    public void drawUnderline(ViewGroup view) {
        TextView title = (TextView) view.findViewById(R.id.title);
        LinearLayout underline = (LinearLayout) view.findViewById(R.id.title_underline);
        // The measure specs are unspecified (0,0), so the width is the text's natural width,
        // ignoring any parent constraints.
        title.measure(0, 0);
        int titleWidth = title.getMeasuredWidth();
        ViewGroup.LayoutParams params = underline.getLayoutParams();
        params.width = titleWidth;
        underline.setLayoutParams(params);
    }
}
