/*
 * Holds fixed brand data that a static block builds once. Each add call records a brand's logo and
 * its models under the brand name in two insertion-ordered maps that share the same keys.
 * getAllBrands walks the logo map, so brands come back in the order they were added, which is
 * alphabetical as written. The lookups by name return a copy of the models, or a 0 logo for a name
 * that is not there. The radio stations are built afresh on each call.
 */
package com.solrodor.car.data;

import com.solrodor.car.R;
import com.solrodor.car.models.CarBrand;
import com.solrodor.car.models.CarModel;
import com.solrodor.car.models.RadioStation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The app's built-in data: brands with their logos and models, and the dashboard's radio stations. */
public final class CarDatabase {

    /**
     * Maps each brand name to its logo drawable id, and the LinkedHashMap keeps the order in which
     * brands were added.
     */
    private static final Map<String, Integer> LOGOS = new LinkedHashMap<>();
    /**
     * Maps each brand name to its models, with the same keys as LOGOS. Both maps are filled only
     * in the static block and not changed afterwards.
     */
    private static final Map<String, List<CarModel>> MODELS = new LinkedHashMap<>();

    static {
        add("Audi", R.drawable.logo_audi, new CarModel("A3", 1996, 2026), new CarModel("A4", 1994, 2026), new CarModel("Q5", 2008, 2026));
        add("BMW", R.drawable.logo_bmw, new CarModel("3 Series", 1975, 2026), new CarModel("5 Series", 1972, 2026), new CarModel("X5", 1999, 2026));
        add("Chevrolet", R.drawable.logo_chevrolet, new CarModel("Camaro", 1966, 2024), new CarModel("Malibu", 1964, 2025), new CarModel("Silverado", 1998, 2026));
        add("Dacia", R.drawable.logo_dacia, new CarModel("Logan", 2004, 2026), new CarModel("Sandero", 2007, 2026), new CarModel("Duster", 2010, 2026));
        add("Ford", R.drawable.logo_ford, new CarModel("Fiesta", 1976, 2023), new CarModel("Focus", 1998, 2025), new CarModel("Mustang", 1964, 2026));
        add("Honda", R.drawable.logo_honda, new CarModel("Civic", 1972, 2026), new CarModel("Accord", 1976, 2026), new CarModel("CR-V", 1995, 2026));
        add("Hyundai", R.drawable.logo_hyundai, new CarModel("i30", 2007, 2026), new CarModel("Tucson", 2004, 2026), new CarModel("Elantra", 1990, 2026));
        add("Kia", R.drawable.logo_kia, new CarModel("Rio", 1999, 2026), new CarModel("Sportage", 1993, 2026), new CarModel("Ceed", 2006, 2026));
        add("Lexus", R.drawable.logo_lexus, new CarModel("IS", 1999, 2026), new CarModel("RX", 1998, 2026), new CarModel("NX", 2014, 2026));
        add("Mazda", R.drawable.logo_mazda, new CarModel("Mazda3", 2003, 2026), new CarModel("CX-5", 2012, 2026), new CarModel("MX-5", 1989, 2026));
        add("Mercedes", R.drawable.logo_mercedes, new CarModel("C-Class", 1993, 2026), new CarModel("E-Class", 1993, 2026), new CarModel("GLC", 2015, 2026));
        add("Nissan", R.drawable.logo_nissan, new CarModel("Micra", 1982, 2026), new CarModel("Qashqai", 2006, 2026), new CarModel("Leaf", 2010, 2026));
        add("Peugeot", R.drawable.logo_peugeot, new CarModel("208", 2012, 2026), new CarModel("308", 2007, 2026), new CarModel("3008", 2008, 2026));
        add("Porsche", R.drawable.logo_porsche, new CarModel("911", 1964, 2026), new CarModel("Cayenne", 2002, 2026), new CarModel("Taycan", 2019, 2026));
        add("Renault", R.drawable.logo_renault, new CarModel("Clio", 1990, 2026), new CarModel("Megane", 1995, 2026), new CarModel("Captur", 2013, 2026));
        add("Subaru", R.drawable.logo_subaru, new CarModel("Impreza", 1992, 2026), new CarModel("Forester", 1997, 2026), new CarModel("Outback", 1994, 2026));
        add("Tesla", R.drawable.logo_tesla, new CarModel("Model S", 2012, 2026), new CarModel("Model 3", 2017, 2026), new CarModel("Model Y", 2020, 2026));
        add("Toyota", R.drawable.logo_toyota, new CarModel("Corolla", 1966, 2026), new CarModel("Camry", 1982, 2026), new CarModel("RAV4", 1994, 2026));
        add("Volkswagen", R.drawable.logo_volkswagen, new CarModel("Golf", 1974, 2026), new CarModel("Polo", 1975, 2026), new CarModel("Passat", 1973, 2026));
        add("Volvo", R.drawable.logo_volvo, new CarModel("XC60", 2008, 2026), new CarModel("XC90", 2002, 2026), new CarModel("V60", 2010, 2026));
    }

    private CarDatabase() {
    }

    /**
     * Arrays.asList wraps the varargs array as a fixed-size list. Adding the same brand twice
     * would replace its entries but keep the brand in its first position.
     */
    private static void add(String brand, int logo, CarModel... models) {
        LOGOS.put(brand, logo);
        MODELS.put(brand, Arrays.asList(models));
    }

    public static List<CarBrand> getAllBrands() {
        List<CarBrand> brands = new ArrayList<>();
        // Each call builds new CarBrand objects in a new list, so callers may change the returned
        // list freely.
        for (Map.Entry<String, Integer> e : LOGOS.entrySet()) brands.add(new CarBrand(e.getKey(), e.getValue()));
        return brands;
    }

    /** An unknown brand has no models. */
    public static List<CarModel> getModelsForBrand(String brand) {
        List<CarModel> models = MODELS.get(brand);
        // Returns a new ArrayList, so callers can add to or sort it without touching the stored
        // fixed-size list. The empty case instead returns the shared immutable empty list, which
        // cannot be changed.
        return models == null ? Collections.emptyList() : new ArrayList<>(models);
    }

    /** 0, no image, for an unknown brand. */
    public static int getBrandLogo(String brand) {
        Integer logo = LOGOS.get(brand);
        // Unboxes the stored id, and the brand name must match exactly, including case.
        return logo == null ? 0 : logo;
    }

    /**
     * Builds five stations, each with a display name, a frequency label and a stream URL, in a new
     * list on every call.
     */
    public static List<RadioStation> getRadioStations() {
        List<RadioStation> stations = new ArrayList<>();
        stations.add(new RadioStation("Groove Salad", "88.1 FM", "https://ice1.somafm.com/groovesalad-128-mp3"));
        stations.add(new RadioStation("Radio Paradise", "91.5 FM", "https://stream.radioparadise.com/mp3-128"));
        stations.add(new RadioStation("Drone Zone", "95.3 FM", "https://ice1.somafm.com/dronezone-128-mp3"));
        stations.add(new RadioStation("Lush", "101.7 FM", "https://ice1.somafm.com/lush-128-mp3"));
        stations.add(new RadioStation("DEF CON Radio", "104.9 FM", "https://ice1.somafm.com/defcon-128-mp3"));
        return stations;
    }
}
