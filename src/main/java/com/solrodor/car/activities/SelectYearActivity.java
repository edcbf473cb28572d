/*
 * Shows a three-column grid of years for the brand and model passed in the intent, newest first,
 * within the startYear to endYear range. Tapping a year opens MaintenanceActivity with brand,
 * model and year, the extras that screen reads to select its records.
 */
package com.solrodor.car.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrodor.car.R;
import com.solrodor.car.adapters.YearAdapter;
import com.solrodor.car.utils.AppNav;

import java.util.ArrayList;
import java.util.List;

public class SelectYearActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_year);

        AppNav.attach(this, R.id.nav_garage, null);

        String brand = getIntent().getStringExtra("brand");
        String model = getIntent().getStringExtra("model");
        // Without range extras the range is 2000 to 2026, which gives 27 years listed from 2026
        // down to 2000.
        int startYear = getIntent().getIntExtra("startYear", 2000);
        int endYear = getIntent().getIntExtra("endYear", 2026);

        ImageView btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(v -> finish());

        TextView tvCarInfo = findViewById(R.id.tvCarInfo);
        tvCarInfo.setText(brand + " " + model);

        RecyclerView rvYears = findViewById(R.id.rvYears);

        List<Integer> years = new ArrayList<>();
        // Counts down, so the newest year is first; if endYear is below startYear the grid is
        // empty.
        for (int y = endYear; y >= startYear; y--) {
            years.add(y);
        }

        // brand and model are passed on exactly as they were received, so a missing extra reaches
        // MaintenanceActivity as null.
        YearAdapter adapter = new YearAdapter(years, year -> {
            Intent intent = new Intent(SelectYearActivity.this, MaintenanceActivity.class);
            intent.putExtra("brand", brand);
            intent.putExtra("model", model);
            intent.putExtra("year", year);
            startActivity(intent);
        });

        rvYears.setLayoutManager(new GridLayoutManager(this, 3));
        rvYears.setAdapter(adapter);
    }
}
