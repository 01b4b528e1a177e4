package com.welnonia.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式工具
 */
public class DateTimeUtil {

    /**
     * "2018-03-07 12:30:00" (or any text starting with yyyy-MM-dd) → "03月07日". Text in another
     * form is returned as it is.
     */
    public static String getChinaMMDD(String time) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(time);
            return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(date);
        } catch (ParseException e) {
            return time;
        }
    }
}
