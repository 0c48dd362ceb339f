// Stand-in for the Baidu location SDK's LocationClientOption (location device not rebuilt): keeps the options; LocationClient uses the scan span.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy }

    public LocationMode locationMode;
    public String coorType;
    public int scanSpan, wifiCacheTimeOut;
    public boolean isNeedAddress, openGps, locationNotify, ignoreKillProcess, ignoreCacheException, enableSimulateGps;

    public void setLocationMode(LocationMode mode) { locationMode = mode; }

    public void setCoorType(String coorType) { this.coorType = coorType; }

    public void setIsNeedAddress(boolean need) { isNeedAddress = need; }

    /** Milliseconds between reports; below 1000 the client reports once. */
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }

    public void setOpenGps(boolean open) { openGps = open; }

    public void setLocationNotify(boolean notify) { locationNotify = notify; }

    public void setIgnoreKillProcess(boolean ignore) { ignoreKillProcess = ignore; }

    public void SetIgnoreCacheException(boolean ignore) { ignoreCacheException = ignore; }

    public void setWifiCacheTimeOut(int timeOut) { wifiCacheTimeOut = timeOut; }

    public void setEnableSimulateGps(boolean enable) { enableSimulateGps = enable; }
}
