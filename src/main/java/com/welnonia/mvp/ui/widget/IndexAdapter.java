/*
 * Contract ZSideBar reads to get each list row's index string.
 */
package com.welnonia.mvp.ui.widget;

/**
 * 供索引栏（ZSideBar）读取每一行的索引字符串，取其首字符作为该行所在的分组字母。
 */
public interface IndexAdapter {
    String getIndexItem(int position);
}
