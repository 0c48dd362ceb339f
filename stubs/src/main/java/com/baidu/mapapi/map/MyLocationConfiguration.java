// Stand-in for the Baidu map SDK's MyLocationConfiguration (map renderer not rebuilt): how the own location would be shown.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public enum LocationMode { NORMAL }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
    }
}
