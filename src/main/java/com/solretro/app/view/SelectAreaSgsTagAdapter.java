/*
 * Supplies a flow layout on the area selection screen with one text tag for each SgsLisBean entry,
 * labelled with the entry's name.
 */
package com.solretro.app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solretro.app.R;
import com.solretro.app.bean.SelectAreaBean;
import com.solretro.app.widget.flowlayout.FlowLayout;
import com.solretro.app.widget.flowlayout.TagAdapter;

import java.util.List;

class SelectAreaSgsTagAdapter extends TagAdapter<SelectAreaBean.DataBean.SgsLisBean> {
    final SelectAreaActivity activity;
    final LayoutInflater inflater;

    SelectAreaSgsTagAdapter(SelectAreaActivity activity, List<SelectAreaBean.DataBean.SgsLisBean> mValues, LayoutInflater inflater) {
        super(mValues);
        this.activity = activity;
        this.inflater = inflater;
    }

    @Override
    public View getView(FlowLayout parent, int position, SelectAreaBean.DataBean.SgsLisBean sgsLisBean) {
        // Inflates against activity.popularTfl with attachToRoot false, so the view takes that
        // layout's params but is added by the flow layout. The item layout's root must be a
        // TextView, or the cast fails. Each call builds a new view.
        TextView textView = (TextView) inflater.inflate(R.layout.itemfl_popular_area, activity.popularTfl, false);
        textView.setText(sgsLisBean.getName());
        return textView;
    }
}
