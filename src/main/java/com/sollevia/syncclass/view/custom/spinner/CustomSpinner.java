/*
 * A TextView that acts as a drop-down: a click opens a modal ListPopupWindow anchored to it,
 * listing the strings given to attachDataSource. Picking a row writes that string into the text,
 * closes the popup and then tells the listener. attachDataSource replaces items and the popup's
 * adapter together, so a row position indexes the same list the adapter shows.
 */
package com.sollevia.syncclass.view.custom.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉选择框：点击弹出列表，选中一项后显示该项并回调监听
 */
public class CustomSpinner extends TextView {
    public List<String> items = new ArrayList<>();
    public ListPopupWindow popupWindow;
    public OnSpinnerItemSelectedListener listener;

    public interface OnSpinnerItemSelectedListener {
        void onItemSelected(AdapterView<?> parent, View view, int position, long id);
    }

    public CustomSpinner(Context context) {
        this(context, null);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        popupWindow = new ListPopupWindow(context);
        popupWindow.setModal(true);
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            setText(items.get(position));
            popupWindow.dismiss();
            if (listener != null) {
                listener.onItemSelected(parent, view, position, id);
            }
        });
        // Before any data is attached, or with an empty list, clicks do nothing.
        setOnClickListener(v -> {
            if (!items.isEmpty()) {
                popupWindow.setAnchorView(this);
                popupWindow.show();
            }
        });
    }

    public void attachDataSource(List<String> data) {
        // Copies the list, so later changes to the caller's list do not reach the popup until this
        // is called again.
        items = new ArrayList<>(data);
        popupWindow.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.listener = listener;
    }
}
