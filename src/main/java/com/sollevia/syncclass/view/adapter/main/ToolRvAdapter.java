/*
 * Shows tool entries as rows with a round logo and a name, and opens an application profile screen
 * when a row is tapped. Rows are inflated from item_main_tool_rv, and ButterKnife binds their
 * views when each holder is built. onBindViewHolder fills a row for position i from the list,
 * which the adapter holds by reference.
 */
package com.sollevia.syncclass.view.adapter.main;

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
import com.sollevia.syncclass.bean.result.tool.ToolBean;
import com.sollevia.syncclass.view.custom.CircleImageView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.alibaba.android.arouter.launcher.ARouter;
import lib.ui.language.LanguageHelper;

import java.util.List;

public class ToolRvAdapter extends RecyclerView.Adapter<ToolRvAdapter.ViewHolder> {

    public Context context;
    public List<ToolBean> items;

    public ToolRvAdapter(Context context, List<ToolBean> items) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_tool_rv, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        // The logo URL is loaded with no placeholder, so a reused row keeps its old image until
        // the new load replaces it.
        Glide.with(context).load(items.get(i).getLogo()).into(viewHolder.mImageView);

        // language type 4 shows the Tibetan name
        if (LanguageHelper.getInstance().getLanguageType() == 4) {
            viewHolder.mTextView.setText(items.get(i).getTibetan());
        } else {
            viewHolder.mTextView.setText(items.get(i).getName());
        }

        // The tap reads the id of the item at the bound index i and passes it as "id" to the
        // profile route.
        RxView.clicks(viewHolder.itemView).subscribe(o -> {
            //jump
            ARouter.getInstance().build("/mine/ApplicationProfileActivity").withInt("id", items.get(i).getId()).navigation();
        });


    }



    /**
     * The image field is a CircleImageView, which matches the cast the binding class makes.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_main_vip_image)
        public CircleImageView mImageView;
        @BindView(R.id.item_main_tool_text)
        public TextView mTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
