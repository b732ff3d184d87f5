/*
 * A clickable text span drawn in the paint's link colour, with no underline and no shadow;
 * subclasses supply onClick.
 */
package com.evsavex.etc.staff.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * 去掉字体的下划线
 */
public abstract class MyClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);    // 设置为linkColor  ,可修改
        ds.setUnderlineText(false);   //去掉下划线
        ds.clearShadowLayer();
    }
}
