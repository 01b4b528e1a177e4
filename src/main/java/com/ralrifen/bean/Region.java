/*
 * Plain holder for one region name, filled by FilesUtils.parserLocList.
 */
package com.ralrifen.bean;

/**
 * 区县。
 */
public class Region {
    public String regionName;

    public String getRegionName() {
        return regionName;
    }
}
