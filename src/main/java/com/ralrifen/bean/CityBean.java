/*
 * City list entry with a single name. getTarget returns that name, which gives BaseIndexPinyinBean
 * its text.
 */
package com.ralrifen.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * 城市列表里的一个城市，按城市名的拼音分组排序。
 */
public class CityBean extends BaseIndexPinyinBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getTarget() {
        return name;
    }
}
