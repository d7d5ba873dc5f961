package com.velronix.quizlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;

public class QuizAutoResizeTextButton extends Button {
	
	private AutoResizeTextHelper resizer;
	
	public QuizAutoResizeTextButton(Context context) {
		this(context, null);
	}

	public QuizAutoResizeTextButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public QuizAutoResizeTextButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
    /**
     * Applies the target text size of the resizer, if there is one, and then
     * lets the resizer store it as the maximum size.
     */
    private void autoResize() {
    	ensureResizer();
        // Let resizer adjust the size based on current text and available space
        if (resizer.getTargetTextSize() > 0) {
        	// A target of zero or less means nothing has been computed yet, so the current size is
        	// kept.
        	super.setTextSize(TypedValue.COMPLEX_UNIT_PX, resizer.getTargetTextSize());
        }
        resizer.storeMaxTextSize();
    }
    
    private void ensureResizer() {
    	if (resizer == null) {
    		// The resizer is created lazily because the super constructor can call the overridden
    		// setters before the field initialisers have run.
    		resizer = new AutoResizeTextHelper(this, getTextSize());
    	}
    }
	
	public final void setResizedText(CharSequence text) {
		ensureResizer();
		// The size is reset before the new text is set, so onTextChanged starts from the maximum
		// size and not the last shrunken one.
		resizer.resetTextSize();
		autoResize();    		
		setText(text);
		requestLayout();
	}
    
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    	ensureResizer();
        // Let the resizer work before the parent lays out
        resizer.resize(changed, left, top, right, bottom);
        // The resizer must run before super.onLayout so that the child text is laid out at its
        // adjusted size.
        super.onLayout(changed, left, top, right, bottom);
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    	ensureResizer();
        // Re-calculate sizes
        resizer.checkSizeChange(w, h, oldw, oldh);
    }
    
    @Override
    protected void onTextChanged(final CharSequence text, final int start,
		final int before, final int after) 
    {
    	ensureResizer();
        // Flag to adjust size if text changes, but do not call it yet
        // because we must wait for layout to finish and then the size
        // of the text box is known.
        resizer.requestResize();
        // Apply the current target size of the text
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, resizer.getTargetTextSize());
        autoResize();
    }
    
    @Override
    public void setLineSpacing(float add, float mult) {
        // Reset line spacing
        super.setLineSpacing(add, mult);
        ensureResizer();
        resizer.setSpacing(add, mult);
    }
    
    @Override
    public void setTextSize(float size) {
        // Capture size specified by XML
    	super.setTextSize(size);
    	ensureResizer();
    	// Records the size as the new baseline for later resizing.
    	resizer.captureTextSize();
    }
    
    @Override
    public void setTextSize(int unit, float size) {
        // Capture values specified by XML 
        super.setTextSize(unit, size);
        ensureResizer();
    	resizer.captureTextSizeWithUnit();
    }
}
