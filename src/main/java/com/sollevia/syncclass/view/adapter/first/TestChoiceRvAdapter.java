/*
 * Lists question types as selectable rows. Each row shows the type's name, or its Tibetan text
 * when the language type is 4, and a check icon chosen by its isSelected flag. The adapter only
 * reports taps, by position, to the listener; changing isSelected and refreshing the list is left
 * to the caller.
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
import com.sollevia.syncclass.bean.result.first.QuestionTypeBean;

import com.jakewharton.rxbinding2.view.RxView;
import lib.ui.language.LanguageHelper;

import java.util.List;

public class TestChoiceRvAdapter extends RecyclerView.Adapter<TestChoiceRvAdapter.ViewHolder> {
    public Context context;
    public List<QuestionTypeBean> items;
    /**
     * Receives the tapped row's position, which indexes items.
     */
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImageView;
        public TextView mTextView;

        public ViewHolder(View view) {
            super(view);
            // Sets mTextView and mImageView through the matching binding class, so
            // item_test_choice must hold both ids.
            ButterKnife.bind(this, view);
        }
    }

    public TestChoiceRvAdapter(Context context, List<QuestionTypeBean> list, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.items = list;
        this.listener = onItemClickListener;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    @SuppressLint({"CheckResult", "SetTextI18n"})
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        if (LanguageHelper.getInstance().getLanguageType() == 4) {
            viewHolder.mTextView.setText(this.items.get(i).getTibetan());
        } else {
            viewHolder.mTextView.setText(this.items.get(i).getName());
        }
        // Both branches set an icon, so a recycled row never shows the previous item's selection.
        if (this.items.get(i).isSelected) {
            viewHolder.mImageView.setImageResource(R.drawable.xuanze_caption2);
        } else {
            viewHolder.mImageView.setImageResource(R.drawable.xuanze_caption1);
        }
        // A new subscription is made on each bind and keeps the position captured at that bind.
        RxView.clicks(viewHolder.itemView).subscribe(o -> {
            this.listener.onItemClick(i);
        });
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_test_choice, viewGroup, false));
    }
}
