/*
 * Orders contacts by plain String compareTo on SortLetters, after first forcing "#" entries to the
 * end. Two "#" entries compare as equal.
 */
package com.welnonia.pinyin;

import com.welnonia.mvp.model.RespBean.TabListRespBean;

import java.util.Comparator;

/**
 * 按分组字母（SortLetters）排序联系人，A 到 Z，"#" 组排在最后。
 */
public class PinyinComparator implements Comparator<TabListRespBean> {

    @Override
    public int compare(TabListRespBean o1, TabListRespBean o2) {
        boolean other1 = "#".equals(o1.getSortLetters());
        boolean other2 = "#".equals(o2.getSortLetters());
        if (other1 || other2) {
            return other1 == other2 ? 0 : (other1 ? 1 : -1);
        }
        // Both SortLetters values must be non-null here.
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
