/*
 * Adapts the brand list for a recycler and can put a single native-ad row in front of it. adRows
 * is 0 or 1, and every position mapping goes through it: the count adds it, the view type tests
 * against it, and brand binding subtracts it. Setting the ad or replacing the list refreshes the
 * whole grid.
 */
package com.solrodor.car.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.solrodor.car.R;
import com.solrodor.car.ads.NativeAdBinder;
import com.solrodor.car.models.CarBrand;

import java.util.List;

/** The brand grid; with a native ad, the first row (view type 1) is the ad. */
public class BrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnBrandClickListener {
        void onBrandClick(CarBrand brand);
    }

    private static final int TYPE_BRAND = 0;
    public static final int TYPE_AD = 1;

    private List<CarBrand> brands;
    private final OnBrandClickListener listener;
    private NativeAd nativeAd;

    public BrandAdapter(List<CarBrand> brands, OnBrandClickListener listener) {
        this.brands = brands;
        this.listener = listener;
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        notifyDataSetChanged();
    }

    public void updateList(List<CarBrand> list) {
        brands = list;
        notifyDataSetChanged();
    }

    /**
     * Gives one ad row when an ad is set and none otherwise, and the brand at position p is
     * brands[p - adRows()]. For example, with an ad set, position 1 shows brand 0.
     */
    private int adRows() {
        return nativeAd == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < adRows() ? TYPE_AD : TYPE_BRAND;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_AD) {
            // An anonymous holder is enough here, because NativeAdBinder fills the ad view on
            // bind. The layout's root must be a NativeAdView for the cast in onBindViewHolder to
            // hold.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.layout_native_ad_brand, parent, false)) { };
        }
        return new BrandHolder(inflater.inflate(R.layout.item_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's class rather than the view type, which works because each view
        // type always creates its matching holder.
        if (holder instanceof BrandHolder) {
            CarBrand brand = brands.get(position - adRows());
            BrandHolder h = (BrandHolder) holder;
            h.logo.setImageResource(brand.getLogoRes());
            h.name.setText(brand.getName());
            h.itemView.setOnClickListener(v -> listener.onBrandClick(brand));
        } else {
            NativeAdBinder.bind(nativeAd, (NativeAdView) holder.itemView);
        }
    }

    @Override
    public int getItemCount() {
        return brands.size() + adRows();
    }

    static class BrandHolder extends RecyclerView.ViewHolder {
        final ImageView logo;
        final TextView name;

        BrandHolder(View v) {
            super(v);
            logo = v.findViewById(R.id.ivBrandLogo);
            name = v.findViewById(R.id.tvBrandName);
        }
    }
}
