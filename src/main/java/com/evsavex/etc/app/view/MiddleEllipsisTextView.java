/*
 * Shortens text that would overflow its line limit by cutting characters from the middle and
 * inserting "...", while a fixed number of trailing characters stays visible. After each measure
 * pass, processTextIfNeeded reads the available width and picks the single-line or multi-line
 * path. The multi-line path breaks the text with a StaticLayout and middle-ellipsizes everything
 * from the last allowed line onward. The result replaces the text through super.setText, with the
 * trailing end text coloured when one is set, and the isProcessing flag stops that setText from
 * re-entering the processing while it runs.
 */
package com.evsavex.etc.app.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.base.library.utils.TextSpanUtil;

/**
 * 中间省略的TextView
 * 支持:
 * 1. 自动中间省略
 * 2. 固定尾部字符长度省略
 * 3. 测量时自动触发省略
 * 4. 支持多行文本(maxLines)
 */
public class MiddleEllipsisTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "...";
    /**
     * Number of trailing characters always kept. setEndText sets it to the end text's length.
     */
    private int fixedEndLength = 4; // 默认显示最后4个字符
    private boolean isProcessing = false;
    private int endTextColor = Color.BLUE;
    private String endText;

    public MiddleEllipsisTextView(Context context) {
        super(context);
    }

    public MiddleEllipsisTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MiddleEllipsisTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setEndText(String endText) {
        this.endText = endText;
        // Keeping the tail length equal to the end text's length means the kept tail and the
        // coloured range are the same characters.
        this.fixedEndLength = endText.length();
        requestLayout();

    }

    public void setEndTextColor(int endTextColor) {
        this.endTextColor = endTextColor;
    }

    /**
     * System ellipsizing is turned off so it does not add its own ellipsis on top of the one
     * inserted here.
     */
    private void init() {
        // 禁用系统省略号
        setEllipsize(null);
    }

    /**
     * 设置固定显示的尾部字符数量
     *
     * @param length 尾部字符数量
     */
    public void setFixedEndLength(int length) {
        // Negative lengths are clamped to zero, which keeps no tail.
        this.fixedEndLength = Math.max(0, length);
        requestLayout();
    }

    public int getFixedEndLength() {
        return fixedEndLength;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Processing runs after super.onMeasure so that getMeasuredWidth reflects this pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        processTextIfNeeded();
    }

    private void processTextIfNeeded() {
        if (isProcessing) return;

        CharSequence text = getText();
        // Text no longer than the kept tail cannot be shortened in the middle.
        if (text == null || text.length() <= fixedEndLength) {
            return;
        }

        // 未设置有效的maxLines时不处理
        if (getMaxLines() <= 0) return;

        if (!needEllipsis()) return;

        isProcessing = true;

        CharSequence processedText = createEllipsizedText(text.toString());
        if (endText != null) {
            SpannableString spannableString = new SpannableString(processedText);
            // Colours the last endText.length() characters, which are the kept tail of the
            // processed text.
            TextSpanUtil.setSpanColor(spannableString, endTextColor, spannableString.length() - endText.length(), spannableString.length());
            super.setText(spannableString);
        } else
            super.setText(processedText);

        isProcessing = false;
    }

    /**
     * Always reports true. As a side effect it queues another processTextIfNeeded on the UI
     * thread, so the text is processed again after the current layout pass.
     */
    private boolean needEllipsis() {
        // 总是需要处理，因为我们要确保尾部字符固定显示
        post(new Runnable() {
            @Override
            public void run() {
                if (!isProcessing) {
                    processTextIfNeeded();
                }
            }
        });
        return true;
    }

    private CharSequence createEllipsizedText(String originalText) {
        final int maxLines = getMaxLines();
        if (maxLines <= 0) {
            return originalText;
        }
        // Width inside the horizontal padding. A value of zero or less, as before the first
        // measure, leaves the text unchanged.
        final int availableWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        if (availableWidth <= 0) {
            return originalText;
        }

        TextPaint textPaint = getPaint();
        if (maxLines == 1) {
            return createSingleLineEllipsis(originalText, availableWidth, textPaint);
        } else {
            return createMultiLineEllipsis(originalText, availableWidth, textPaint, maxLines);
        }
    }

    /**
     * 创建单行中间省略文本
     * 例如：23213125623...5623
     */
    private CharSequence createSingleLineEllipsis(String originalText, int availableWidth, TextPaint textPaint) {
        // Take fixedEndLength 4 and the text "ABCDEFGHIJ": the tail is "GHIJ", and the head
        // "ABCDEF" is trimmed to whatever fits beside the tail and "...", giving for example
        // "ABC...GHIJ".
        if (originalText.length() <= fixedEndLength) {
            return originalText;
        }

        // 获取需要固定显示的尾部文本
        int endIndex = Math.max(0, originalText.length() - fixedEndLength);
        String endText = originalText.substring(endIndex);

        // 计算尾部文本宽度
        float endWidth = textPaint.measureText(endText);

        // 计算省略号宽度
        float ellipsisWidth = textPaint.measureText(ELLIPSIS);

        // 计算可用于前面部分的宽度
        float availableForStart = availableWidth - endWidth - ellipsisWidth;

        // When the tail and the ellipsis alone fill the width, the head is dropped entirely.
        if (availableForStart <= 0) {
            return ELLIPSIS + endText;
        }

        // 获取前面可以显示的文本
        String startText = originalText.substring(0, originalText.length() - fixedEndLength);
        String fittedStartText = fitTextToWidth(startText, availableForStart, textPaint);

        // 组合最终文本
        return fittedStartText + ELLIPSIS + endText;
    }

    /**
     * 创建多行中间省略文本 规则：最后一行中间省略，其他行正常显示
     */
    private CharSequence createMultiLineEllipsis(String originalText, int availableWidth, TextPaint textPaint, int maxLines) {
        // The layout is used only to find line breaks, and its line count decides whether any
        // shortening is needed.
        StaticLayout layout = createStaticLayout(originalText, textPaint, availableWidth);
        int lineCount = layout.getLineCount();

        // 如果总行数小于等于maxLines，显示完整文本
        if (lineCount <= maxLines) {
            return originalText;
        }

        // 如果maxLines > 1且总行数 >= maxLines，需要在最后一行中间省略
        if (maxLines > 1 && layout.getLineCount() >= maxLines) {
            // 获取最后一行的起始位置
            int lastLineStart = layout.getLineStart(maxLines - 1);
            String lastLineText = originalText.substring(lastLineStart);

            // 处理最后一行中间省略
            CharSequence ellipsizedLastLine = createSingleLineEllipsis(lastLineText, availableWidth, textPaint);
            // 组合结果
            String beforeLastLine = originalText.substring(0, lastLineStart);
            return beforeLastLine + ellipsizedLastLine;
        } else {
            // 其他情况按单行做中间省略
            return createSingleLineEllipsis(originalText, availableWidth, textPaint);
        }
    }

    /**
     * 创建StaticLayout的兼容方法
     */
    private StaticLayout createStaticLayout(String text, TextPaint textPaint, int width) {
        // Both branches use the given paint and width, default alignment and no extra line
        // spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width).build();
        } else {
            return new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        }
    }

    /**
     * 将文本适配到指定宽度 从右侧逐个去掉字符直到达到宽度限制
     */
    private String fitTextToWidth(String text, float maxWidth, TextPaint paint) {
        float textWidth = paint.measureText(text);
        if (textWidth <= maxWidth) {
            return text;
        }

        // 逐个去掉末尾字符
        String result = text;
        // Drops one character at a time from the end and re-measures the whole string each time,
        // stopping at an empty string if nothing fits.
        while (paint.measureText(result) > maxWidth && result.length() > 0) {
            result = result.substring(0, result.length() - 1);
        }

        return result;
    }
}
