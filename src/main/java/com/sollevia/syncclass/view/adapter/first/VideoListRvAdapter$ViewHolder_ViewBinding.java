/*
 * Connects a VideoListRvAdapter row holder to its views. The constructor finds the thumbnail and
 * name views by id and stores them in the holder, and unbind clears those fields and the target. A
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

public class VideoListRvAdapter$ViewHolder_ViewBinding implements Unbinder {
    public VideoListRvAdapter.ViewHolder target;

    @UiThread
    public VideoListRvAdapter$ViewHolder_ViewBinding(VideoListRvAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.mImageView = Utils.findRequiredViewAsType(view, R.id.image_view, "field 'mImageView'", ImageView.class);
        viewHolder.mTextName = Utils.findRequiredViewAsType(view, R.id.text_name, "field 'mTextName'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        VideoListRvAdapter.ViewHolder viewHolder = this.target;
        // Reached on a second unbind, because the first call set target to null.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        viewHolder.mImageView = null;
        viewHolder.mTextName = null;
    }
}
