/*
 * Glide target that, once the bitmap for one pager page is decoded, records its size, picks a
 * scale type, loads that item's image into the page's ImageView and attaches the view to the
 * container.
 */
package app.ui.first;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sollevia.syncclass.view.adapter.first.ImagePagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.concurrent.atomic.AtomicInteger;

public class ImageLoadTarget extends SimpleTarget {
    public final ImagePagerAdapter adapter;
    /**
     * width and height are shared holders, so the caller can read the decoded bitmap size after
     * this callback sets them.
     */
    public final AtomicInteger width;
    public final AtomicInteger height;
    public final ImageView imageView;
    public final float[] scales;
    public final int position;
    public final ViewGroup container;

    public ImageLoadTarget(
            ImagePagerAdapter adapter, AtomicInteger width, AtomicInteger height, ImageView imageView,
            float[] scales, int position, ViewGroup container) {
        this.adapter = adapter;
        this.width = width;
        this.height = height;
        this.imageView = imageView;
        this.scales = scales;
        this.position = position;
        this.container = container;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        width.set(bitmap.getWidth());
        height.set(bitmap.getHeight());
        imageView.setAdjustViewBounds(true);
        // Needs at least two scales entries; float division compares aspect ratios, e.g. scales
        // {16, 9} gives 1.78 against an 800x600 bitmap's 1.33, so the image is center-cropped,
        // otherwise the current scale type is kept.
        if (scales[0] / scales[1] > (float) bitmap.getWidth() / bitmap.getHeight()) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        Glide.with(adapter.context)
                .load(adapter.items.get(position).getImg())
                .into(imageView);
        container.addView(imageView);
    }
}
