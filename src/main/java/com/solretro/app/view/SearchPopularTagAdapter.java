/*
 * Supplies a flow layout on the search screen with one text tag for each string in the list,
 * showing the string as it is.
 */
package com.solretro.app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solretro.app.R;
import com.solretro.app.widget.flowlayout.FlowLayout;
import com.solretro.app.widget.flowlayout.TagAdapter;

import java.util.List;

class SearchPopularTagAdapter extends TagAdapter<String> {
    final SearchActivity activity;
    final LayoutInflater inflater;

    SearchPopularTagAdapter(SearchActivity activity, List<String> mValues, LayoutInflater inflater) {
        super(mValues);
        this.activity = activity;
        this.inflater = inflater;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // The parent for inflation is activity.mPopularSearchTfl, not attached, so the flow layout
        // adds the view itself. The item layout's root must be a TextView.
        TextView textView = (TextView) inflater.inflate(R.layout.itemfl_popular_search, activity.mPopularSearchTfl, false);
        textView.setText(s);
        return textView;
    }
}
