// Stand-in for the Baidu map SDK's BitmapDescriptorFactory (map renderer not rebuilt): hands out an icon for a drawable resource id.
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
