/*
 * Lists the chapters of one unit as text rows. For language type 4 a row shows the Tibetan name;
 * otherwise it shows the regular name. A tap on a row passes that row's position to the
 * ItemClickListener given at construction. ChoiceUnitRvAdapter nests this adapter inside each
 * expandable unit row.
 */
package com.sollevia.syncclass.view.adapter.first;

import com.sollevia.syncclass.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollevia.syncclass.bean.result.first.CourseMenuBean;

import com.jakewharton.rxbinding2.view.RxView;
import lib.ui.language.LanguageHelper;

import java.util.List;

/**
 * 选择章节Adapter
 */
public class ChoiceUnitItemRvAdapter extends RecyclerView.Adapter<ChoiceUnitItemRvAdapter.ViewHolder> {
    public Context context;
    public List<CourseMenuBean.DataBean.ChildChapterBean> chapters;
    /**
     * Called with the tapped chapter's index in chapters, which the nesting adapter uses to find
     * the same chapter in its unit.
     */
    public ItemClickListener listener;

    /**
     * Package-private, so only code in this package can supply the listener.
     */
    interface ItemClickListener {
        void onItemClick(int position);
    }

    public ChoiceUnitItemRvAdapter(Context context, List<CourseMenuBean.DataBean.ChildChapterBean> chapters, ItemClickListener listener) {
        this.context = context;
        this.chapters = chapters;
        this.listener = listener;
    }

    @Override
    @SuppressLint({"CheckResult", "SetTextI18n"})
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (LanguageHelper.getInstance().getLanguageType() == 4) {
            holder.mTextView.setText(chapters.get(position).getTibetan());
        } else {
            holder.mTextView.setText(chapters.get(position).getName());
        }

        // RxView.clicks sets its own click listener on itemView, so rebinding a recycled holder
        // replaces the earlier one and the position captured at bind time stays current.
        RxView.clicks(holder.itemView)
                .subscribe(o -> {
                    listener.onItemClick(position);
                });
    }

    @Override
    public int getItemCount() {
        // chapters must not be null; an empty list shows no rows.
        return chapters.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choice_unit_chapter, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills mTextView through the matching ViewHolder binding class; a missing id fails
            // here as the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
