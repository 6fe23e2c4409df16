/*
 * Supplies a flow layout on the area selection screen with one text tag for each string in the
 * list, showing the string unchanged.
 */
package com.solretro.app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solretro.app.R;
import com.solretro.app.widget.flowlayout.FlowLayout;
import com.solretro.app.widget.flowlayout.TagAdapter;

import java.util.List;

class SelectAreaStringTagAdapter extends TagAdapter<String> {
    final SelectAreaActivity activity;
    final LayoutInflater inflater;

    SelectAreaStringTagAdapter(SelectAreaActivity activity, List<String> mValues, LayoutInflater inflater) {
        super(mValues);
        this.activity = activity;
        this.inflater = inflater;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Inflates against activity.historyTfl without attaching, so the flow layout adds the view
        // itself. The layout root must be a TextView.
        TextView textView = (TextView) inflater.inflate(R.layout.itemfl_popular_area, activity.historyTfl, false);

        textView.setText(s);
        return textView;
    }
}
