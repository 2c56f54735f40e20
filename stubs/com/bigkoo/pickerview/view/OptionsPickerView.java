/*
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view), which is not
 * served here. show() lays a panel over the decor view (dimmed backdrop; a tap on it dismisses
 * when outside-cancelable): the caller's custom layout (handed to its CustomListener) with the
 * first column's options as rows under it. A tap on a row selects it; returnData() reports the
 * selected index to the OnOptionsSelectListener. Shown in the decor view only (the app passes
 * isDialog(false)).
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    /** State the tests may read: the panel, its option rows, and the selected index. */
    public final FrameLayout rootView;
    public final LinearLayout optionsView;
    public int option1;

    private final OptionsPickerBuilder options;
    private final List<TextView> rows = new ArrayList<>();

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
        rootView = new FrameLayout(options.context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> {
            if (options.cancelable) {
                dismiss();
            }
        });
        LinearLayout panel = new LinearLayout(options.context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        rootView.addView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, panel, false);
            panel.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        }
        optionsView = new LinearLayout(options.context);
        optionsView.setOrientation(LinearLayout.VERTICAL);
        panel.addView(optionsView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Unlike the library, which fills linked second and third wheel columns, this stub ignores
     * options2Items and options3Items. Only the first list becomes tappable rows, and the
     * selection resets to index 0.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        option1 = 0;
        rows.clear();
        optionsView.removeAllViews();
        List<T> items = options1Items == null ? new ArrayList<>() : options1Items;
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                options.context.getResources().getDisplayMetrics());
        int padding = (int) (textPx * Math.max(0f, options.lineSpacingMultiplier - 1f) / 2);
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                View divider = new View(options.context);
                divider.setBackgroundColor(options.dividerColor);
                optionsView.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
            }
            TextView row = new TextView(options.context);
            row.setText(String.valueOf(items.get(i)));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent);
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, padding, 0, padding);
            final int index = i;
            row.setOnClickListener(v -> {
                option1 = index;
                markSelected();
            });
            rows.add(row);
            optionsView.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        markSelected();
    }

    private void markSelected() {
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).setTextColor(i == option1 ? 0xFF2a2a2a : 0xFFa8a8a8);
        }
    }

    public void show() {
        if (rootView.getParent() != null) {
            return;
        }
        ViewGroup decor = options.decorView;
        if (decor == null) {
            decor = ((Activity) options.context).findViewById(android.R.id.content);
        }
        decor.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /**
     * The library reports each wheel's current item and the view that was clicked. This stub
     * always reports 0 for the second and third columns and passes a null view.
     */
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(option1, 0, 0, null);
        }
    }
}
