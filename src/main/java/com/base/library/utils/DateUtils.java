package com.base.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * e.g. 2024年05月01日
     */
    public static String getChDateStr(long millis) {
        return formatDate(new Date(millis), "yyyy年MM月dd日");
    }

    /**
     * e.g. 05月01日
     */
    public static String getShortChStr(long millis) {
        return formatDate(new Date(millis), "MM月dd日");
    }

    /**
     * e.g. 2024-05-01
     */
    public static String getShortDateStr(long millis) {
        return formatDate(new Date(millis), "yyyy-MM-dd");
    }

    /**
     * Date of a request parameter, yyyy-MM-dd; getDateByStr reads it back.
     */
    public static String getReqDate(Date date) {
        return formatDate(date, "yyyy-MM-dd");
    }

    public static Date getDateByStr(String text) {
        return parseDate(text, "yyyy-MM-dd");
    }

    /**
     * Validity date of an ID card as OCR reads it (20200101) shown as 2020-01-01; other text is
     * returned unchanged.
     */
    public static String getIdCardDate(String text) {
        Date date = parseDate(text, "yyyyMMdd");
        return date == null ? text : formatDate(date, "yyyy-MM-dd");
    }

    /**
     * null when text is null or does not match the pattern.
     */
    public static Date parseDate(String text, String pattern) {
        if (text == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        try {
            return format.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static long nowTimeMillis() {
        return System.currentTimeMillis();
    }
}
