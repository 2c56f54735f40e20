/*
 * Turns each search history keyword into a rounded gray tag for a flow layout, with padding,
 * radius and margins given in dp and scaled by the screen density.
 */
package core.classroom.app.ui.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 搜索历史标签
 */
public class HistoryTagAdapter extends TagAdapter<String> {
    public Context context;

    public HistoryTagAdapter(Context context, List<String> list) {
        super(list);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String keyword) {
        // With density 2 the padding is 24 by 8 px, the corner radius 28 px and each margin 8 px.
        float density = context.getResources().getDisplayMetrics().density;
        // A new view is built on each call; nothing is reused.
        TextView tag = new TextView(context);
        tag.setText(keyword);
        tag.setTextColor(Color.DKGRAY);
        tag.setPadding((int) (12 * density), (int) (4 * density), (int) (12 * density), (int) (4 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF0F0F0);
        background.setCornerRadius(14 * density);
        tag.setBackground(background);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins of 4 dp on every side space neighbouring tags apart.
        params.setMargins((int) (4 * density), (int) (4 * density), (int) (4 * density), (int) (4 * density));
        tag.setLayoutParams(params);
        return tag;
    }
}
