/*
 * Shows course sections as expandable rows, each with a three-column grid of course items built by
 * PayCourseItemRvAdapter. Tapping an item toggles that one course, and tapping a section's select
 * image toggles every course in it. Both handlers reach BuyCourseActivity by casting the listener
 * to BuyCourseListener. They then update the activity's selected-item list, the section's
 * selectedNum, the total price and the bottom bar. Each total is rounded to two decimals after
 * every change. A discounted price appears only when the selected count equals the activity's
 * getSelectedCount.
 */
package com.sollevia.syncclass.view.adapter.mine;

import com.sollevia.syncclass.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollevia.syncclass.bean.result.mine.BuyCourseBean;
import com.sollevia.syncclass.bean.result.mine.BuyCourseItemBean;
import com.sollevia.syncclass.view.activity.mine.BuyCourseActivity;

import app.di.mine.BuyCourseListener;
import com.jakewharton.rxbinding2.view.RxView;
import lib.ui.language.LanguageHelper;

import java.util.ArrayList;
import java.util.List;

public class PayCourseRvAdapter extends RecyclerView.Adapter<PayCourseRvAdapter.ViewHolder> {
    public Context context;
    public List<BuyCourseBean.DataBean> dataList;
    /**
     * Both click handlers cast this to BuyCourseListener to reach the activity, so it must be one
     * by the time a row is tapped.
     */
    public ItemSelectListener listener;

    /**
     * Declares no methods; the adapter never calls through it and uses the instance only after the
     * cast.
     */
    public interface ItemSelectListener {

    }

    public PayCourseRvAdapter(Context context, List<BuyCourseBean.DataBean> dataList, ItemSelectListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_buy_course_section, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // A recycled row starts closed, as the layout does.
        holder.mRecyclerLayout.setVisibility(View.GONE);
        holder.mImageView.setImageResource(R.drawable.arrow_collapsed);
        // language 4 shows the Tibetan title
        if(LanguageHelper.getInstance().getLanguageType() == 4){
            // The title is the name followed by the course count in brackets, for example "Maths
            // (12)".
            holder.mTextTitle.setText(dataList.get(position).getTibetan() + " (" + dataList.get(position).getNum() + ")");
        }else{
            holder.mTextTitle.setText(dataList.get(position).getName() + " (" + dataList.get(position).getNum() + ")");
        }

        // The section icon shows selected as soon as one course in it is selected, not only when
        // all are.
        if(dataList.get(position).selectedNum > 0){
            holder.mImageAllSelect.setImageResource(R.drawable.section_selected);
        }else{
            holder.mImageAllSelect.setImageResource(R.drawable.section_unselected);
        }

        // The counter reads the selected_prefix string, then selectedNum, then course_count_unit,
        // and appears only for a flagged section with at least one course.
        if(dataList.get(position).isSelected && dataList.get(position).getCourse() != null && dataList
                .get(position).getCourse().size() > 0){
            holder.mTextSelectNum.setText(context.getString(R.string.selected_prefix) +
                    dataList.get(position).selectedNum +
                    context.getString(R.string.course_count_unit));
        }else{
            holder.mTextSelectNum.setText("");
        }

        // This is a new list holding the same BuyCourseItemBean objects, so the isSelected flags
        // flipped by the handlers show in the grid.
        final List<BuyCourseItemBean> list = new ArrayList<>(dataList.get(position).getCourse());
        // A grid of three columns: nine courses lay out as three rows.
        holder.mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // row is the tapped item's index inside this section, and position is the section index
        // captured at bind time.
        PayCourseItemRvAdapter adapter = new PayCourseItemRvAdapter(context, list, row -> {
            BuyCourseListener courseListener = (BuyCourseListener) listener;
            BuyCourseActivity activity = courseListener.activity;

            BuyCourseActivity.getDataList(activity).get(position).getCourse().get(row).isSelected =
                    !BuyCourseActivity.getDataList(activity).get(position).getCourse().get(row).isSelected;
            // When the flip makes the course selected, the course is added and both count and
            // price go up. Otherwise count and price drop only if remove finds the bean in the
            // selected list, so a course that was never listed just has its flag flipped.
            if(BuyCourseActivity.getDataList(activity).get(position).getCourse().get(row).isSelected){
                //选中
                BuyCourseActivity.getSelectedItems(activity).add(BuyCourseActivity.getDataList(activity).get(position)
                        .getCourse().get(row));
                BuyCourseActivity.getDataList(activity).get(position).selectedNum++;
                // getPrice is parsed with Float.parseFloat, which throws NumberFormatException on
                // a non-numeric price. The new total is rounded next: 10.10 plus 5.236 gives
                // 15.336, times 100 is 1533.6, which rounds to 1534, and dividing by 100f gives
                // 15.34.
                BuyCourseActivity.setTotalPrice(activity, BuyCourseActivity.getTotalPrice(activity) +
                        Float.parseFloat(BuyCourseActivity.getDataList(activity).get(position)
                                .getCourse().get(row).getPrice()));

                //保留两位小数
                BuyCourseActivity.setTotalPrice(activity, Math.round(
                        BuyCourseActivity.getTotalPrice(activity) * 100) / 100f);
            }else if(BuyCourseActivity.getSelectedItems(activity).remove(BuyCourseActivity.getDataList(activity)
                    .get(position).getCourse().get(row))){
                //取消选中
                BuyCourseActivity.getDataList(activity).get(position).selectedNum--;
                // The deselect path uses the same parse and two-decimal rounding as selection, so
                // the total stays at cents after each step.
                BuyCourseActivity.setTotalPrice(activity, BuyCourseActivity.getTotalPrice(activity) -
                        Float.parseFloat(BuyCourseActivity.getDataList(activity).get(position)
                                .getCourse().get(row).getPrice()));

                //保留两位小数
                BuyCourseActivity.setTotalPrice(activity, Math.round(
                        BuyCourseActivity.getTotalPrice(activity) * 100) / 100f);
            }

            // The bottom counter shows the size of the selected list, and the price shows the
            // float as text, such as 15.34.
            activity.mTextBenNum.setText(BuyCourseActivity.getSelectedItems(activity).size() + "");
            activity.mTextPrice.setText(BuyCourseActivity.getTotalPrice(activity) + "");

            //判断是否全选了
            if(BuyCourseActivity.getSelectedItems(activity).size() == BuyCourseActivity.getSelectedCount(activity)){
                // All is taken as selected when the selected list's size equals getSelectedCount;
                // then the title icon switches to select_bg.
                activity.mTitleAllSelect.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(activity, R.drawable.select_bg), null);

                //计算折扣的价格
                float zhePrice = BuyCourseActivity.getTotalPrice(activity) * Float.parseFloat(BuyCourseActivity.getCourseBean(activity).getMsg()) / 10;
                //保留两位小数
                zhePrice = Math.round(zhePrice * 100) / 100f;
                // The discounted price is the total times getMsg parsed as a float, divided by 10,
                // then rounded to cents. For a total of 59.9 and msg "8", that is 59.9 × 8 / 10 =
                // 47.92. The label shows msg, discount_unit, 47.92 and price_unit in that order.
                activity.mBottomZhePrice.setText(BuyCourseActivity.getCourseBean(activity).getMsg()
                        + activity.getString(R.string.discount_unit) + zhePrice +
                        activity.getString(R.string.price_unit));
                activity.mBottomZhePrice.setVisibility(View.VISIBLE);
            }else{
                //否
                activity.mTitleAllSelect.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(activity, R.drawable.no_select_bg), null);
                // Any selection short of all hides the discount line, whatever its earlier text.
                activity.mBottomZhePrice.setVisibility(View.GONE);
            }

            // The header is resynced from this adapter's dataList. isSelected becomes true
            // whenever any course in the section is chosen, and the next tap on the select image
            // reads it.
            if(dataList.get(position).selectedNum > 0){
                //判断title是否设置选择了
                dataList.get(position).isSelected = true;
                holder.mImageAllSelect.setImageResource(R.drawable.section_selected);
                holder.mTextSelectNum.setText(context.getString(R.string.selected_prefix) +
                        dataList.get(position).selectedNum +
                        context.getString(R.string.course_count_unit));
            }else{
                dataList.get(position).isSelected = false;
                holder.mTextSelectNum.setText("");
                holder.mImageAllSelect.setImageResource(R.drawable.section_unselected);
            }
        });
        // A fresh item adapter is set on every bind, so the grid always shows this position's
        // courses.
        holder.mRecyclerView.setAdapter(adapter);

        // Each header tap flips the grid between GONE and VISIBLE and swaps the arrow to match.
        RxView.clicks(holder.mConstraintLayout).subscribe(view->{
            if(holder.mRecyclerLayout.getVisibility() == View.GONE){
                holder.mRecyclerLayout.setVisibility(View.VISIBLE);
                holder.mImageView.setImageResource(R.drawable.arrow_expanded);
            }else{
                holder.mRecyclerLayout.setVisibility(View.GONE);
                holder.mImageView.setImageResource(R.drawable.arrow_collapsed);
            }
        });

        // Toggles a whole section. If isSelected is set, every course is removed; otherwise every
        // course not yet in the list is added.
        RxView.clicks(holder.mImageAllSelect).subscribe(view->{
            BuyCourseListener courseListener = (BuyCourseListener) listener;
            BuyCourseActivity activity = courseListener.activity;

            for(int i = 0;i < BuyCourseActivity.getDataList(activity).get(position)
                    .getCourse().size();i++){
                // The section flag is not changed inside the loop, so every course in one pass
                // takes the same branch.
                if(BuyCourseActivity.getDataList(activity).get(position).isSelected){
                    if(BuyCourseActivity.getSelectedItems(activity).remove(BuyCourseActivity.getDataList(activity)
                            .get(position)
                            .getCourse().get(i))){
                        //取消选中
                        BuyCourseActivity.getDataList(activity).get(position).selectedNum--;
                        BuyCourseActivity.setTotalPrice(activity, BuyCourseActivity.getTotalPrice(activity) -
                                Float.parseFloat(BuyCourseActivity.getDataList(activity).get(position)
                                        .getCourse().get(i).getPrice()));

                        //保留两位小数
                        BuyCourseActivity.setTotalPrice(activity, Math.round(
                                BuyCourseActivity.getTotalPrice(activity) * 100) / 100f);
                    }
                    BuyCourseActivity.getDataList(activity).get(position)
                            .getCourse().get(i).isSelected = false;
                }else{
                    // The contains check keeps a course that is already selected from being added
                    // or priced twice.
                    if(!BuyCourseActivity.getSelectedItems(activity).contains(BuyCourseActivity.getDataList(activity)
                            .get(position)
                            .getCourse().get(i))){
                        BuyCourseActivity.getSelectedItems(activity).add(BuyCourseActivity.getDataList(activity)
                                .get(position)
                                .getCourse().get(i));
                        BuyCourseActivity.getDataList(activity).get(position).selectedNum++;
                        BuyCourseActivity.setTotalPrice(activity, BuyCourseActivity.getTotalPrice(activity) +
                                Float.parseFloat(BuyCourseActivity.getDataList(activity).get(position)
                                        .getCourse().get(i).getPrice()));

                        //保留两位小数
                        BuyCourseActivity.setTotalPrice(activity, Math.round(
                                BuyCourseActivity.getTotalPrice(activity) * 100) / 100f);

                        // The flag is set only on courses added in this pass; a course already in
                        // the list keeps its current flag.
                        BuyCourseActivity.getDataList(activity).get(position)
                                .getCourse().get(i).isSelected = true;
                    }
                }
            }

            // These bottom-bar and discount updates repeat those of the single-item handler, so
            // both paths leave the same display.
            activity.mTextBenNum.setText(BuyCourseActivity.getSelectedItems(activity).size() + "");
            activity.mTextPrice.setText(BuyCourseActivity.getTotalPrice(activity) + "");

            //判断是否全选了
            if(BuyCourseActivity.getSelectedItems(activity).size() == BuyCourseActivity.getSelectedCount(activity)){
                activity.mTitleAllSelect.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(activity, R.drawable.select_bg), null);

                //计算折扣的价格
                float zhePrice = BuyCourseActivity.getTotalPrice(activity) * Float.parseFloat(BuyCourseActivity.getCourseBean(activity).getMsg()) / 10;
                //保留两位小数
                zhePrice = Math.round(zhePrice * 100) / 100f;
                activity.mBottomZhePrice.setText(BuyCourseActivity.getCourseBean(activity).getMsg()
                        + activity.getString(R.string.discount_unit) + zhePrice +
                        activity.getString(R.string.price_unit));
                activity.mBottomZhePrice.setVisibility(View.VISIBLE);
            }else{
                //否
                activity.mTitleAllSelect.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(activity, R.drawable.no_select_bg), null);
                activity.mBottomZhePrice.setVisibility(View.GONE);
            }

            // After a select-all pass, selectedNum equals the section's course count; after a
            // clear-all pass it has fallen by every course removed.
            if(dataList.get(position).selectedNum > 0){
                //判断title是否设置选择了
                dataList.get(position).isSelected = true;
                holder.mImageAllSelect.setImageResource(R.drawable.section_selected);
                holder.mTextSelectNum.setText(context.getString(R.string.selected_prefix) +
                        dataList.get(position).selectedNum +
                        context.getString(R.string.course_count_unit));
            }else{
                dataList.get(position).isSelected = false;
                holder.mTextSelectNum.setText("");
                holder.mImageAllSelect.setImageResource(R.drawable.section_unselected);
            }

            // Redraws the item grid so each course shows the flag set in the loop above.
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // One row per section in dataList.
        return dataList.size();
    }

    /**
     * The constructor calls ButterKnife.bind, which fills these seven fields from the row before
     * onBindViewHolder runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        public RecyclerView mRecyclerView;
        public ConstraintLayout mConstraintLayout;
        public ImageView mImageView;
        public LinearLayout mRecyclerLayout;
        public TextView mTextTitle;
        public ImageView mImageAllSelect;
        public TextView mTextSelectNum;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
