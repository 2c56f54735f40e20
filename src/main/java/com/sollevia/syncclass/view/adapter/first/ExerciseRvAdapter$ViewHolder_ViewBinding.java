/*
 * Connects an ExerciseRvAdapter row holder to its views. The constructor looks up four views by id
 * in the row and stores them in the holder's fields, and unbind drops those references again.
 * findRequiredViewAsType throws if an id is missing or its view has another type.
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

public class ExerciseRvAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ExerciseRvAdapter.ViewHolder target;

    @UiThread
    public ExerciseRvAdapter$ViewHolder_ViewBinding(ExerciseRvAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.mTextSpell = Utils.findRequiredViewAsType(view, R.id.text_view1, "field 'mTextSpell'", TextView.class);
        viewHolder.mTextWord = Utils.findRequiredViewAsType(view, R.id.text_view2, "field 'mTextWord'", TextView.class);
        viewHolder.mImageCheck = Utils.findRequiredViewAsType(view, R.id.image_check, "field 'mImageCheck'", ImageView.class);
        viewHolder.mTextContent = Utils.findRequiredViewAsType(view, R.id.text_content, "field 'mTextContent'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ExerciseRvAdapter.ViewHolder viewHolder = this.target;
        // A second unbind call ends here with an exception, because the first call set target to
        // null.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        viewHolder.mTextSpell = null;
        viewHolder.mTextWord = null;
        viewHolder.mImageCheck = null;
        viewHolder.mTextContent = null;
    }
}
