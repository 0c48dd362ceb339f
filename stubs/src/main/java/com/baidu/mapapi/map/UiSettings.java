// Stand-in for the Baidu map SDK's UiSettings (map renderer not rebuilt): keeps the gesture switches.
package com.baidu.mapapi.map;

public class UiSettings {
    private boolean rotateGesturesEnabled = true, overlookingGesturesEnabled = true;

    public void setRotateGesturesEnabled(boolean enabled) { rotateGesturesEnabled = enabled; }

    public boolean isRotateGesturesEnabled() { return rotateGesturesEnabled; }

    public void setOverlookingGesturesEnabled(boolean enabled) { overlookingGesturesEnabled = enabled; }

    public boolean isOverlookingGesturesEnabled() { return overlookingGesturesEnabled; }
}
