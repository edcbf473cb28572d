/*
 * Models one maintenance entry as a plain mutable record, filled through setters. Its id stays 0
 * until the database helper stores or loads it, and its dates are kept as text exactly as stored.
 */
package com.solrodor.car.models;

/** One entry of a car's maintenance log; carKey names the car (brand_model_year). */
public class MaintenanceRecord {
    /**
     * Stays 0 until set; addRecord sets it to the SQLite row id.
     */
    private long id;
    private String carKey;
    private String type;
    private String date;
    private String nextDueDate;
    private int mileage;
    private String notes;

    public long getId() { return id; }

    public void setId(long id) { this.id = id; }

    public String getCarKey() { return carKey; }

    public void setCarKey(String carKey) { this.carKey = carKey; }

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public String getDate() { return date; }

    public void setDate(String date) { this.date = date; }

    public String getNextDueDate() { return nextDueDate; }

    public void setNextDueDate(String nextDueDate) { this.nextDueDate = nextDueDate; }

    public int getMileage() { return mileage; }

    public void setMileage(int mileage) { this.mileage = mileage; }

    public String getNotes() { return notes; }

    public void setNotes(String notes) { this.notes = notes; }
}
