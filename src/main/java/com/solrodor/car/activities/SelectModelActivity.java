/*
 * Lists the models of the brand named in the intent, each with the brand's logo. Tapping a model
 * opens a bottom sheet with a three-column grid of years, counting down from the model's end year
 * to its start year. Picking a year closes the sheet and opens MaintenanceActivity with brand,
 * model name and year, the three extras that screen joins into its record key.
 */
package com.solrodor.car.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solrodor.car.R;
import com.solrodor.car.adapters.ModelAdapter;
import com.solrodor.car.adapters.YearAdapter;
import com.solrodor.car.data.CarDatabase;
import com.solrodor.car.models.CarModel;
import com.solrodor.car.utils.AppNav;

import java.util.ArrayList;
import java.util.List;

public class SelectModelActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_model);

        AppNav.attach(this, R.id.nav_garage, null);

        // This brand name is used for the model lookup, the logo and the header text.
        String brand = getIntent().getStringExtra("brand");

        ImageView btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(v -> finish());

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("Select Model");

        TextView tvBrandInfo = findViewById(R.id.tvBrandInfo);
        tvBrandInfo.setText("Models for " + brand);

        RecyclerView rvModels = findViewById(R.id.rvModels);
        List<CarModel> models = CarDatabase.getModelsForBrand(brand);
        int brandLogo = CarDatabase.getBrandLogo(brand);

        ModelAdapter adapter = new ModelAdapter(models, brandLogo, model -> {
            showYearSelectionDialog(brand, model);
        });

        rvModels.setLayoutManager(new LinearLayoutManager(this));
        rvModels.setAdapter(adapter);
    }

    /**
     * A new sheet is built for each tap, so it always reflects the tapped model's year range.
     */
    private void showYearSelectionDialog(String brand, CarModel model) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.dialog_select_year);

        // The dialog's findViewById can return null, which is why the grid setup below is guarded;
        // the sheet is shown either way.
        RecyclerView rvYears = bottomSheetDialog.findViewById(R.id.rvYearsDialog);
        
        List<Integer> years = new ArrayList<>();
        // Years are listed newest first, so start 2018 and end 2021 give 2021, 2020, 2019, 2018.
        // An end year before the start year gives an empty grid.
        for (int y = model.getEndYear(); y >= model.getStartYear(); y--) {
            years.add(y);
        }

        YearAdapter adapter = new YearAdapter(years, year -> {
            // The sheet is dismissed before the next screen starts, so it is closed when the user
            // comes back.
            bottomSheetDialog.dismiss();
            Intent intent = new Intent(SelectModelActivity.this, MaintenanceActivity.class);
            intent.putExtra("brand", brand);
            intent.putExtra("model", model.getName());
            intent.putExtra("year", year);
            startActivity(intent);
        });

        if (rvYears != null) {
            rvYears.setLayoutManager(new GridLayoutManager(this, 3));
            rvYears.setAdapter(adapter);
        }

        bottomSheetDialog.show();
    }
}
