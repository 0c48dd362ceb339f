// Stand-in for the Baidu location SDK's LocationClientOption (location device not rebuilt): keeps the scan span, which LocationClient uses.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy }

    public int scanSpan;

    public void setLocationMode(LocationMode mode) { }

    public void setCoorType(String coorType) { }

    public void setIsNeedAddress(boolean need) { }

    /** Milliseconds between reports; below 1000 the client reports once. */
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }

    public void setOpenGps(boolean open) { }

    public void setLocationNotify(boolean notify) { }

    public void setIgnoreKillProcess(boolean ignore) { }

    public void SetIgnoreCacheException(boolean ignore) { }

    public void setWifiCacheTimeOut(int timeOut) { }

    public void setEnableSimulateGps(boolean enable) { }
}
