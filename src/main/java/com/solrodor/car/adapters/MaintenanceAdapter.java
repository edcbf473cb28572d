/*
 * Binds each maintenance record to a row showing its type, date, next due date, mileage in km and
 * notes, and passes a tap or a long press on to the listener. The list is held by reference, not
 * copied, so a caller that changes it must notify the adapter itself.
 */
package com.solrodor.car.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrodor.car.R;
import com.solrodor.car.models.MaintenanceRecord;

import java.util.List;

/** A car's maintenance records; a tap and a long press go to the listener. */
public class MaintenanceAdapter extends RecyclerView.Adapter<MaintenanceAdapter.Holder> {

    public interface OnRecordClickListener {
        void onRecordClick(MaintenanceRecord record);

        void onRecordLongClick(MaintenanceRecord record);
    }

    private final List<MaintenanceRecord> records;
    private final OnRecordClickListener listener;

    public MaintenanceAdapter(List<MaintenanceRecord> records, OnRecordClickListener listener) {
        this.records = records;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_maintenance, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder h, int position) {
        MaintenanceRecord r = records.get(position);
        h.type.setText(r.getType());
        h.date.setText("Date: " + r.getDate());
        h.nextDue.setText("Next due: " + r.getNextDueDate());
        // A record whose mileage was never set shows 0 km, the int default.
        h.mileage.setText(r.getMileage() + " km");
        h.notes.setText(r.getNotes());
        // The lambdas capture r when the row is bound, and a recycled row gets new listeners on
        // its next bind.
        h.itemView.setOnClickListener(v -> listener.onRecordClick(r));
        // Returning true consumes the long press, so a long press does not also fire the click
        // listener.
        h.itemView.setOnLongClickListener(v -> {
            listener.onRecordLongClick(r);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView type;
        final TextView date;
        final TextView nextDue;
        final TextView mileage;
        final TextView notes;

        Holder(View v) {
            super(v);
            type = v.findViewById(R.id.tvType);
            date = v.findViewById(R.id.tvDate);
            nextDue = v.findViewById(R.id.tvNextDue);
            mileage = v.findViewById(R.id.tvMileage);
            notes = v.findViewById(R.id.tvNotes);
        }
    }
}
