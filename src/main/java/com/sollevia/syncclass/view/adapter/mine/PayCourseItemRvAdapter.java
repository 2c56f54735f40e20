/*
 * Shows courses that can be bought, each row with a background image, a name and a selected or
 * unselected flag. The selection state lives in each bean's isSelected field, and the row only
 * draws it. A tap hands position i to the OnSelectListener given to the constructor, then redraws
 * that row's flag from the bean. Rows inflate from item_mine_pay_course_rv.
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
import com.sollevia.syncclass.bean.result.mine.BuyCourseItemBean;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import lib.ui.language.LanguageHelper;

import java.util.List;

public class PayCourseItemRvAdapter extends RecyclerView.Adapter<PayCourseItemRvAdapter.ViewHolder> {

    public Context context;
    public List<BuyCourseItemBean> items;
    /**
     * Called on every row tap with no null check, so it must be non-null.
     */
    public OnSelectListener selectListener;

    public PayCourseItemRvAdapter(Context context, List<BuyCourseItemBean> items, OnSelectListener onSelectListener) {
        this.context = context;
        this.items = items;
        this.selectListener = onSelectListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_pay_course_rv, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        // The background loads with no placeholder, so a reused row keeps its old image until this
        // one arrives.
        Glide.with(context).load(items.get(i).getBg_img()).into(viewHolder.mImageBg);

        // language type 4 shows the Tibetan name
        if (LanguageHelper.getInstance().getLanguageType() == 4) {
            viewHolder.mTextView.setText(items.get(i).getTibetan());
        } else {
            viewHolder.mTextView.setText(items.get(i).getName());
        }

        // The flag is drawn from the bean's isSelected on every bind, so a rebound row always
        // matches the data.
        if (items.get(i).isSelected) {
            viewHolder.mImageFlag.setImageResource(R.drawable.ic_pay_course_selected);
        } else {
            viewHolder.mImageFlag.setImageResource(R.drawable.ic_pay_course_un_select);
        }
        // The listener runs first, and the flag is then read back from isSelected. The row shows
        // whatever state the listener leaves, and other rows change only when they are rebound or
        // notified.
        RxView.clicks(viewHolder.itemView).subscribe(o -> {

            selectListener.onSelect(i);
            if (items.get(i).isSelected) {
                viewHolder.mImageFlag.setImageResource(R.drawable.ic_pay_course_selected);
            } else {
                viewHolder.mImageFlag.setImageResource(R.drawable.ic_pay_course_un_select);
            }
        });


    }

    /**
     * The listener gets the bind-time position i and can change the item's isSelected before the
     * row redraws its flag.
     */
    interface OnSelectListener {
        void onSelect(int position);
    }

    /**
     * Three views are bound here; the text reuses the id item_main_tool_text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_mine_pay_course_image_bg)
        public ImageView mImageBg;
        @BindView(R.id.item_main_tool_text)
        public TextView mTextView;
        @BindView(R.id.item_mine_pay_course_image_flag)
        public ImageView mImageFlag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
