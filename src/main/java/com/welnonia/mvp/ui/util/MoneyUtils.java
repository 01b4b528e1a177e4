/*
 * Static helpers for showing and computing money amounts. The int and long price formatters, the
 * Hjb price formatters and decimalRMB take amounts in hundredths (fen) and divide by 100. The
 * string arithmetic methods (multiply, divide, add, retained2SignificantFigures) use BigDecimal on
 * decimal text, so no binary rounding error enters. multiply and divide fix their results at two
 * places with HALF_UP. getDouble is the lenient parser behind the String formatter, returning 0
 * instead of throwing. The remaining methods mask or trim strings for display, and no method keeps
 * state.
 */
package com.welnonia.mvp.ui.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 关于处理货币的工具类
 */

public class MoneyUtils {

    /**
     * 将字符串转换为double，为空或格式错误时返回0
     * @param num
     * @return
     */
    public static double getDouble(String num){
        // Starts at 0, so null, empty and unparsable input all end with the same result.
        double relust = 0;

        if (!TextUtils.isEmpty(num)){

            try {

                relust = Double.valueOf(num);

            }catch (NumberFormatException e){


            }
        }

        return relust;
    }

    /**
     * 格式化显示的价格=保留两位小数默认四舍五入
     * @param price 价格
     * @return
     */
    public static String decimalFormatPrice(int price){
        // The amount is in fen: 12345 becomes 123.45 and prints "123.45". String.format uses the
        // default locale, so the decimal separator can differ.
        double money = price / 100.0;
        return String.format("%.2f", money);
    }

    /**
     * 格式化显示的价格=保留两位小数默认四舍五入
     * @param price 价格
     * @return
     */
    public static String decimalFormatPrice(long price){
        // Long overload of the fen formatter. A long converted to double loses exactness above
        // 2^53.
        double money = price / 100.0;
        return String.format("%.2f", money);
    }

    /**
     * 格式化显示的价格=保留两位小数默认四舍五入
     * @param price 价格
     * @return
     */
    public static String decimalFormatPrice(String price){
        // Unlike the numeric overloads, the text is read as yuan: it is scaled by 100 and back, so
        // "12.3" gives "12.30", and empty or invalid text gives "0.00".
        double money = getDouble(price) * 100;
        double moneyd = money / 100.0;
        return String.format("%.2f", moneyd);
    }

    /**
     * 格式化显示的价格=保留两位小数默认四舍五入
     * @param price 价格
     * @return
     */
    public static String decimalFormatPrice2(int price){

        // Adds grouping, e.g. 123456 fen → "1,234.56". DecimalFormat rounds HALF_EVEN by default
        // and uses the default locale's symbols.
        DecimalFormat df = new DecimalFormat("#,##0.00");
        double money = price / 100.0;
        return df.format(money);
    }

    /**
     * 格式化显示的幻金币 汇率=保留四位小数默认四舍五入
     * @param price 价格
     * @return
     */
    public static String decimalFormatHjbRate(double price){
        // There is no division here: the rate is shown as passed, with four decimals, e.g. 1.23456
        // → "1.2346".
        DecimalFormat df = new DecimalFormat("#,##0.0000");
        return df.format(price);
    }

    /**
     * 保留两位小数
     * @param price 价格
     * @return
     */
    public static String decimalFormatFor2Rate(double price){
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(price);
    }

    /**
     * 格式化显示的幻金币价格=保留2位小数默认四舍五入
     * @param
     * @return
     */
    public static String decimalFormatHjbPrice(double price){
        DecimalFormat df = new DecimalFormat("#,##0.00");
        double d = price;
        // The input is in hundredths, like the fen formatters: 250 → "2.50".
        double money = d / 100.0;
        return df.format(money);
    }

    /**
     * 格式化显示的幻金币价格=保留4位小数默认四舍五入
     * @param
     * @return
     */
    public static String decimalFormatHjb4Price(double price){
        DecimalFormat df = new DecimalFormat("#,##0.0000");
        double d = price;
        // Same hundredths scaling with four decimals: 250 → "2.5000".
        double money = d / 100.0;
        return df.format(money);
    }

    /*
     * @param money 金额单位是分
     * @return 格式化后的金额
     */
    public static String decimalRMB(long money) {
        String rec = "";
        // Integer division drops the fen, so 199 fen counts as 1 yuan. Anything under 100 fen,
        // including negative amounts, returns "0元" below.
        long yuan = money / 100;   //元 单位
        if (yuan < 1) {
            rec = "0元";
            return rec;
        }
        StringBuffer sb = new StringBuffer();
        //元以上取整部分

        if (yuan >= 10000) {
            //万元
            sb.append(yuan / 10000).append("万");
        }
        // The first test is implied by the second, so this branch runs only above 10000 yuan.
        // Exactly 10000 skips both branches; it is not below 1000, so nothing more is appended and
        // the result is "1万元".
        if (yuan > 1000 && yuan > 10000) {
            //去除万分的部分,取千元部分
            yuan = yuan - yuan / 10000 * 10000;
            //千元
            if (yuan / 1000 > 0) {
                sb.append(yuan / 1000).append("千");
                // Trace for 12345 yuan: "1万" is appended, leaving 2345; then "2千" is appended,
                // leaving 345.
                yuan = yuan - yuan / 1000 * 1000;
            }
        } else if (yuan >= 1000 && yuan < 10000) {
            //千元
            sb.append(yuan / 1000).append("千");
            yuan = yuan - yuan / 1000 * 1000;
        }
        // 345 is appended here, giving "1万2千345元". A zero remainder appends nothing, e.g. 3000
        // yuan → "3千元" and 20000 yuan → "2万元".
        if (yuan < 1000) {
            //去除千元部分,取剩余的元
            if (yuan % 1000 > 0) {
                sb.append(yuan % 1000);
            }
        }
        sb.append("元");
        rec = sb.toString();
        return rec;
    }

    /**
     * 乘法
     * @param str1
     * @param str2
     * @return
     */
    public static String multiply(String str1, String str2) {
        // Either side empty gives "0", not the "0.00" that divide returns. Non-numeric text throws
        // NumberFormatException from BigDecimal.
        if (TextUtils.isEmpty(str1)) {
            return "0";
        }
        if (TextUtils.isEmpty(str2)) {
            return "0";
        }

        BigDecimal bigstr1=new BigDecimal(str1);
        BigDecimal bigstr2=new BigDecimal(str2);
        BigDecimal  bigmutilpy  =  bigstr1.multiply(bigstr2);
        // The product is exact and is then rounded to two places: "0.125" × "1" → "0.13".
        String multiplyResult = bigmutilpy.setScale(2,RoundingMode.HALF_UP).toString();
        return multiplyResult;

    }

    /**
     * 除法
     * @param str1
     * @param str2
     * @return
     */
    public static String divide(String str1, String str2) {

        if (TextUtils.isEmpty(str1)) {
            return "0.00";
        }

        // Only str1 is checked. An empty or non-numeric str2 throws NumberFormatException, and a
        // zero str2 throws ArithmeticException.
        BigDecimal bigstr1=new BigDecimal(str1);
        BigDecimal bigstr2=new BigDecimal(str2);
        // Rounding during the division allows non-terminating quotients: "10" / "3" → "3.33".
        BigDecimal divide = bigstr1.divide(bigstr2,2,RoundingMode.HALF_UP);
        String divideResult = divide.toString();
        return divideResult;
    }

    /**
     * 保留两位小数点 四舍五入
     * @param price
     * @return
     */
    public static String retained2SignificantFigures(String price) {

        // This fixes two decimal places, not significant figures: "2.345" → "2.35". Null or
        // non-numeric text throws.
        BigDecimal bigstr1= new BigDecimal(price);
        String result = bigstr1.setScale(2, RoundingMode.HALF_UP).toString();
        return result;
    }

    /**
     * 前三位显示，中间的*代替，后四位显示
     * @param str
     * @return
     */
    public static String getHideMidStr(String str) {
        if (str == null)
            return null;
        StringBuffer result = new StringBuffer();
        int len = str.length();
        for (int i = 0; i < len; i++) {
            // Keeps indexes 0-2 and the last four characters, e.g. "ABCDEFGHIJK" → "ABC****HIJK".
            // Strings of seven characters or fewer come back unmasked because the kept ranges
            // overlap.
            result.append(i>=3 && i<len-4 ? "*" : str.charAt(i));
        }
        return result.toString();
    }

    /**
     * 显示前四后四的字符串 中间*号为替代多余的字符串
     * @param str
     * @return
     */
    public static String getHideMidStr2(String str) {
        if (str == null)
            return null;
        StringBuffer result = new StringBuffer();
        int len = str.length();
        for (int i = 0; i < len; i++) {
            // Same as getHideMidStr but keeps four leading characters. Strings of eight characters
            // or fewer are returned unmasked.
            result.append(i>=4 && i<len-4 ? "*" : str.charAt(i));
        }
        return result.toString();
    }

    /**
     * 当传入的str大于len个字符时显示最后len个字符串否则显示整个字符串
     * @param str
     * @param len
     * @return
     */
    public static String getEndStr(String str,int len) {
        // Example: ("123456", 4) → "3456". Null, or a string no longer than len, is returned as
        // is.
        if (str!=null && str.length() > len) {
            return str.substring(str.length()-len);
        }
        return str;
    }
    /**
     * 获取第一个-号之前的盈利额
     * @param sdGains
     * @return
     */
    public static String getProfit(String sdGains) {
        // Null input throws. Only the part before the first "-" is kept: "12-3" → "12". A leading
        // "-" yields an empty string, because split returns an empty first element.
        if (sdGains.indexOf("-") != -1) {
            return sdGains.split("-")[0];
        }
        return sdGains ;
    }

    /**
     * 相加
     * @param v1
     * @param v2
     * @return
     */
    public static String add(String v1,String v2){
        // Exact BigDecimal sum with no rounding, so the scale follows the inputs: "1.10" + "2.5" →
        // "3.60". Null or non-numeric text throws.
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2).toString();
    }

    /**
     * 去掉最后一个字符
     * @param str
     * @return
     */
    public static String removeLastSign(String str){
        // An empty string throws StringIndexOutOfBoundsException, and null throws
        // NullPointerException.
        return str.substring(0,str.length()-1);
    }



}
