/*
 * Connects ErrorQuestionFragment's view fields to views found by id in its inflated layout, and
 * clears them again. ButterKnife.bind in the fragment's onCreateView creates this object, and the
 * fragment calls unbind on it in onDestroyView.
 */
package com.sollevia.syncclass.view.fragment.first;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.syncclass.R;

public class ErrorQuestionFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks the bindings as cleared.
     */
    public ErrorQuestionFragment target;

    /**
     * Each lookup throws if its id is absent or the view is not of the requested class, so the
     * layout must contain all nine views.
     */
    @UiThread
    public ErrorQuestionFragment_ViewBinding(ErrorQuestionFragment target, View source) {
        this.target = target;

        target.mTextView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'mTextView'", TextView.class);

        target.mButtonA = Utils.findRequiredViewAsType(source, R.id.button_a, "field 'mButtonA'", Button.class);
        target.mImageViewA = Utils.findRequiredViewAsType(source, R.id.image_view_a, "field 'mImageViewA'", ImageView.class);
        target.mButtonB = Utils.findRequiredViewAsType(source, R.id.button_b, "field 'mButtonB'", Button.class);
        target.mImageViewB = Utils.findRequiredViewAsType(source, R.id.image_view_b, "field 'mImageViewB'", ImageView.class);
        target.mButtonC = Utils.findRequiredViewAsType(source, R.id.button_c, "field 'mButtonC'", Button.class);
        target.mImageViewC = Utils.findRequiredViewAsType(source, R.id.image_view_c, "field 'mImageViewC'", ImageView.class);
        target.mButtonD = Utils.findRequiredViewAsType(source, R.id.button_d, "field 'mButtonD'", Button.class);
        target.mImageViewD = Utils.findRequiredViewAsType(source, R.id.image_view_d, "field 'mImageViewD'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ErrorQuestionFragment target = this.target;
        // A second unbind throws instead of silently repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are nulled, so this binding no longer refers to the fragment.
        this.target = null;

        target.mTextView = null;

        target.mButtonA = null;
        target.mImageViewA = null;
        target.mButtonB = null;
        target.mImageViewB = null;
        target.mButtonC = null;
        target.mImageViewC = null;
        target.mButtonD = null;
        target.mImageViewD = null;
    }
}
