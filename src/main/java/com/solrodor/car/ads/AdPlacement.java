package com.solrodor.car.ads;

import com.solrodor.car.R;

/** Interstitial placements, each mapped to an AdMob unit.
 *  {@link #ONBOARDING_DONE} and {@link #CONNECT_EXIT} share unit 1. */
public enum AdPlacement {
    /**
     * Both placements use one unit but keep separate cache entries and separate loads.
     */
    ONBOARDING_DONE(R.string.admob_interstitial_1),
    CONNECT_EXIT(R.string.admob_interstitial_1),
    DASHBOARD_EXIT(R.string.admob_interstitial_2),
    GARAGE_ACTION(R.string.admob_interstitial_3);

    public final int unitRes;

    AdPlacement(int unitRes) {
        this.unitRes = unitRes;
    }
}
