/*
 * Binds PeripheryActivity's bottom bar field from the layout and clears it on unbind, which throws
 * if it is called a second time.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;
import com.solretro.app.widget.BottomBar;

public class PeripheryActivity_ViewBinding implements Unbinder {
    @UiThread
    public PeripheryActivity_ViewBinding(PeripheryActivity target) {
        // Looks the view up from the window's decor view, the root of the activity layout.
        this(target, target.getWindow().getDecorView());
    }
    
    @UiThread
    public PeripheryActivity_ViewBinding(PeripheryActivity target, View source) {
        this.target = target;

        target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'mBottomBar'", BottomBar.class);
    }
    
    private PeripheryActivity target;
    
    @Override
    @CallSuper
    public void unbind() {
        PeripheryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        target.mBottomBar = null;

    }
}
