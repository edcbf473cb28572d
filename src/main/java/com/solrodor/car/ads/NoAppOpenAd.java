package com.solrodor.car.ads;

/**
 * Marker for Activities on which no App-Open ad should be shown on resume.
 */
public interface NoAppOpenAd {
}
