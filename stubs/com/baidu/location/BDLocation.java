/* Stand-in for the Baidu location SDK's BDLocation: one location result, with the city when one was found. */
package com.baidu.location;

public class BDLocation {

    /** 网络定位成功 */
    public static final int TypeNetWorkLocation = 161;
    /** 定位失败,无法获取有效定位依据 */
    public static final int TypeCriteriaException = 62;

    private final String city;
    private final int locType;

    BDLocation(String city, int locType) {
        this.city = city;
        this.locType = locType;
    }

    /** 城市名,未定位到时为 null */
    public String getCity() {
        return city;
    }

    public int getLocType() {
        return locType;
    }
}
