/*
 * Shows a course menu as one flat list of chapter children, with a sticky header over each run of
 * rows from one chapter group. setData copies every group's children, in group order, into
 * children, so adapter positions index that list while groups keeps the same order for header
 * lookup. Both header methods map a position back to its group through findGroupIndex. Tapping a
 * row passes that child's id, not its position, to the listener.
 */
package com.sollevia.syncclass.view.adapter.first;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sollevia.syncclass.R;
import com.sollevia.syncclass.bean.result.first.CourseMenuBean;

import com.jakewharton.rxbinding2.view.RxView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import lib.ui.language.LanguageHelper;

import java.util.ArrayList;
import java.util.List;

public class CourseMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    /**
     * Flattened rows, rebuilt by setData. They must stay in step with groups, because positions
     * here are resolved against the groups' child counts.
     */
    public List<CourseMenuBean.DataBean.ChildChapterBean> children = new ArrayList();
    public List<CourseMenuBean.DataBean> groups;
    /**
     * Receives the id of the tapped child chapter.
     */
    public ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(int i);
    }

    private class SectionViewHolder extends RecyclerView.ViewHolder {
        public SectionViewHolder(View view) {
            super(view);
        }
    }

    private class TextViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public TextViewHolder(View view) {
            super(view);
            this.textView = view.findViewById(R.id.text_view);
        }
    }

    public CourseMenuAdapter(Context context, List<CourseMenuBean.DataBean> list, ItemClickListener itemClickListener) {
        setData(list);
        this.listener = itemClickListener;
    }

    @Override // StickyRecyclerHeadersAdapter
    public long getHeaderId(int i) {
        // Rows that share an id are drawn under one header, so the group index also serves as the
        // header id.
        return findGroupIndex(i);
    }

    @Override // StickyRecyclerHeadersAdapter
    public SectionViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        return new SectionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_section, viewGroup, false));
    }

    @Override // StickyRecyclerHeadersAdapter
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // This cast needs the root of item_section to be a TextView.
        TextView textView = (TextView) viewHolder.itemView;
        // language setting 4 shows the Tibetan text
        if (LanguageHelper.getInstance().getLanguageType() == 4) {
            textView.setText(this.groups.get(findGroupIndex(i)).getTibetan());
        } else {
            textView.setText(this.groups.get(findGroupIndex(i)).getName());
        }
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    @SuppressLint("CheckResult")
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        // The cast holds because onCreateViewHolder only makes TextViewHolder.
        TextView textView = ((TextViewHolder) viewHolder).textView;
        if (LanguageHelper.getInstance().getLanguageType() == 4) {
            textView.setText(this.children.get(i).getTibetan());
        } else {
            textView.setText(this.children.get(i).getName());
        }
        // A new click subscription is made on each bind, and the child is read from children when
        // the tap happens.
        RxView.clicks(viewHolder.itemView).subscribe(o -> {
            this.listener.onItemClick(this.children.get(i).getId());
        });
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public TextViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TextViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_textview, viewGroup, false));
    }

    // Returns the index of the chapter group that contains the given child position
    public int findGroupIndex(int i) {
        // Adds each group's child count until the running total passes i, and returns the last
        // group entered. With child counts [3, 2], position 4 enters group 0 (total 3), then group
        // 1 because 4 >= 3, and returns 1. Position 2 stops after group 0 and returns 0. A group
        // with no children adds nothing, so the walk moves past it. With no groups the result is
        // -1.
        int childCount = 0;
        int groupIndex = -1;
        for (int g = 0; g < this.groups.size() && i >= childCount; g++) {
            groupIndex++;
            childCount += this.groups.get(g).getChild_chapter().size();
        }
        return groupIndex;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.children.size();
    }

    public void setData(List<CourseMenuBean.DataBean> list) {
        this.groups = list;
        // Clearing first keeps rows from an earlier call out of the new list.
        this.children.clear();
        for (int i = 0; i < list.size(); i++) {
            if (this.children != null) {
                this.children.addAll(list.get(i).getChild_chapter());
            }
        }
        notifyDataSetChanged();
    }
}
