package ygfx.event;

import com.amap.api.services.core.PoiItem;

/**
 * The place picked on the map screen. The POI may be null, and subscribers then ignore the event.
 */
public class MapEvent {

    private PoiItem poiItem;

    public MapEvent(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }
}
