/*
 * A Button whose text shrinks to fit its bounds. Each override forwards the matching view event to
 * an AutoResizeTextHelper, and onLayout runs the helper's resize. setAutoSizedText is the way to
 * set new text, and it starts sizing again from the original size.
 */
package com.velronix.quizlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;

public class QuizTextView extends Button {
    private AutoResizeTextHelper autoResizer;

    public QuizTextView(final Context context) {
        this(context, null);
    }

    public QuizTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuizTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Created lazily in every override because TextView's constructor calls onTextChanged through
     * setText before this class's constructor body runs; with no field initializer, the helper
     * made then is kept.
     */
    private void ensureResizer() {
        if (autoResizer == null) {
            autoResizer = new AutoResizeTextHelper(this, getTextSize());
        }
    }

    public final void setAutoSizedText(final CharSequence text) {
        ensureResizer();
        // Resets to the constructor's size and applies it before the text is set, so the new text
        // is fitted starting from full size.
        autoResizer.resetTextSize();
        ensureResizer();
        if (autoResizer.getTargetTextSize() > 0.0f) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, autoResizer.getTargetTextSize());
        }

        autoResizer.storeMaxTextSize();
        setText(text);
        requestLayout();
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        ensureResizer();
        autoResizer.resize(changed, left, top, right, bottom);

        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        ensureResizer();
        autoResizer.checkSizeChange(w, h, oldw, oldh);
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int lengthBefore, final int lengthAfter) {
        ensureResizer();
        autoResizer.requestResize();
    }

    @Override
    public void setLineSpacing(final float add, final float mult) {
        super.setLineSpacing(add, mult);
        ensureResizer();
        autoResizer.setSpacing(add, mult);
    }

    @Override
    public void setTextSize(final float size) {
        super.setTextSize(size);
        ensureResizer();
        // Records the new size in pixels as the resize target: 20 sp at a scale of 2 gives a
        // target of 40.
        autoResizer.captureTextSize();
    }

    @Override
    public void setTextSize(final int unit, final float size) {
        super.setTextSize(unit, size);
        ensureResizer();
        autoResizer.captureTextSizeWithUnit();
    }
}
