/*
 * Shows a list of strings as rows inflated from item_test_rv. It binds no data into the rows and
 * only subscribes to row clicks.
 */
package com.sollevia.syncclass.view.adapter.first;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.sollevia.syncclass.R;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

public class TestRvAdapter extends RecyclerView.Adapter<TestRvAdapter.TestViewHolder> {
    /**
     * No constructor sets these fields. items must be assigned before the adapter is attached,
     * because getItemCount reads its size, and context must be set before the first row is
     * created.
     */
    public Context context;
    public List<String> items;

    static class TestViewHolder extends RecyclerView.ViewHolder {
        public TestViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    @SuppressLint({"CheckResult", "SetTextI18n"})
    public void onBindViewHolder(@NonNull TestViewHolder testViewHolder, int i) {
        RxView.clicks(testViewHolder.itemView).subscribe(o -> {
            throw null;
        });
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    @NonNull
    public TestViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new TestViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_test_rv, viewGroup, false));
    }
}
