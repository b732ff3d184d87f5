/*
 * Displays each '色' in a TextView as '牌' while leaving the underlying text unchanged.
 */
package com.evsavex.etc.staff.view;

import android.text.method.ReplacementTransformationMethod;

public class ColorTransformationMethod extends ReplacementTransformationMethod {
    /**
     * Characters are swapped at matching indexes in the two arrays.
     */
    protected char[] getOriginal() {
        char[] originalCharArray = {'色'};
        return originalCharArray;
    }
    //重写数组替代字符方法
    protected char[] getReplacement() {
        char[] replacementCharArray = {'牌'};
        return replacementCharArray;
    }
}
