/*
 * Fits a TextView's text into its box by shrinking the font size. requestResize and
 * checkSizeChange mark that work is needed, and resize, run from the view's onLayout, lowers the
 * size until a StaticLayout of the text fits. If even the smallest size overflows, resize cuts the
 * text and ends it with "...". All sizes are in pixels: targetTextSize is where each pass starts,
 * maxTextSize caps it, and resetTextSize brings back the constructor's size for new text.
 */
package com.velronix.quizlibrary;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

public class AutoResizeTextHelper {
    final String ideographicSpace = "\u3000";
    /**
     * Set once the ideographic space has been appended to the current text; resetTextSize clears
     * it.
     */
    private boolean spacerAppended = false;

    private boolean needsResize = false;
    /**
     * Zero means no cap; storeMaxTextSize sets it only from a positive target.
     */
    private float maxTextSize = 0.0f;
    /**
     * Lower bound in pixels for shrinking; reaching it while the text still overflows turns on the
     * cut with "...".
     */
    private float minTextSize = 13.0f;
    private float spacingMultiplier = 1.0f;
    private float spacingAdd = 0.0f;
    private float originalTextSize;
    private float targetTextSize;
    private boolean allowEllipsis = true;
    private TextView textView = null;

    private AutoResizeTextHelper() {
    }

    public AutoResizeTextHelper(final TextView view, final float targetSize) {
        textView = view;
        this.targetTextSize = targetSize;
        this.originalTextSize = targetSize;
    }

    protected final void requestResize() {
        needsResize = true;
        // Also caps later passes at the current target, so a resize never makes the text larger
        // than it is now.
        storeMaxTextSize();
    }

    public final void setSpacing(final float add, final float mult) {
        spacingMultiplier = mult;
        spacingAdd = add;
    }

    public final void checkSizeChange(final int w, final int h, final int oldw, final int oldh) {
        // Any change of width or height forces the next pass, even when layout reports no change.
        if (w != oldw || h != oldh) {
            needsResize = true;
        }
    }

    protected final void resize(final boolean changed, final int left, final int top, final int right, final int bottom) {
        if (changed || needsResize) {
            // Room for text inside the compound padding: with left 0, right 300 and a padding of
            // 10 on each side, widthLimit is 280.
            final int widthLimit = right - left - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();
            final int heightLimit = bottom - top - textView.getCompoundPaddingBottom() - textView.getCompoundPaddingTop();
            final CharSequence text = textView.getText();
            // Returns before needsResize is cleared, so the pass is tried again on a later layout
            // once there is text and room.
            if (text == null || text.length() == 0 || heightLimit <= 0 || widthLimit <= 0 || targetTextSize == 0.0f) {
                return;
            }

            final TextPaint textPaint = textView.getPaint();
            float currentTextSize = targetTextSize;
            if (maxTextSize > 0.0f) {
                currentTextSize = Math.min(currentTextSize, maxTextSize);
            }

            int requestedHeight;
            // Shrinks in 2-pixel steps until the layout fits or the minimum is reached: a target
            // of 30 that first fits at 24 tries 30, 28, 26 and 24, and a target of 14 tries 14,
            // then 13 from Math.max.
            while (true) {
                TextPaint paint = new TextPaint(textPaint);
                paint.setTextSize(currentTextSize);
                final StaticLayout layout = new StaticLayout(text, paint, widthLimit, Layout.Alignment.ALIGN_NORMAL, spacingMultiplier, spacingAdd, true);
                requestedHeight = layout.getHeight();

                if (requestedHeight <= heightLimit || currentTextSize <= minTextSize) {
                    break;
                }
                currentTextSize = Math.max(currentTextSize - 2.0f, minTextSize);
            }

            if (currentTextSize == minTextSize) {
                StoreUtils.traceMinimum();
            }

            if (currentTextSize == minTextSize && requestedHeight > heightLimit) {
                StoreUtils.traceMinimum();
            }

            // Runs only when the text still overflows at the minimum size: the text is cut after
            // the last line that fits, and that line is trimmed so "..." fits after it.
            if (allowEllipsis && currentTextSize == minTextSize && requestedHeight > heightLimit) {
                TextPaint paint = new TextPaint(textPaint);
                paint.setTextSize(currentTextSize);
                StaticLayout layout = new StaticLayout(text, paint, widthLimit, Layout.Alignment.ALIGN_NORMAL, spacingMultiplier, spacingAdd, false);
                if (layout.getLineCount() > 0) {
                    // getLineForVertical gives the line crossed by the bottom edge, so the line
                    // before it is the last one shown in full.
                    final int startLine = layout.getLineForVertical(heightLimit) - 1;
                    // Not even the first line fits, so the text is cleared.
                    if (startLine < 0) {
                        textView.setText("");
                    } else {
                        final int lineStart = layout.getLineStart(startLine);
                        int lineEnd = layout.getLineEnd(startLine);
                        float lineWidth = layout.getLineWidth(startLine);
                        final float ellipseLength = paint.measureText("...");
                        boolean doneFinding = false;
                        // Drops one character at a time from the end of the line and measures
                        // again, until the line plus the width of "..." is within widthLimit.
                        while (!doneFinding) {
                            if (widthLimit >= lineWidth + ellipseLength) {
                                doneFinding = true;
                            } else {
                                --lineEnd;
                                lineWidth = paint.measureText(text.subSequence(lineStart, lineEnd + 1).toString());
                            }
                        }
                        textView.setText(text.subSequence(0, lineEnd) + "...");
                    }
                }
            }

            // Both the paint and the view get the new size, so what is drawn matches what was
            // measured. The view's call comes first: it drops its old layout only when its paint
            // still holds another size.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize);
            textPaint.setTextSize(currentTextSize);
            textView.setLineSpacing(spacingAdd, spacingMultiplier);

            // Only on API levels 14 and 15, and only once per text until resetTextSize: when the
            // chosen size differs from maxTextSize, an ideographic space is appended to the text.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.ICE_CREAM_SANDWICH ||
                Build.VERSION.SDK_INT == Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                if (!spacerAppended && currentTextSize != maxTextSize) {
                    textView.append(ideographicSpace);
                    spacerAppended = true;
                }
            }

            StoreUtils.trace();

            // Cleared last, so the setText calls above, which in QuizTextView set the flag again
            // through onTextChanged, don't start another pass on their own.
            needsResize = false;
        }
    }

    public final void captureTextSize() {
        // getTextSize reports pixels whatever unit the caller used, so the target stays in the
        // same unit as minTextSize.
        targetTextSize = textView.getTextSize();
    }

    public final void captureTextSizeWithUnit() {
        targetTextSize = textView.getTextSize();
    }

    public final void storeMaxTextSize() {
        if (targetTextSize > 0.0f) {
            maxTextSize = targetTextSize;
        }
    }

    public final float getTargetTextSize() {
        return targetTextSize;
    }

    /**
     * Needed because resize's setTextSize call, through QuizTextView's override, makes the shrunk
     * size the new target; without this reset, new text would start from that smaller size.
     */
    public final void resetTextSize() {
        targetTextSize = originalTextSize;
        spacerAppended = false;
    }
}
