/*
 * Lists watched courses, each row showing an image loaded with Glide and a name in the app's
 * current language. A tap routes through ARouter using the row's type. Type 1 opens the course
 * info screen with id and subId. Any other type opens the video screen with id only.
 */
package com.sollevia.syncclass.view.adapter.mine;

import com.sollevia.syncclass.R;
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

import com.sollevia.syncclass.bean.result.mine.MyWatchCourseBean;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.alibaba.android.arouter.launcher.ARouter;
import lib.ui.language.LanguageHelper;

import java.util.List;

public class WatchHistoryRvAdapter extends RecyclerView.Adapter<WatchHistoryRvAdapter.ViewHolder> {
    public Context context;
    public List<MyWatchCourseBean> dataList;

    public WatchHistoryRvAdapter(Context context, List<MyWatchCourseBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_watch_history, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Glide loads getBg_img into the image view; into replaces any pending load on a recycled
        // row's view.
        Glide.with(context).load(dataList.get(position).getBg_img()).into(holder.mImageView);

        // language 4 shows the Tibetan name
        if(LanguageHelper.getInstance().getLanguageType() == 4){
            holder.mTextName.setText(dataList.get(position).getTibetan());
        }else{
            holder.mTextName.setText(dataList.get(position).getName());
        }

        // The handler reads dataList at the position captured at bind time, not at the time of the
        // click.
        RxView.clicks(holder.itemView).subscribe(view->{
            // Only type 1 passes subId. Every other value takes the video route.
            if(dataList.get(position).getType() == 1){
                ARouter.getInstance().build("/first/CourseInfoActivity")
                        .withInt("id", dataList.get(position).getId())
                        .withInt("subId", dataList.get(position).getSub_id())
                        .navigation();
            }else{
                ARouter.getInstance().build("/mine/VideoViewActivity")
                        .withInt("id", dataList.get(position).getId())
                        .navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per watched entry; an empty list shows no rows.
        return dataList.size();
    }

    /**
     * The constructor binds mImageView and mTextName, so both are set before the first bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView mImageView;
        public TextView mTextName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
