package com.base.library.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Plate number of the test account: screens fill sample data for it instead of calling the
     * backend, OCR or uploads.
     */
    private static final String TEST_PLATE_NUMBER = "川A88888";

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern PHONE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$");

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isListEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    /**
     * Mainland mobile number: 11 digits starting with 13-19.
     */
    public static boolean isPhoneMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isMobile(String mobile) {
        return isPhoneMobile(mobile);
    }

    /**
     * A mobile number or a fixed-line number (optional area code and extension).
     */
    public static boolean isPhone(String phone) {
        return phone != null && (MOBILE.matcher(phone).matches() || PHONE.matcher(phone).matches());
    }

    public static boolean isLegalIdCard(String idCard) {
        return IdCardValidator.isValidatedAllIdcard(idCard);
    }

    public static boolean checkTest(String plateNumber) {
        return TEST_PLATE_NUMBER.equals(plateNumber);
    }

    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * 1050 fen gives "10.5", 1000 gives "10".
     */
    public static String fen2yuan(int fen) {
        BigDecimal yuan = new BigDecimal(fen).movePointLeft(2).stripTrailingZeros();
        return yuan.scale() < 0 ? yuan.setScale(0).toPlainString() : yuan.toPlainString();
    }

    /**
     * "10.5" gives "1050". Throws NumberFormatException/ArithmeticException for text that is no
     * amount or has more than two decimals.
     */
    public static String yuan2fen(String yuan) {
        return new BigDecimal(yuan.trim()).movePointRight(2).setScale(0).toPlainString();
    }

    /**
     * Last four digits of a phone number (the whole text when shorter).
     */
    public static String getPhoneEnd(String mobile) {
        if (mobile == null) {
            return "";
        }
        return mobile.length() <= 4 ? mobile : mobile.substring(mobile.length() - 4);
    }

    /**
     * Splits text into pieces of at most length characters.
     */
    public static List<String> getStrList(String s, int length) {
        List<String> list = new ArrayList<>();
        if (isEmpty(s) || length <= 0) {
            return list;
        }
        for (int i = 0; i < s.length(); i += length) {
            list.add(s.substring(i, Math.min(s.length(), i + length)));
        }
        return list;
    }

    public static String join(List<String> list, String separator) {
        StringBuilder sb = new StringBuilder();
        if (list == null) {
            return "";
        }
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}
