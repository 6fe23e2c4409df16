/*
 * Forwards a debounced click from a team screen view to that activity's onClick, so every bound
 * view there shares one handler.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyTeamClickListener extends DebouncingOnClickListener {
    final MyTeamActivity_ViewBinding binding;
    final MyTeamActivity activity;

    MyTeamClickListener(MyTeamActivity_ViewBinding binding, MyTeamActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
