// Stand-in for the Baidu map SDK's UiSettings (map renderer not rebuilt): no gestures to switch.
package com.baidu.mapapi.map;

public class UiSettings {
    public void setRotateGesturesEnabled(boolean enabled) { }

    public void setOverlookingGesturesEnabled(boolean enabled) { }
}
