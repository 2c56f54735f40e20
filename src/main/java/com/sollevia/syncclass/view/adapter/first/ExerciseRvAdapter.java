/*
 * Lists dictation items as rows that show spelling, word and sentence, a check icon for selection
 * and a highlighted background for the item being played. Each bind reads isSelected and isPlay
 * from the item, so the adapter must be notified after those flags change. Taps are not handled
 * here: they go to the listener as an action code plus the row position.
 */
package com.sollevia.syncclass.view.adapter.first;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollevia.syncclass.R;
import com.sollevia.syncclass.bean.result.first.DictationListBean;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

public class ExerciseRvAdapter extends RecyclerView.Adapter<ExerciseRvAdapter.ViewHolder> {
    public Context context;
    /**
     * Kept by reference; the positions passed to the listener index this list.
     */
    public List<DictationListBean.DataBean> items;
    public OnItemActionListener listener;

    public interface OnItemActionListener {
        void onItemAction(int action, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImageCheck;
        public TextView mTextSpell;
        public TextView mTextWord;
        public TextView mTextContent;

        public ViewHolder(View view) {
            super(view);
            // Fills the four fields through the matching binding class, so every one of those ids
            // must exist in item_exercise.
            ButterKnife.bind(this, view);
        }
    }

    public ExerciseRvAdapter(Context context, List<DictationListBean.DataBean> list, OnItemActionListener onItemActionListener) {
        this.context = context;
        this.items = list;
        this.listener = onItemActionListener;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    @SuppressLint({"CheckResult", "SetTextI18n"})
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Both branches set the icon and the background, so a recycled row never keeps the
        // previous item's look.
        if (this.items.get(i).isSelected) {
            viewHolder.mImageCheck.setImageResource(R.drawable.xuanze_caption2);
        } else {
            viewHolder.mImageCheck.setImageResource(R.drawable.xuanze_caption1);
        }
        if (this.items.get(i).isPlay) {
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.item_dictation_bg));
        } else {
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
        }
        viewHolder.mTextSpell.setText(this.items.get(i).getSpell());
        viewHolder.mTextWord.setText(this.items.get(i).getWord());
        viewHolder.mTextContent.setText(this.items.get(i).getSentence());
        // action 2: the check box was tapped, action 1: the row was tapped
        RxView.clicks(viewHolder.mImageCheck).subscribe(o -> {
            // The position i is captured at bind time, and new subscriptions are added on every
            // bind.
            this.listener.onItemAction(2, i);
        });
        RxView.clicks(viewHolder.itemView).subscribe(o -> {
            this.listener.onItemAction(1, i);
        });
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with false applies its layout params without attaching the row;
        // RecyclerView attaches it itself.
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_exercise, viewGroup, false));
    }
}
