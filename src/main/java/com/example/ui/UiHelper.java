/*
 * Builds a loading dialog entirely in code, with a spinner above a text label; the caller must
 * still call show(). dismiss closes a dialog only when it is non-null and showing, so it is
 * harmless to call twice.
 */
package com.example.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中弹窗
 */
public class UiHelper {

    public static Dialog createLoadingDialog(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 24 dp in pixels, truncated rather than rounded; for example, 36 at density 1.5.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        layout.addView(text);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(layout);
        // Outside taps do not close the dialog; the back key still cancels it, since cancelable
        // keeps the Dialog default.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
