/*
 * Stand-in for the Baidu location SDK's LocationClientOption: how the location client is to locate. The stand-in
 * has one way of locating, so only whether the address (city) is wanted makes a difference.
 */
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {Hight_Accuracy}

    private boolean isNeedAddress;

    /** 定位模式 */
    public void setLocationMode(LocationMode mode) {
    }

    /** 返回的坐标类型: gcj02, bd09ll, bd09 */
    public void setCoorType(String coorType) {
    }

    /** 是否需要地址(城市) */
    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setLocationNotify(boolean locationNotify) {
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
    }

    public void SetIgnoreCacheException(boolean ignoreCacheException) {
    }

    boolean isNeedAddress() {
        return isNeedAddress;
    }
}
