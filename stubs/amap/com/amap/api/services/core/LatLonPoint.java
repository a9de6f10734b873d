/*
 * Stand-in for LatLonPoint of the AMap search SDK (com.amap.api.services.core), which is not
 * available here. It holds only the constructor and getters this app uses; the SDK class is also
 * Parcelable, which nothing here needs.
 */
package com.amap.api.services.core;

/**
 * A latitude and longitude in degrees.
 */
public class LatLonPoint {

    private double latitude;
    private double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
