/*
 * Stand-in for PoiItem of the AMap search SDK (com.amap.api.services.core), which is not
 * available here. It holds only the constructor and getters this app uses; the SDK class is also
 * Parcelable, which nothing here needs.
 */
package com.amap.api.services.core;

/**
 * A point of interest: where it is, its name (title) and its address text (snippet).
 */
public class PoiItem {

    /**
     * Kept as the SDK constructor takes it; nothing in the app reads it.
     */
    private String poiId;
    private LatLonPoint latLonPoint;
    private String title;
    private String snippet;

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}
