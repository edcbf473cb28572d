/*
 * Shows a brand's models in a list. Every row gets the same brand logo passed to the constructor,
 * plus the model name and its years as start – end, and a tap sends the model to the listener.
 * Items come from the list as it was handed over, so the rows change only if the caller edits that
 * list.
 */
package com.solrodor.car.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrodor.car.R;
import com.solrodor.car.models.CarModel;

import java.util.List;

/** A brand's models, each with the brand's logo and its years. */
public class ModelAdapter extends RecyclerView.Adapter<ModelAdapter.Holder> {

    public interface OnModelClickListener {
        void onModelClick(CarModel model);
    }

    private final List<CarModel> models;
    private final int brandLogo;
    private final OnModelClickListener listener;

    public ModelAdapter(List<CarModel> models, int brandLogo, OnModelClickListener listener) {
        this.models = models;
        this.brandLogo = brandLogo;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_model, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder h, int position) {
        CarModel model = models.get(position);
        // A logo id of 0, which the data class returns for an unknown brand, sets no image.
        h.icon.setImageResource(brandLogo);
        h.name.setText(model.getName());
        // Prints both years as stored, joined by an en dash; for example, a model from 1996 to
        // 2026 reads 1996 – 2026. Nothing checks their order.
        h.years.setText(model.getStartYear() + " – " + model.getEndYear());
        h.itemView.setOnClickListener(v -> listener.onModelClick(model));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView years;

        Holder(View v) {
            super(v);
            icon = v.findViewById(R.id.ivModelIcon);
            name = v.findViewById(R.id.tvModelName);
            years = v.findViewById(R.id.tvYearRange);
        }
    }
}
