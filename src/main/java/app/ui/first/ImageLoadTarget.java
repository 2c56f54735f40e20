package app.ui.first;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sollevia.syncclass.view.adapter.first.ImagePagerAdapter;

import d.e.a.g.a.f_2;
import d.e.a.g.b.b_2;

import java.util.concurrent.atomic.AtomicInteger;

public class ImageLoadTarget extends f_2 {
    public final ImagePagerAdapter adapter;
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
    public void onResourceReady(Object resource, b_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        width.set(bitmap.getWidth());
        height.set(bitmap.getHeight());
        imageView.setAdjustViewBounds(true);
        if (scales[0] / scales[1] > (float) bitmap.getWidth() / bitmap.getHeight()) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        d.a.a.a.b.f_2.e(adapter.context)
                .a(adapter.items.get(position).getImg())
                .a(imageView);
        container.addView(imageView);
    }
}
