/*
 * Robolectric tests of the car-picking flow (a brand grid with search and a native ad row, then
 * models, then years) and of the per-car maintenance log. Each test resets ad state first. openLog
 * builds the log screen from brand, model and year extras. addRecord fills the add-record dialog,
 * sets a date through its date picker, saves, and then waits out the interstitial that saving
 * brings up. The tests check that records belong to one brand, model and year, that deleting needs
 * confirmation, and that mileage input is checked.
 */
package com.solrodor.car;

import static com.solrodor.car.TestSupport.idle;
import static com.solrodor.car.TestSupport.idleFor;
import static com.solrodor.car.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrodor.car.activities.MaintenanceActivity;
import com.solrodor.car.activities.SelectBrandActivity;
import com.solrodor.car.activities.SelectModelActivity;
import com.solrodor.car.activities.SelectYearActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Choosing a car and its maintenance log. */
@RunWith(RobolectricTestRunner.class)
public class GarageTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAds();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The extras name the car, and the log shows only the records of exactly this brand, model and
     * year.
     */
    private static MaintenanceActivity openLog(String brand, String model, int year) {
        Intent intent = new Intent().putExtra("brand", brand).putExtra("model", model).putExtra("year", year);
        MaintenanceActivity log = Robolectric.buildActivity(MaintenanceActivity.class, intent).setup().get();
        idle();
        return log;
    }

    @Test
    public void searchNarrowsTheGridAndTheAdRowKeepsBothColumns() {
        Activity brands = Robolectric.buildActivity(SelectBrandActivity.class).setup().get();
        idle(); // the native ad arrives
        RecyclerView grid = brands.findViewById(R.id.rvBrands);
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        // 20 brands plus one native ad row at the top.
        assertEquals(21, grid.getAdapter().getItemCount());

        ((EditText) brands.findViewById(R.id.etSearch)).setText("TO");
        idle();
        // Typing TO leaves the ad row and one match; the ad row is view type 1 and spans both grid
        // columns.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(1, grid.getAdapter().getItemViewType(0));
        assertEquals(2, layout.getSpanSizeLookup().getSpanSize(0));
        // Toyota sits at position 1, right after the ad row.
        assertEquals("Toyota", text(grid.findViewHolderForAdapterPosition(1).itemView, R.id.tvBrandName));

        ((EditText) brands.findViewById(R.id.etSearch)).setText("");
        idle();
        // Clearing the query brings back all 20 brands along with the ad row.
        assertEquals(21, grid.getAdapter().getItemCount());
    }

    @Test
    public void brandThenModelThenYearOpensThatCarsLog() throws Exception {
        Activity brands = Robolectric.buildActivity(SelectBrandActivity.class).setup().get();
        idle();
        RecyclerView grid = brands.findViewById(R.id.rvBrands);
        grid.findViewHolderForAdapterPosition(1 + 7).itemView.performClick(); // Kia, after the ad row

        Activity models = next(brands);
        assertTrue(models instanceof SelectModelActivity);
        // The model screen is labelled with the chosen brand.
        assertEquals("Models for Kia", text(models.getWindow().getDecorView(), R.id.tvBrandInfo));
        RecyclerView list = models.findViewById(R.id.rvModels);
        View rio = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Rio", text(rio, R.id.tvModelName));
        // Each model's icon is its brand's logo.
        assertEquals(R.drawable.logo_kia, shadowOf(((android.widget.ImageView) rio.findViewById(R.id.ivModelIcon))
                .getDrawable()).getCreatedFromResId());
        rio.performClick();
        idle();

        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView years = sheet.findViewById(R.id.rvYearsDialog);
        // Years run from 2026 down to 1999, which gives 2026 − 1999 + 1 = 28 rows, newest first.
        assertEquals(2026 - 1999 + 1, years.getAdapter().getItemCount());
        View newest = years.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2026", ((TextView) newest).getText().toString());
        newest.performClick();
        // Choosing a year dismisses the sheet before the log opens.
        assertTrue(!sheet.isShowing());

        Activity log = next(models);
        assertTrue(log instanceof MaintenanceActivity);
        assertEquals("Kia Rio", text(log.getWindow().getDecorView(), R.id.tvCarName));
        assertEquals("2026", text(log.getWindow().getDecorView(), R.id.tvCarYear));
    }

    @Test
    public void yearScreenListsTheRangeNewestFirstAndOpensTheLog() throws Exception {
        Intent intent = new Intent().putExtra("brand", "Audi").putExtra("model", "A3")
                .putExtra("startYear", 2018).putExtra("endYear", 2020);
        Activity screen = Robolectric.buildActivity(SelectYearActivity.class, intent).setup().get();
        assertEquals("Audi A3", text(screen.getWindow().getDecorView(), R.id.tvCarInfo));
        RecyclerView years = screen.findViewById(R.id.rvYears);
        assertEquals(3, years.getAdapter().getItemCount());
        // The range 2018 to 2020 gives three rows listed newest first, so position 2 is the oldest
        // year, 2018.
        years.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(MaintenanceActivity.class.getName(), opened.getComponent().getClassName());
        // The chosen year and the model are passed on to the log as extras.
        assertEquals(2018, opened.getIntExtra("year", 0));
        assertEquals("A3", opened.getStringExtra("model"));
    }

    private static void addRecord(MaintenanceActivity log, int type, String mileage, String notes) {
        log.findViewById(R.id.fabAdd).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.spinnerType)).setSelection(type);
        // Clicking the date field opens a DatePickerDialog, which then becomes the latest dialog.
        dialog.findViewById(R.id.etDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based, so 2 means March: the record is dated 5 March 2024 and shown as
        // 05/03/2024.
        picker.updateDate(2024, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) dialog.findViewById(R.id.etMileage)).setText(mileage);
        ((EditText) dialog.findViewById(R.id.etNotes)).setText(notes);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(1000); // the garage interstitial after saving
    }

    @Test
    public void recordIsKeptForItsCarAndDeletedAfterConfirmation() {
        MaintenanceActivity log = openLog("Kia", "Rio", 2020);
        // A new log shows its empty state before it has any records.
        assertEquals(View.VISIBLE, log.findViewById(R.id.emptyState).getVisibility());
        addRecord(log, 2, "45000", "Front pads");

        RecyclerView list = log.findViewById(R.id.rvMaintenance);
        assertEquals(View.GONE, log.findViewById(R.id.emptyState).getVisibility());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Brake Inspection", text(row, R.id.tvType));
        assertTrue(text(row, R.id.tvDate).contains("05/03/2024"));
        // Mileage is shown with a km suffix.
        assertEquals("45000 km", text(row, R.id.tvMileage));
        assertEquals("Front pads", text(row, R.id.tvNotes));

        // A second screen for the same car sees the saved record, while the same model in 2021
        // starts empty.
        assertEquals(1, ((RecyclerView) openLog("Kia", "Rio", 2020).findViewById(R.id.rvMaintenance)).getAdapter().getItemCount());
        MaintenanceActivity other = openLog("Kia", "Rio", 2021);
        assertEquals(View.VISIBLE, other.findViewById(R.id.emptyState).getVisibility());
        assertEquals(0, ((RecyclerView) other.findViewById(R.id.rvMaintenance)).getAdapter().getItemCount());

        // A long click asks for confirmation, and the row is removed only after the positive
        // button.
        row.performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, log.findViewById(R.id.emptyState).getVisibility());
    }

    @Test
    public void emptyMileageIsSavedAsZeroAndOneTooLargeIsRefused() {
        MaintenanceActivity log = openLog("Volvo", "XC60", 2015);
        // Type 0 with empty mileage and empty notes.
        addRecord(log, 0, "", "");
        RecyclerView list = log.findViewById(R.id.rvMaintenance);
        // An empty mileage is saved as 0.
        assertEquals("0 km", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tvMileage));

        // Eleven nines is beyond the int range; the test expects the record to be refused with a
        // toast that starts with Mileage, so the count stays at 1.
        addRecord(log, 1, "99999999999", "");
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Mileage"));
    }
}
