/*
 * Shows all brands from CarDatabase in a two-column grid that includes one full-width native ad
 * row, and narrows the grid as the user types in the search box. Tapping a brand opens
 * SelectModelActivity with the brand's name. The native ad is requested from AdManager and arrives
 * through nativeCallback, which hands it to the adapter. onDestroy passes the same callback to
 * cancelNative and destroys any ad already received.
 */
package com.solrodor.car.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.solrodor.car.R;
import com.solrodor.car.adapters.BrandAdapter;
import com.solrodor.car.ads.AdManager;
import com.solrodor.car.data.CarDatabase;
import com.solrodor.car.models.CarBrand;
import com.solrodor.car.utils.AppNav;

import java.util.ArrayList;
import java.util.List;

public class SelectBrandActivity extends BaseActivity {

    private BrandAdapter adapter;
    /**
     * The unfiltered source list. The adapter is given a copy, so updateList never changes it.
     */
    private List<CarBrand> allBrands;
    /**
     * Held only so that onDestroy can destroy the ad that is shown in the grid.
     */
    private NativeAd nativeAd;

    // Receives the native ad; destroys it right away if the screen is already gone
    private final AdManager.NativeAdCallback nativeCallback = ad -> {
        if (isDestroyed()) {
            // A null ad is allowed, both here and in the adapter call below.
            if (ad != null) ad.destroy();
            return;
        }
        nativeAd = ad;
        // The adapter is built in onCreate before the ad is requested, so it is assigned whenever
        // this callback runs.
        adapter.setNativeAd(ad);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_brand);

        AppNav.attach(this, R.id.nav_garage, null);

        ImageView btnBack = findViewById(R.id.btnBack);
        EditText etSearch = findViewById(R.id.etSearch);
        RecyclerView rvBrands = findViewById(R.id.rvBrands);

        btnBack.setOnClickListener(v -> finish());

        allBrands = CarDatabase.getAllBrands();

        // Only the brand's name is passed on; SelectModelActivity looks the brand up again in
        // CarDatabase.
        adapter = new BrandAdapter(new ArrayList<>(allBrands), brand -> {
            Intent intent = new Intent(SelectBrandActivity.this, SelectModelActivity.class);
            intent.putExtra("brand", brand.getName());
            startActivity(intent);
        });

        // Two columns; the span lookup below gives the ad row both of them, and every brand takes
        // one.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 1 (native ad row) spans the full width
                return adapter.getItemViewType(position) == BrandAdapter.TYPE_AD ? 2 : 1;
            }
        });
        rvBrands.setLayoutManager(layoutManager);
        rvBrands.setAdapter(adapter);

        // Native ad inside the brand grid
        AdManager.getInstance(this).getNativeAd(nativeCallback);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole current text is filtered again on every change, including deletions.
                filterBrands(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Case-insensitive substring match using the default-locale toLowerCase on both sides, so "yo"
     * matches "Toyota". An empty query keeps every brand in its original order.
     */
    private void filterBrands(String query) {
        List<CarBrand> filtered = new ArrayList<>();
        for (CarBrand brand : allBrands) {
            if (brand.getName().toLowerCase().contains(query.toLowerCase())) {
                filtered.add(brand);
            }
        }
        adapter.updateList(filtered);
    }

    @Override
    protected void onDestroy() {
        // The same callback instance that was given to getNativeAd is passed to cancelNative. The
        // isDestroyed check in the callback handles an ad that still arrives afterwards.
        AdManager.getInstance(this).cancelNative(nativeCallback);
        if (nativeAd != null) nativeAd.destroy();
        super.onDestroy();
    }
}
