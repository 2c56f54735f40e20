/*
 * Shows courses the user has watched or bought as image-and-name rows. It uses the same row layout
 * and routing as the course list, but its items are MyWatchCourseBean. Rows inflate from
 * item_main_vip_rv and ButterKnife binds their views. onBindViewHolder fills a row for position i,
 * and a tap opens a course screen through ARouter. The list is held by reference, so changes need
 * an adapter notify.
 */
package com.sollevia.syncclass.view.adapter.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.syncclass.R;
import com.sollevia.syncclass.bean.result.mine.MyWatchCourseBean;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.alibaba.android.arouter.launcher.ARouter;
import lib.ui.language.LanguageHelper;

import java.util.List;

public class MyBuyRvAdapter extends RecyclerView.Adapter<MyBuyRvAdapter.ViewHolder> {

    public Context context;
    public List<MyWatchCourseBean> items;

    public MyBuyRvAdapter(Context context, List<MyWatchCourseBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_vip_rv, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        // The background image loads with no placeholder, so a recycled row may briefly show the
        // previous item's image.
        Glide.with(context).load(items.get(i).getBg_img()).into(viewHolder.mImageView);

        // language type 4 shows the Tibetan name
        if (LanguageHelper.getInstance().getLanguageType() == 4) {
            viewHolder.mTextName.setText(items.get(i).getTibetan());
        } else {
            viewHolder.mTextName.setText(items.get(i).getName());
        }

        // The tap reads the item at the bind-time index i when it fires, not when it was bound.
        RxView.clicks(viewHolder.itemView).subscribe(o -> {
            //jump
            if (items.get(i).getType() == 1) {
                // Type 1 opens course info with both "id" and "subId", taken from sub_id; any
                // other type opens the video list with only "id".
                ARouter.getInstance().build("/first/CourseInfoActivity")
                        .withInt("id", items.get(i).getId())
                        .withInt("subId", items.get(i).getSub_id())
                        .navigation();
            } else {
                ARouter.getInstance().build("/first/VideoListActivity")
                        .withInt("id", items.get(i).getId())
                        .navigation();
            }
        });


    }



    /**
     * The fields are filled from the row in the constructor, so both ids must exist in the layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_main_vip_image)
        public ImageView mImageView;
        @BindView(R.id.item_main_vip_text)
        public TextView mTextName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
