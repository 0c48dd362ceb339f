// Stand-in for the Baidu map SDK's MarkerOptions (map renderer not rebuilt): keeps a marker's position.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    private LatLng position;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }

    public MarkerOptions icon(BitmapDescriptor icon) { return this; }

    public MarkerOptions zIndex(int zIndex) { return this; }

    public MarkerOptions draggable(boolean draggable) { return this; }

    public LatLng getPosition() { return position; }
}
