/*
 * Shows the maintenance log for one car and lets the user add and delete its records. The car is
 * the brand, model and year passed in the launching intent, and the three are joined into carKey,
 * which is the only value that scopes the database reads and writes. Every add or delete first
 * writes through MaintenanceDbHelper and then calls loadRecords, which queries the records again
 * and builds a fresh adapter. Saving a record, the back button and the back gesture all go through
 * the garage interstitial, which onCreate prepares before any of them can be used.
 */
package com.solrodor.car.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solrodor.car.R;
import com.solrodor.car.adapters.MaintenanceAdapter;
import com.solrodor.car.ads.AdManager;
import com.solrodor.car.ads.AdPlacement;
import com.solrodor.car.data.MaintenanceDbHelper;
import com.solrodor.car.models.MaintenanceRecord;
import com.solrodor.car.utils.AppNav;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MaintenanceActivity extends BaseActivity {

    private RecyclerView rvMaintenance;
    private LinearLayout emptyState;
    private MaintenanceAdapter adapter;
    private MaintenanceDbHelper dbHelper;

    /**
     * brand, model and year are set once from the intent extras in onCreate and are only read
     * after that, for the header text and for carKey.
     */
    private String brand, model, carKey;
    private int year;

    /**
     * The spinner shows this array in this order, and the saved type is looked up by the selected
     * position in this same array, so reordering it also changes which label gets stored.
     */
    private final String[] maintenanceTypes = {
            "Oil Change", "Tire Rotation", "Brake Inspection", "Air Filter",
            "Coolant", "Battery Check", "Spark Plugs", "Transmission Fluid",
            "Timing Belt", "Wheel Alignment", "AC Service", "General Service"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance);

        // Each navigation action that AppNav hands over is passed as the completion callback of
        // showInterstitial, so the navigation happens only when that callback is run.
        AppNav.attach(this, R.id.nav_garage,
                runnable -> AdManager.getInstance(this).showInterstitial(
                        this, AdPlacement.GARAGE_ACTION, runnable));

        // Preload the garage interstitial shown when saving a record or leaving the screen
        AdManager.getInstance(this).prepare(AdPlacement.GARAGE_ACTION);

        // Back gesture — exit through the interstitial
        getOnBackPressedDispatcher().addCallback(this,
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        exitWithAd();
                    }
                });

        brand = getIntent().getStringExtra("brand");
        model = getIntent().getStringExtra("model");
        // The year defaults to 2024 when the extra is absent. The key is joined with underscores,
        // so brand "Toyota", model "Corolla" and year 2020 give "Toyota_Corolla_2020"; a missing
        // brand or model becomes the text "null" in the key.
        year = getIntent().getIntExtra("year", 2024);
        carKey = brand + "_" + model + "_" + year;

        dbHelper = new MaintenanceDbHelper(this);

        ImageView btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(v -> exitWithAd());

        TextView tvCarName = findViewById(R.id.tvCarName);
        tvCarName.setText(brand + " " + model);

        TextView tvCarYear = findViewById(R.id.tvCarYear);
        tvCarYear.setText(String.valueOf(year));

        emptyState = findViewById(R.id.emptyState);
        rvMaintenance = findViewById(R.id.rvMaintenance);
        rvMaintenance.setLayoutManager(new LinearLayoutManager(this));

        FloatingActionButton fabAdd = findViewById(R.id.fabAdd);
        fabAdd.setOnClickListener(v -> showAddDialog());

        // This runs last because loadRecords needs emptyState, rvMaintenance and dbHelper to be
        // assigned already.
        loadRecords();
    }

    /**
     * Reads every record stored under carKey and either shows the empty-state view or the list. It
     * then replaces the adapter with a new one instead of updating the old one, and it is called
     * on create, after each delete and after each save.
     */
    private void loadRecords() {
        List<MaintenanceRecord> records = dbHelper.getRecordsForCar(carKey);

        // GONE rather than INVISIBLE, so whichever of the two views is hidden takes no space in
        // the layout.
        if (records.isEmpty()) {
            emptyState.setVisibility(View.VISIBLE);
            rvMaintenance.setVisibility(View.GONE);
        } else {
            emptyState.setVisibility(View.GONE);
            rvMaintenance.setVisibility(View.VISIBLE);
        }

        // Tapping a row does nothing, and a long press asks for confirmation before the record is
        // deleted.
        adapter = new MaintenanceAdapter(records, new MaintenanceAdapter.OnRecordClickListener() {
            @Override
            public void onRecordClick(MaintenanceRecord record) {
            }

            @Override
            public void onRecordLongClick(MaintenanceRecord record) {
                new AlertDialog.Builder(MaintenanceActivity.this)
                        .setTitle("Delete Record")
                        .setMessage("Are you sure you want to delete this " + record.getType() + " record?")
                        .setPositiveButton("Delete", (dialog, which) -> {
                            // Deletes by the record's id, then reloads so the list and the empty
                            // state match the database, including when the last record is removed.
                            dbHelper.deleteRecord(record.getId());
                            loadRecords();
                        })
                        .setNegativeButton("Cancel", null)
                        .show();
            }
        });

        rvMaintenance.setAdapter(adapter);
    }

    /**
     * Inflates a new form each time the button is pressed, so no field keeps values from an
     * earlier dialog. The record is built and stored only when Save is pressed.
     */
    private void showAddDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_add_maintenance, null);

        Spinner spinnerType = dialogView.findViewById(R.id.spinnerType);
        EditText etDate = dialogView.findViewById(R.id.etDate);
        EditText etNextDue = dialogView.findViewById(R.id.etNextDue);
        EditText etMileage = dialogView.findViewById(R.id.etMileage);
        EditText etNotes = dialogView.findViewById(R.id.etNotes);

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, maintenanceTypes);
        spinnerType.setAdapter(spinnerAdapter);

        // Dates are stored as text in day/month/year order, so 5 March 2025 is written as
        // 05/03/2025 in a locale with Western digits.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        etDate.setOnClickListener(v -> {
            // The picker always opens on today's date, not on the date already in the field. The
            // month m is zero-based on both the picker and Calendar.set, so it is passed through
            // unchanged.
            Calendar cal = Calendar.getInstance();
            DatePickerDialog dpd = new DatePickerDialog(this, (view, y, m, d) -> {
                cal.set(y, m, d);
                etDate.setText(sdf.format(cal.getTime()));
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            dpd.show();
        });

        // This is the same picker setup as the service date, but it writes into the next-due
        // field.
        etNextDue.setOnClickListener(v -> {
            Calendar cal = Calendar.getInstance();
            DatePickerDialog dpd = new DatePickerDialog(this, (view, y, m, d) -> {
                cal.set(y, m, d);
                etNextDue.setText(sdf.format(cal.getTime()));
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            dpd.show();
        });

        new AlertDialog.Builder(this)
                .setView(dialogView)
                .setPositiveButton("Save", (dialog, which) -> {
                    MaintenanceRecord record = new MaintenanceRecord();
                    // This works because the spinner's adapter is backed by the same
                    // maintenanceTypes array.
                    record.setType(maintenanceTypes[spinnerType.getSelectedItemPosition()]);
                    // A date field the user never set is saved as an empty string; neither date is
                    // checked.
                    record.setDate(etDate.getText().toString());
                    record.setNextDueDate(etNextDue.getText().toString());
                    String mileageStr = etMileage.getText().toString();
                    // Empty mileage is stored as 0. Text that Integer.parseInt refuses (non-digits
                    // or values above 2147483647) saves nothing and says why.
                    try {
                        record.setMileage(mileageStr.isEmpty() ? 0 : Integer.parseInt(mileageStr));
                    } catch (NumberFormatException e) {
                        Toast.makeText(this, "Mileage must be a whole number up to 2147483647", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    record.setNotes(etNotes.getText().toString());
                    // carKey ties the new record to this car, so loadRecords finds it on the next
                    // query.
                    record.setCarKey(carKey);
                    dbHelper.addRecord(record);
                    // The list is reloaded before the interstitial is requested, and the empty
                    // callback means the screen stays open after the ad.
                    loadRecords();
                    // Interstitial after saving a record
                    AdManager.getInstance(this).showInterstitial(
                            this, AdPlacement.GARAGE_ACTION, () -> {});
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /** Shows the garage interstitial, then closes the screen. */
    private void exitWithAd() {
        // finish is the completion callback, so the screen closes only when showInterstitial runs
        // it. Both the back button and the back-gesture callback come here.
        AdManager.getInstance(this).showInterstitial(
                this, AdPlacement.GARAGE_ACTION, this::finish);
    }
}
