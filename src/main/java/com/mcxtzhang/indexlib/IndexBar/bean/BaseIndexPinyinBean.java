package com.mcxtzhang.indexlib.IndexBar.bean;

/**
 * 可被索引栏索引、被悬停分组标题分组的数据项。
 * <p>
 * baseIndexTag 是它在索引栏上的标签（如 "A"、"热门"），baseIndexPinyin 是 getTarget() 的拼音（首字母），
 * 二者由 IndexBar 的数据助手 sortSourceDatas 按 getTarget() 算出；isNeedToPinyin() 为 false 的项
 * 自带标签，不参与换算。分组标题默认就是索引标签。
 */
public abstract class BaseIndexPinyinBean {

    private String baseIndexTag;
    private String baseIndexPinyin;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public BaseIndexPinyinBean setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    /**
     * 需要转成拼音、据以排序分组的字段，如城市名。
     */
    public abstract String getTarget();

    public boolean isNeedToPinyin() {
        return true;
    }

    /**
     * 悬停分组标题上显示的文字。
     */
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    /**
     * 是否显示分组标题。
     */
    public boolean isShowSuspension() {
        return true;
    }
}
