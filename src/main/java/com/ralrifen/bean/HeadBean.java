/*
 * One entry holding a group of city names for the top of the city list. Its group title and
 * index-bar label are both fixed in the constructor, not derived from a name.
 */
package com.ralrifen.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * 城市列表顶部的一组城市（定位、历史访问、热门）：分组标题是 suspensionTag，索引栏上显示 indexBarTag。
 */
public class HeadBean extends BaseIndexPinyinBean {

    private List<String> cityList;
    private String suspensionTag;

    public HeadBean(List<String> cityList, String suspensionTag, String indexBarTag) {
        this.cityList = cityList;
        this.suspensionTag = suspensionTag;
        setBaseIndexTag(indexBarTag);
    }

    public List<String> getCityList() {
        return cityList;
    }

    public void setCityList(List<String> cityList) {
        this.cityList = cityList;
    }

    @Override
    public String getTarget() {
        return null;
    }

    @Override
    public boolean isNeedToPinyin() {
        return false;
    }

    @Override
    public String getSuspensionTag() {
        return suspensionTag;
    }
}
