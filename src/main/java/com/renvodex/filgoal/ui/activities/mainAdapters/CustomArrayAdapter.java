package com.renvodex.filgoal.ui.activities.mainAdapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renvodex.filgoal.ui.utilities.UIUtilities;

/**
 * The header rows of SeparatedListAdapter: each section's name in the given layout's text view,
 * in the app's medium font.
 */
public class CustomArrayAdapter extends ArrayAdapter<String> {

    private final int textViewResourceId;

    public CustomArrayAdapter(Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
        // Kept so getView finds the same text view the base adapter fills with the section name.
        this.textViewResourceId = textViewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base adapter inflates or reuses the row and sets its text. The font is set on every
        // call, reused rows included.
        View view = super.getView(position, convertView, parent);
        TextView text = view.findViewById(textViewResourceId);
        UIUtilities.FontHelper.setMediumTextFont(text, getContext());
        return view;
    }
}
