/*
 * Supplies a flow layout with one text tag for each hot search entry on the search screen,
 * labelled with the entry's name.
 */
package com.solretro.app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solretro.app.R;
import com.solretro.app.bean.PopularSearchBean;
import com.solretro.app.widget.flowlayout.FlowLayout;
import com.solretro.app.widget.flowlayout.TagAdapter;

import java.util.List;

class SearchHotSearchTagAdapter extends TagAdapter<PopularSearchBean.DataBean.HotSearchBean> {
    final SearchActivity activity;
    final LayoutInflater inflater;

    SearchHotSearchTagAdapter(SearchActivity activity, List<PopularSearchBean.DataBean.HotSearchBean> mValues, LayoutInflater inflater) {
        super(mValues);
        this.activity = activity;
        this.inflater = inflater;
    }

    @Override
    public View getView(FlowLayout parent, int position, PopularSearchBean.DataBean.HotSearchBean hotSearchBean) {
        // Inflates against activity.mPopularSearchTfl with attachToRoot false, so the view gets
        // that layout's params but is left for the flow layout to add. The layout's root must be a
        // TextView, or the cast fails.
        TextView textView = (TextView) inflater.inflate(R.layout.itemfl_popular_search, activity.mPopularSearchTfl, false);
        textView.setText(hotSearchBean.getName());
        // A fresh view is inflated on every call, so no earlier tag view is reused.
        return textView;
    }
}
