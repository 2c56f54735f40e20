/*
 * Lists plain strings, one TextView row each, inflated from item_mine_confirm_order_clazz_rv. The
 * list is held by reference, and getItemCount reads its size each time, so a caller that changes
 * the list must notify the adapter.
 */
package com.sollevia.syncclass.view.adapter.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.syncclass.R;

import java.util.List;

public class ConfirmOrderRvAdapter extends RecyclerView.Adapter<ConfirmOrderRvAdapter.ViewHolder> {

    public Context context;
    public List<String> items;

    public ConfirmOrderRvAdapter(Context context, List<String> items) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_confirm_order_clazz_rv, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        // The string at position i is shown unchanged; these rows get no click handling.
        viewHolder.mTextView.setText(items.get(i));

    }



    /**
     * It binds only the text view, reused under the id item_main_tool_text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_main_tool_text)
        public TextView mTextView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
