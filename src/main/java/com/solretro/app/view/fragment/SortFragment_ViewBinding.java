/*
 * Wires SortFragment's three view fields and its two toolbar click targets from the inflated
 * layout, and undoes both in unbind. Butter Knife's Utils throws when a required id is missing.
 * Each click target gets its own listener object and keeps its view reference here, because the
 * fragment has no field for it.
 */
package com.solretro.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class SortFragment_ViewBinding implements Unbinder {
    private SortFragment target;

    private View newsView;
    private View searchView;

    @UiThread
    public SortFragment_ViewBinding(SortFragment target, View source) {
        this.target = target;

        target.mStatusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'mStatusbar'");
        target.mSortTitleRv = Utils.findRequiredViewAsType(source, R.id.sort_title_rv, "field 'mSortTitleRv'", RecyclerView.class);
        target.mSortRv = Utils.findRequiredViewAsType(source, R.id.sort_rv, "field 'mSortRv'", RecyclerView.class);

        // Kept so unbind can detach the listener; the error text names the onClick method that the
        // missing view would serve.
        newsView = Utils.findRequiredView(source, R.id.news_iv, "method 'onClick'");
        newsView.setOnClickListener(new SortBindingClickListener(this, target));

        searchView = Utils.findRequiredView(source, R.id.search_tv, "method 'onClick'");
        searchView.setOnClickListener(new SortBindingAltClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SortFragment target = this.target;
        // A second unbind fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatusbar = null;
        target.mSortTitleRv = null;
        target.mSortRv = null;

        // The listeners are removed before the references are dropped, so the views stop calling
        // back into the unbound fragment.
        newsView.setOnClickListener(null);
        newsView = null;

        searchView.setOnClickListener(null);
        searchView = null;
    }
}
