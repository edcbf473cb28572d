/*
 * Stores maintenance records in a single SQLite table that is created on first open. addRecord
 * inserts a record's fields and writes the new row id back into it. getRecordsForCar selects rows
 * by car key and rebuilds a record from each row's columns, and deleteRecord removes one row by
 * id. Each call takes the helper's readable or writable database handle.
 */
package com.solrodor.car.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solrodor.car.models.MaintenanceRecord;

import java.util.ArrayList;
import java.util.List;

/** Keeps the maintenance log in SQLite, one row a record, keyed by the car key. */
public class MaintenanceDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "maintenance.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "records";

    public MaintenanceDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids growing and never reuses them, which the newest-first ordering
        // by id relies on.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, car_key TEXT NOT NULL,"
                + " type TEXT, date TEXT, next_due TEXT, mileage INTEGER, notes TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public long addRecord(MaintenanceRecord record) {
        ContentValues values = new ContentValues();
        values.put("car_key", record.getCarKey());
        values.put("type", record.getType());
        values.put("date", record.getDate());
        values.put("next_due", record.getNextDueDate());
        values.put("mileage", record.getMileage());
        values.put("notes", record.getNotes());
        // insert returns -1 on failure, and that value is then stored as the record's id.
        long id = getWritableDatabase().insert(TABLE, null, values);
        record.setId(id);
        return id;
    }

    /** The car's records, newest first. */
    public List<MaintenanceRecord> getRecordsForCar(String carKey) {
        List<MaintenanceRecord> records = new ArrayList<>();
        // The car key is passed as a bound argument rather than joined into the SQL, and
        // try-with-resources closes the cursor even if a column lookup throws.
        try (Cursor c = getReadableDatabase().query(TABLE, null, "car_key = ?", new String[]{carKey},
                null, null, "id DESC")) {
            while (c.moveToNext()) {
                MaintenanceRecord r = new MaintenanceRecord();
                r.setId(c.getLong(c.getColumnIndexOrThrow("id")));
                r.setCarKey(c.getString(c.getColumnIndexOrThrow("car_key")));
                r.setType(c.getString(c.getColumnIndexOrThrow("type")));
                r.setDate(c.getString(c.getColumnIndexOrThrow("date")));
                r.setNextDueDate(c.getString(c.getColumnIndexOrThrow("next_due")));
                r.setMileage(c.getInt(c.getColumnIndexOrThrow("mileage")));
                r.setNotes(c.getString(c.getColumnIndexOrThrow("notes")));
                records.add(r);
            }
        }
        return records;
    }

    public void deleteRecord(long id) {
        // Deleting an id that does not exist removes nothing and raises no error.
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
    }
}
