/*
 * Plain holder for a city's name and regions, filled by FilesUtils.parserLocList.
 */
package com.ralrifen.bean;

import java.util.List;

/**
 * 城市及其下的区县。
 */
public class City {
    public String cityname;
    public List<Region> regions;

    public String getCityname() {
        return cityname;
    }
}
