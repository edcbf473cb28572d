/*
 * Lists the given years as plain text rows and reports the tapped year to the listener. The row
 * layout's root must itself be a TextView, because the holder casts the inflated view and uses it
 * as the year label.
 */
package com.solrodor.car.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrodor.car.R;

import java.util.List;

/** The years to pick from, in the order given. */
public class YearAdapter extends RecyclerView.Adapter<YearAdapter.Holder> {

    public interface OnYearClickListener {
        void onYearClick(int year);
    }

    private final List<Integer> years;
    private final OnYearClickListener listener;

    public YearAdapter(List<Integer> years, OnYearClickListener listener) {
        this.years = years;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_year, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder h, int position) {
        // Each entry must be non-null, since it is unboxed to int here.
        int year = years.get(position);
        h.year.setText(String.valueOf(year));
        // The click is set on the text view, which is the whole row.
        h.year.setOnClickListener(v -> listener.onYearClick(year));
    }

    @Override
    public int getItemCount() {
        return years.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView year;

        Holder(TextView v) {
            super(v);
            year = v;
        }
    }
}
