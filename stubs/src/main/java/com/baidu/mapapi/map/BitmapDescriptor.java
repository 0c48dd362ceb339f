// Stand-in for the Baidu map SDK's BitmapDescriptor (map renderer not rebuilt): an icon that is never drawn.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
}
