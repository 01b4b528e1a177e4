/*
 * Lazily created singleton that holds one Collator for Chinese. getSelling walks the string one
 * char at a time and sends only chars in the U+4E00 to U+9FA5 range to initial, which compares the
 * char with the boundary characters from the last one backwards. getInstance and getSelling are
 * both synchronized.
 */
package com.welnonia.pinyin;

import java.text.Collator;
import java.util.Locale;

/**
 * 汉字转拼音首字母，供通讯录、城市列表按字母分组排序。
 * <p>
 * GB2312 一级汉字按拼音排列，中文排序规则（Collator, Locale.CHINA）与之一致：
 * 把一个汉字和每个声母段的第一个字比较，落在哪一段就是哪个字母。
 * 例如 getSelling("张三abc") 返回 "zsabc"。不在一级字表里的字（排在末字"座"之后）无法判断，原样返回，
 * 调用方会把它归到"#"组；非汉字字符原样保留。
 */
public class CharacterParser {

    /** 每个字母段的第一个一级汉字 */
    private static final String[] FIRST_CHARS = {"啊", "芭", "擦", "搭", "蛾", "发", "噶", "哈", "击", "喀", "垃",
            "妈", "拿", "哦", "啪", "期", "然", "撒", "塌", "挖", "昔", "压", "匝"};
    /**
     * Matches FIRST_CHARS index by index; both hold 23 entries, with no i, u or v, because no
     * pinyin syllable begins with those letters.
     */
    private static final String LETTERS = "abcdefghjklmnopqrstwxyz";
    /** 一级汉字的最后一个字 */
    private static final String LAST_CHAR = "座";

    private static CharacterParser characterParser;

    private final Collator collator = Collator.getInstance(Locale.CHINA);

    public static synchronized CharacterParser getInstance() {
        if (characterParser == null) {
            characterParser = new CharacterParser();
        }
        return characterParser;
    }

    /**
     * 把字符串里的汉字换成小写拼音首字母，其余字符不变。null 返回 null。
     */
    public synchronized String getSelling(String chs) {
        if (chs == null) {
            return null;
        }
        StringBuilder buffer = new StringBuilder(chs.length());
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            if (c >= '\u4e00' && c <= '\u9fa5') {
                buffer.append(initial(c));
            } else {
                buffer.append(c);
            }
        }
        return buffer.toString();
    }

    private char initial(char c) {
        String s = String.valueOf(c);
        // A char that sorts after the last level-one character is returned unchanged.
        if (collator.compare(s, LAST_CHAR) > 0) {
            return c;
        }
        // Scans from the highest boundary, and the first boundary the char does not sort below
        // gives its letter. Example: a char that sorts between 搭 and 蛾 stops at index 3, 'd'.
        for (int i = FIRST_CHARS.length - 1; i >= 0; i--) {
            if (collator.compare(s, FIRST_CHARS[i]) >= 0) {
                return LETTERS.charAt(i);
            }
        }
        // Reached only for a char that sorts before 啊.
        return c;
    }
}
