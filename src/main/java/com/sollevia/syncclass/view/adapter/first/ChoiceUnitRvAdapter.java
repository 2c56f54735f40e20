/*
 * Lists exercise units, with row 0 as a single entry that has no arrow or select-all. Every other
 * row shows its name with a chapter count. Tapping that row's header toggles a nested
 * ChoiceUnitItemRvAdapter of its chapters, and its select-all reports the unit index. A chapter
 * tap hides the popup of the activity held by the listener and puts the chapter's name in that
 * activity's unit label. It then asks the activity's presenter to fetchData with the chapter id
 * under "ids". The listener is cast to ExerciseUnitListener throughout, so it must be one.
 */
package com.sollevia.syncclass.view.adapter.first;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollevia.syncclass.R;
import com.sollevia.syncclass.bean.result.first.CourseMenuBean;
import com.sollevia.syncclass.view.activity.first.ExerciseActivity;

import com.jakewharton.rxbinding2.view.RxView;
import lib.ui.language.LanguageHelper;
import app.course.core.view.activity.first.ExerciseUnitListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择单元Adapter
 */
public class ChoiceUnitRvAdapter extends RecyclerView.Adapter<ChoiceUnitRvAdapter.ViewHolder> {
    public Context context;
    public List<CourseMenuBean.DataBean> units;
    /**
     * Declared as UnitSelectListener but always cast to ExerciseUnitListener; any other
     * implementation throws ClassCastException on the first click or chapter tap.
     */
    public UnitSelectListener listener;

    /**
     * Declares no methods; all callbacks go through the ExerciseUnitListener cast.
     */
    public interface UnitSelectListener {
    }

    public ChoiceUnitRvAdapter(Context context, List<CourseMenuBean.DataBean> units, UnitSelectListener listener) {
        this.context = context;
        this.units = units;
        this.listener = listener;
    }

    @Override
    @SuppressLint({"CheckResult", "SetTextI18n"})
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A recycled row starts closed, as the layout does.
        holder.mRecyclerView.setVisibility(View.GONE);
        holder.mImageView.setImageResource(R.drawable.arrow_collapsed);
        // Row 0 only selects on tap, so it hides the arrow and the select-all and shows no count.
        if (position == 0) {
            holder.mImageView.setVisibility(View.GONE);
            holder.mTextAllSelect.setVisibility(View.GONE);

            if (LanguageHelper.getInstance().getLanguageType() == 4) {
                holder.mTextTitle.setText(units.get(position).getTibetan());
            } else {
                holder.mTextTitle.setText(units.get(position).getName());
            }
        } else {
            holder.mImageView.setVisibility(View.VISIBLE);
            holder.mTextAllSelect.setVisibility(View.VISIBLE);

            if (LanguageHelper.getInstance().getLanguageType() == 4) {
                // The count is the size of the unit's chapter list, e.g. a unit named "Unit 1"
                // with 3 chapters reads "Unit 1 (3)".
                holder.mTextTitle.setText(units.get(position).getTibetan() + " (" + units.get(position).getChild_chapter().size() + ")");
            } else {
                holder.mTextTitle.setText(units.get(position).getName() + " (" + units.get(position).getChild_chapter().size() + ")");
            }

            // A copy, so later changes to the unit's own list do not reach the nested adapter.
            List<CourseMenuBean.DataBean.ChildChapterBean> chapters = new ArrayList<>(units.get(position).getChild_chapter());
            // A new layout manager and chapter adapter are set on each bind, so a recycled row
            // never shows an earlier unit's chapters.
            holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            // pos is the chapter index inside the unit; position is the unit's index in this
            // adapter.
            holder.mRecyclerView.setAdapter(new ChoiceUnitItemRvAdapter(context, chapters, pos -> {

                ((ExerciseUnitListener) listener).activity.mPopupWindow.setVisibility(View.GONE);
                // Loaded with the activity from the listener as context, after the popup is
                // already hidden.
                Animation animation = AnimationUtils.loadAnimation(((ExerciseUnitListener) listener).activity, R.anim.popup_hide);
                ((ExerciseUnitListener) listener).activity.mPopupWindow.setAnimation(animation);

                // The chapter name is read from ExerciseActivity.getUnitList rather than from
                // units, so position and pos assume the two lists hold the same units in the same
                // order.
                if (LanguageHelper.getInstance().getLanguageType() == 4) {
                    ((ExerciseUnitListener) listener).activity.mTextChoiceUnit.setText(
                            ExerciseActivity.getUnitList(((ExerciseUnitListener) listener).activity).get(position).getChild_chapter().get(pos).getTibetan());
                } else {
                    ((ExerciseUnitListener) listener).activity.mTextChoiceUnit.setText(
                            ExerciseActivity.getUnitList(((ExerciseUnitListener) listener).activity).get(position).getChild_chapter().get(pos).getName());
                }

                // Holds a single entry, so capacity 1; the id becomes a string by concatenation,
                // e.g. 42 becomes "42".
                Map<String, String> parameters = new HashMap<>(1);
                parameters.put("ids", ExerciseActivity.getUnitList(((ExerciseUnitListener) listener).activity)
                        .get(position)
                        .getChild_chapter()
                        .get(pos)
                        .getId() + "");
                // The chosen chapter's id is sent to the presenter through the activity.
                ExerciseActivity.getPresenter(((ExerciseUnitListener) listener).activity).fetchData(parameters);
            }));
        }

        RxView.clicks(holder.mConstraintLayout).subscribe(o -> {
            // Row 0 has no chapter list to expand, so its header tap selects the unit directly.
            if (position == 0) {
                ((ExerciseUnitListener) listener).onUnitSelected(position);
            } else if (holder.mRecyclerView.getVisibility() == View.GONE) {
                holder.mRecyclerView.setVisibility(View.VISIBLE);
                holder.mImageView.setImageResource(R.drawable.arrow_expanded);
            } else {
                holder.mRecyclerView.setVisibility(View.GONE);
                holder.mImageView.setImageResource(R.drawable.arrow_collapsed);
            }

        });

        // The select-all text exists only on rows other than 0 and reports the whole unit's index.
        RxView.clicks(holder.mTextAllSelect).subscribe(o -> {
            ((ExerciseUnitListener) listener).onUnitSelected(position);
        });
    }

    @Override
    public int getItemCount() {
        // units must not be null; an empty list shows no rows, including no entry at row 0.
        return units.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choice_unit, parent, false);
        return new ViewHolder(view);
    }

    /**
     * All five fields are filled by ButterKnife.bind, which throws if any id is absent from
     * item_choice_unit.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView mRecyclerView;
        public ConstraintLayout mConstraintLayout;
        public ImageView mImageView;
        public TextView mTextAllSelect;
        public TextView mTextTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
