/*
 * Lists videos as rows with a thumbnail and a name, and opens a video screen on tap. Each bind
 * loads the item's image with Glide into the row's ImageView and picks the Tibetan or the regular
 * name using the same language check as the other adapters. A tap routes through ARouter to
 * /mine/VideoViewActivity, passing the video's id under the key "id".
 */
package com.sollevia.syncclass.view.adapter.first;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollevia.syncclass.R;
import com.sollevia.syncclass.bean.result.first.VideoListBean;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.alibaba.android.arouter.launcher.ARouter;
import lib.ui.language.LanguageHelper;

import java.util.List;

public class VideoListRvAdapter extends RecyclerView.Adapter<VideoListRvAdapter.ViewHolder> {
    public Context context;
    /**
     * Kept by reference; each bind and each tap reads from it by position.
     */
    public List<VideoListBean> items;

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImageView;
        public TextView mTextName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public VideoListRvAdapter(Context context, List<VideoListBean> list) {
        this.context = context;
        this.items = list;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    @SuppressLint({"CheckResult", "SetTextI18n"})
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Loading into the same view on each bind lets Glide replace any request still pending on
        // a recycled row.
        Glide.with(this.context).load(this.items.get(i).getImg()).into(viewHolder.mImageView);
        if (LanguageHelper.getInstance().getLanguageType() == 4) {
            viewHolder.mTextName.setText(this.items.get(i).getTibetan());
        } else {
            viewHolder.mTextName.setText(this.items.get(i).getName());
        }
        RxView.clicks(viewHolder.itemView).subscribe(o -> {
            // The id is read when the tap happens, using the position captured at bind time.
            ARouter.getInstance().build("/mine/VideoViewActivity").withInt("id", this.items.get(i).getId()).navigation();
        });
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_mine_video_list, viewGroup, false));
    }
}
