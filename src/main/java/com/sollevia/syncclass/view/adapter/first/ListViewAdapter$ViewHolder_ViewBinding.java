package com.sollevia.syncclass.view.adapter.first;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sollevia.syncclass.R;

public class ListViewAdapter$ViewHolder_ViewBinding implements Unbinder {

    @UiThread
    public ListViewAdapter$ViewHolder_ViewBinding(ListViewAdapter$ViewHolder holder, View view) {
        TextView textView = Utils.findRequiredViewAsType(view, R.id.text_view, "field 'mTextView'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
