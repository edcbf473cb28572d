/*
 * Pages through the onboarding content with one picker page inserted at pickerPosition. The three
 * arrays are indexed together and must have the same length. getItemCount adds one page for the
 * picker, and binding maps each content position back to its array index by skipping the picker's
 * slot. The picker is hooked to its style list and dots when its view is created, so the hook runs
 * once per created view and not on every bind.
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
import com.solrodor.car.dashboard.DashPickerController;

/**
 * Onboarding pages: one content page per image, and the dashboard-style picker page at
 * pickerPosition, so there is one page more than there are images.
 */
public class OnboardingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PAGE = 0;
    private static final int TYPE_PICKER = 1;

    private final int[] images;
    private final String[] titles;
    private final String[] descs;
    private final int pickerPosition;

    public OnboardingAdapter(int[] images, String[] titles, String[] descs, int pickerPosition) {
        this.images = images;
        this.titles = titles;
        this.descs = descs;
        this.pickerPosition = pickerPosition;
    }

    @Override
    public int getItemViewType(int position) {
        // pickerPosition must lie in 0..images.length so that exactly one of the counted positions
        // is the picker.
        return position == pickerPosition ? TYPE_PICKER : TYPE_PAGE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_PICKER) {
            View v = inflater.inflate(R.layout.item_onboarding_picker, parent, false);
            DashPickerController.attach(v.findViewById(R.id.rvStyles), v.findViewById(R.id.styleDots), null);
            return new RecyclerView.ViewHolder(v) { };
        }
        return new PageHolder(inflater.inflate(R.layout.item_onboarding_page, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The picker's holder has nothing to bind.
        if (!(holder instanceof PageHolder)) return;
        // Content pages after the picker page are shifted by one.
        int index = position < pickerPosition ? position : position - 1;
        // For example, with three images and the picker at 1, positions 0, 2 and 3 show images 0,
        // 1 and 2.
        PageHolder page = (PageHolder) holder;
        page.image.setImageResource(images[index]);
        page.title.setText(titles[index]);
        page.desc.setText(descs[index]);
    }

    @Override
    public int getItemCount() {
        return images.length + 1;
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView desc;

        PageHolder(View v) {
            super(v);
            image = v.findViewById(R.id.ivOnboarding);
            title = v.findViewById(R.id.tvTitle);
            desc = v.findViewById(R.id.tvDescription);
        }
    }
}
