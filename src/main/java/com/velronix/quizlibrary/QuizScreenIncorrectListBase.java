/*
 * Lists the answers missed in the current quiz held by the AppInitializer instance, binding each
 * map's question, correct answer and incorrect answer to three text views in every row. With no
 * missed answers, a single row shows a message, and with no instance the screen closes at once.
 */
package com.velronix.quizlibrary;

import android.app.ListActivity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuizScreenIncorrectListBase extends ListActivity {

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		this.finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		AppInitializer appInit = AppInitializer.getInstance();
		
		if (appInit != null) {
			List<Map<String, String>> incorrectList = appInit.getIncorrectAnswers();
			
			// Empty incorrect list means there were no incorrect answers. 
			
			if (incorrectList == null || incorrectList.size() == 0) {
				// A null list is replaced with a new one so that the message row can still be
				// added.
				if (incorrectList == null) {
					incorrectList = new ArrayList<Map<String, String>>();
				}
				
				Map<String, String> correctMap = new HashMap<String, String>();
				
				correctMap.put("question", getString(QuizString.noIncorrectAnswers));
				correctMap.put("correct_answer", "");
				correctMap.put("incorrect_answer", "");
				
				// Add the message as the only entry in the incorrect list.
				
				incorrectList.add(correctMap);
			}
			
			String[] from = new String[] {"question", "correct_answer", "incorrect_answer"};
			int[] to = new int[] {QuizId.questionText, QuizId.correctAnswerText, QuizId.incorrectAnswerText};
			SimpleAdapter adapter = new SimpleAdapter(this, incorrectList, QuizLayout.incorrectListItem, from, to);
			setListAdapter(adapter);
			
	        // A transparent cache hint lets the list's background show through while it scrolls.
	        getListView().setCacheColorHint(Color.TRANSPARENT);
	        
		} else {
			this.finish();
		}	
	}
}
