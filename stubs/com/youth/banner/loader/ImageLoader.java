/*
 * Stand-in for Banner's ImageLoader (com.youth.banner.loader), which is not served here: the app's
 * loader puts one banner entry into the ImageView the banner made for its page.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
