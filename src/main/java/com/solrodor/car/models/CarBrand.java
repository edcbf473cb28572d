package com.solrodor.car.models;

/** A car brand with its logo drawable. */
public class CarBrand {
    private final String name;
    private final int logoRes;

    public CarBrand(String name, int logoRes) {
        this.name = name;
        this.logoRes = logoRes;
    }

    public String getName() { return name; }

    public int getLogoRes() { return logoRes; }
}
