/*
 * Accepts a number only if its format and embedded birth date are valid, the birth date is not in
 * the future, and, for the 18-character form, its check character matches.
 */
package com.base.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Mainland ID card numbers: 15 digits (old form) or 17 digits plus a check character.
 */
public class IdCardValidator {

    private static final int[] WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isValidatedAllIdcard(String idCard) {
        if (idCard == null) {
            return false;
        }
        // Trimming and upper-casing let a lowercase x check character pass.
        idCard = idCard.trim().toUpperCase(Locale.ROOT);
        if (idCard.length() == 15) {
            // The old form stores the birth date as yyMMdd at positions 6 to 11, assumed to fall
            // in the 1900s.
            return idCard.matches("\\d{15}") && isDate("19" + idCard.substring(6, 12));
        }
        if (idCard.length() != 18 || !idCard.matches("\\d{17}[\\dX]")) {
            return false;
        }
        // Positions 6 to 13 hold yyyyMMdd.
        if (!isDate(idCard.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHT[i];
        }
        // The weighted sum of the first 17 digits, mod 11, indexes CHECK. For example, a sum of
        // 100 gives index 1, so the last character must be '0'.
        return CHECK[sum % 11] == idCard.charAt(17);
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // A strict parse rejects impossible dates such as 20230230 instead of rolling them over.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return date != null && !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
