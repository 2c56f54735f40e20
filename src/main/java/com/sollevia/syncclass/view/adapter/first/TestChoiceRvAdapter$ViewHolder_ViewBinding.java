/*
 * Connects a TestChoiceRvAdapter row holder to its views. The constructor finds the text and image
 * views by id and stores them in the holder, and unbind clears those fields and the target. A
 * missing id or a wrong view type makes findRequiredViewAsType throw.
 */
package com.sollevia.syncclass.view.adapter.first;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sollevia.syncclass.R;

public class TestChoiceRvAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TestChoiceRvAdapter.ViewHolder target;

    @UiThread
    public TestChoiceRvAdapter$ViewHolder_ViewBinding(TestChoiceRvAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.mTextView = Utils.findRequiredViewAsType(view, R.id.text_view, "field 'mTextView'", TextView.class);
        viewHolder.mImageView = Utils.findRequiredViewAsType(view, R.id.image_view, "field 'mImageView'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        TestChoiceRvAdapter.ViewHolder viewHolder = this.target;
        // Reached on a second unbind, since the first call set target to null.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        viewHolder.mTextView = null;
        viewHolder.mImageView = null;
    }
}
