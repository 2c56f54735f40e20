/*
 * Binds a ListViewAdapter holder. The constructor stores the holder and requires the row to
 * contain a TextView with id text_view, and unbind clears the stored holder.
 */
package com.sollevia.syncclass.view.adapter.first;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sollevia.syncclass.R;

public class ListViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ListViewAdapter$ViewHolder target;

    @UiThread
    public ListViewAdapter$ViewHolder_ViewBinding(ListViewAdapter$ViewHolder holder, View view) {
        this.target = holder;
        TextView textView = Utils.findRequiredViewAsType(view, R.id.text_view, "field 'mTextView'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // A second unbind call throws, because the first one set target to null.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
    }
}
