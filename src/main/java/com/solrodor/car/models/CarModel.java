package com.solrodor.car.models;

/** A model of a brand and the years it was built, both ends included. */
public class CarModel {
    private final String name;
    private final int startYear;
    private final int endYear;

    public CarModel(String name, int startYear, int endYear) {
        this.name = name;
        this.startYear = startYear;
        this.endYear = endYear;
    }

    public String getName() { return name; }

    public int getStartYear() { return startYear; }

    public int getEndYear() { return endYear; }
}
