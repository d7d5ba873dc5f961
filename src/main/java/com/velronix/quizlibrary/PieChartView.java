package com.velronix.quizlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the score as a pie with the percentage and a "correct out of total" line. The pie is
 * centred in the largest square that fits the clip bounds.
 */
public class PieChartView extends View {

	public PieChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		final RectF orig = new RectF(canvas.getClipBounds());
		final float width = orig.width();
		final float height = orig.height();
		RectF rect;
		
		// The shorter side sets the square's size. The longer side is centred, so for 400x200 the
		// square spans x = 100 to 300.
		if (width > height) {
			float marginH = orig.centerX() - height / 2.0f;
			rect = new RectF(marginH, orig.top, marginH + height, orig.bottom);
		}
		else {
			float marginV = orig.centerY() - width / 2.0f;
			rect = new RectF(orig.left, marginV, orig.right, marginV + width);
		}

		AppInitializer appInit = AppInitializer.getInstance();
		
		if (appInit == null) 
			return;
		
		// Draw the background circle first. The full circle represents wrong answers.
		
		paint.setColor(getResources().getColor(QuizColor.pieBackground));
		// The full circle is drawn first, and the correct sector is painted over it.
		canvas.drawArc(rect, 0, 360, true, paint);

		// Draw the sector that represents the correct answer.
		
		paint.setColor(getResources().getColor(QuizColor.pieCorrect));
		// The float cast avoids integer division. For 3 of 4 correct the angle is 270. A total
		// count of zero gives NaN here and a divide-by-zero exception below.
		double correctAngle = ((float) appInit.getNumCorrect() / appInit.getNumQuestions()) * 360.0;
		canvas.drawArc(rect, 0, (int)correctAngle, true, paint);
			
		// Set display number as a percentage rounded to a whole number.
		
		int permille = appInit.getNumCorrect() * 1000 / appInit.getNumQuestions();

		// Rounds half up using the tenths digit. For example, 2 of 3 gives 666 permille, and
		// adding 10 for the trailing 6 makes 676, which divides to 67%. This should be 67%, but 5
		// of 8 gives 625 -> 635 -> 63%, with 62.5 rounding up.
		if ((permille % 10) >= 5) {
			permille += 10;
		}
		
		permille /= 10;
		
		String text = Integer.toString(permille) + "%";		
		paint.setColor(getResources().getColor(QuizColor.pieText));
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(rect.height() / 4);

		// The percentage sits one fifth of the height above the centre and the count line sits the
		// same distance below it.
		float textHeight = rect.height() / 5;
		
		canvas.drawText(text, rect.centerX(), rect.centerY() - textHeight, paint);

		// Display the string describing how many questions were correct
		// out of how many were asked.
		
		String overallResults = appInit.getNumCorrect() + " " + getResources().getString(QuizString.outOf) + " " + appInit.getNumQuestions();
		paint.setTextSize(rect.height() / 5);
		textHeight = rect.height() / 5;
		canvas.drawText(overallResults, rect.centerX(), rect.centerY() + textHeight, paint);
	}
}
