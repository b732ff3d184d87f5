/*
 * Formats plates, ETC numbers and phone numbers for display; each method returns an empty string
 * for null input.
 */
package com.evsavex.etc.staff.utils;

import android.text.SpannableString;

import com.base.library.utils.TextSpanUtil;

public class TextHandleUtil {
    public static final CharSequence licensePlateTextHandle(String licensePlate){
        if(licensePlate == null)return "";
        StringBuffer stringBuffer = new StringBuffer(licensePlate);
        // Puts a middle dot after the first two characters, e.g. "粤A12345" becomes "粤A·12345"; a
        // plate shorter than two characters makes insert throw.
        stringBuffer.insert(2,"·");
        SpannableString spannableString = SpannableString.valueOf(stringBuffer.toString());
        // Applies the library's vertical-center span with factor 0.85 to the first character only
        // (range 0 to 1).
        TextSpanUtil.setCustomVerticalCenterSpan(spannableString,0.85f,0,1);
        return spannableString;
    }

    public static final CharSequence etcNoTextHandle(String etcNo){
        if(etcNo == null)return "";
        StringBuffer stringBuffer = new StringBuffer(etcNo);
        int len = stringBuffer.length();
        for(int i = 1;i <= len/4;i++)
            stringBuffer.insert(i * 4 + i - 1," ");
        return stringBuffer.toString();
    }

    public static final CharSequence phoneTextHandle(String phone){
        if(phone == null)return "";
        // Keeps the first three and last four characters, so 11 digits become 3 + "****" + 4;
        // input shorter than four characters makes substring throw.
        return phone.substring(0,3)+"****"+phone.substring(phone.length()-4,phone.length());
    }

    public static final CharSequence phoneTextIntervalHandle(String phone){
        if(phone == null)return "";
        StringBuffer stringBuffer = new StringBuffer(phone);
        if(phone.length() > 7) {
            // The second insert at 8 counts the space already added, so 11 digits split 3-4-4,
            // e.g. "12345678901" becomes "123 4567 8901".
            stringBuffer.insert(3, " ");
            stringBuffer.insert(8, " ");
        }else if(phone.length()>=3) {
            // Lengths 3 to 7 get only the space after the first three characters, and shorter
            // input is returned unchanged.
            stringBuffer.insert(3, " ");
        }
        return stringBuffer.toString();
    }
}
