/*
 * Binds MainActivity's tab host view from the inflated layout into the activity field, and clears
 * it again on unbind.
 */
package com.sollevia.syncclass.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sollevia.syncclass.R;
import com.sollevia.syncclass.view.custom.tabhost.XFragmentTabHost;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.mTabHost = Utils.findRequiredViewAsType(source, R.id.main_mTabHost, "field 'mTabHost'", XFragmentTabHost.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabHost = null;
    }
}
