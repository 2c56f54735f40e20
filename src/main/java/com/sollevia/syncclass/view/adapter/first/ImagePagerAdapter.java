/*
 * Pages through course images, one ImageView per page, and turns presses on each image into
 * hotspot hits. instantiateItem starts a Glide bitmap load into an ImageLoadTarget, handing it the
 * view, the pager, the screen size and two counters for the image's pixel size. The touch listener
 * reads those counters later. On a press, the listener maps the touch into image pixels and
 * reports the first rectangle in the item's click_xy list that contains it.
 */
package com.sollevia.syncclass.view.adapter.first;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sollevia.syncclass.bean.result.first.CourseImageBean;
import com.sollevia.syncclass.utils.ScreenUtils;

import app.ui.first.ImageLoadTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ImagePagerAdapter extends PagerAdapter {
    public Context context;
    public List<CourseImageBean.DataBean> items;
    /**
     * Receives the hit rectangle, the image size, the page and the hotspot index.
     */
    public OnHotspotClickListener listener;

    public interface OnHotspotClickListener {
        void onHotspotClick(int[] leftTop, int[] rightBottom, int[] imageSize, int position, int hotspotIndex);
    }

    public ImagePagerAdapter(Context context, List<CourseImageBean.DataBean> list, OnHotspotClickListener onHotspotClickListener) {
        this.context = context;
        this.items = list;
        this.listener = onHotspotClickListener;
    }

    @Override // android.support.v4.view.PagerAdapter
    public void destroyItem(@NonNull ViewGroup viewGroup, int i, @NonNull Object obj) {
        // The page object is the ImageView itself, which is what isViewFromObject compares
        // against.
        viewGroup.removeView((View) obj);
    }

    @Override // android.support.v4.view.PagerAdapter
    public int getCount() {
        return this.items.size();
    }

    @Override // android.support.v4.view.PagerAdapter
    public int getItemPosition(Object obj) {
        // -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged every page is rebuilt
        // instead of kept.
        return -2;
    }

    @Override // android.support.v4.view.PagerAdapter
    @SuppressLint({"CheckResult", "ClickableViewAccessibility"})
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup viewGroup, final int i) {
        final float[] screenSize = {ScreenUtils.getScreenSize(this.context)[0], ScreenUtils.getScreenSize(this.context)[1]};
        // Shared between the load target and the touch listener. The listener reads their values
        // when a press happens, not when the page is built.
        final AtomicInteger imageWidth = new AtomicInteger();
        final AtomicInteger imageHeight = new AtomicInteger();
        imageWidth.set(0);
        imageHeight.set(0);
        ImageView imageView = new ImageView(viewGroup.getContext());
        RequestBuilder requestBuilder = Glide.with(this.context).asBitmap();
        requestBuilder.load(this.items.get(i).getImg());
        requestBuilder.into(new ImageLoadTarget(this, imageWidth, imageHeight, imageView, screenSize, i, viewGroup));
        imageView.setOnTouchListener((view, motionEvent) -> {
            // Only press events (action 0, ACTION_DOWN) on a page that has hotspots are handled;
            // returning false leaves every other event unconsumed.
            if (this.items.get(i).getClick_xy() == null || this.items.get(i).getClick_xy().size() == 0 || motionEvent.getAction() != 0) {
                return false;
            }
            // map the touch point from screen coordinates to image coordinates,
            // allowing for the image being centered vertically
            float x = (motionEvent.getX() * imageWidth.get()) / screenSize[0];
            float displayedHeight = (screenSize[0] / imageWidth.get()) * imageHeight.get();
            for (int hotspotIndex = 0; hotspotIndex < this.items.get(i).getClick_xy().size(); hotspotIndex++) {
                try {
                    CourseImageBean.DataBean.ClickXyBean clickXyBean = this.items.get(i).getClick_xy().get(hotspotIndex);
                    // Corners are "x,y" strings, parsed as floats and cut to ints. A malformed
                    // string throws, and the catch ends the whole scan with false.
                    int[] leftTop = {(int) Float.parseFloat(clickXyBean.getLeft_xy().split(",")[0]), (int) Float.parseFloat(clickXyBean.getLeft_xy().split(",")[1])};
                    int[] rightBottom = {(int) Float.parseFloat(clickXyBean.getRight_xy().split(",")[0]), (int) Float.parseFloat(clickXyBean.getRight_xy().split(",")[1])};
                    // Example: screen 1080x1920 and image 540x1200 give 0.5 image pixels per
                    // screen pixel and a displayedHeight of 2400. A press at (540, 960) then maps
                    // to x 270 and y (960 + 240) * 0.5 = 600.
                    float y = displayedHeight > screenSize[1] ? ((motionEvent.getY() + ((displayedHeight - screenSize[1]) / 2.0f)) * imageWidth.get()) / screenSize[0] : ((motionEvent.getY() - ((screenSize[1] - displayedHeight) / 2.0f)) * imageWidth.get()) / screenSize[0];
                    // Edges are exclusive, and the first matching hotspot in list order wins.
                    if (x > leftTop[0] && x < rightBottom[0] && y > leftTop[1] && y < rightBottom[1]) {
                        this.listener.onHotspotClick(leftTop, rightBottom, new int[]{imageWidth.get(), imageHeight.get()}, i, hotspotIndex);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
            }
            return false;
        });
        return imageView;
    }

    @Override // android.support.v4.view.PagerAdapter
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        return view == obj;
    }
}
