/*
 * Keeps the quiz state in one static instance: the question pool, a bit set marking asked
 * questions, the score and a list of wrong answers. create builds it once and release drops it. A
 * round is start, then nextQuestion and checkAnswer in turn until nextQuestion returns null; after
 * that the counts and the wrong-answer list give the result.
 */
package com.velronix.quizlibrary;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AppInitializer {
	private static AppInitializer instance = null;
	
	private ArrayList questions = new ArrayList();
	private int asked = 0;
	private int numQuestions = 0;
	private int currentQuestion = -1;
	private int correct = 0;
	private boolean answered = false;
	private BitSet askedBits = null;
	private ArrayList incorrectAnswers = new ArrayList();
	private Random gen;
	
    /**
     * Null entries are dropped; a null list throws NullPointerException, and a list with no
     * non-null entries throws InvalidParameterException. The pool is shuffled with a time-seeded
     * generator, and the bit set is sized to the pool.
     */
    private AppInitializer(ArrayList questions) {
        if (questions == null) {
        	throw new NullPointerException("No questions");
        }
    	
    	for (QuizData q : (ArrayList<QuizData>) questions ) {
    		if (q != null) {
	    		this.questions.add(q);
    		}
    	}
    	
    	if (this.questions.size() == 0) {
    		throw new InvalidParameterException();
    	}
    	
    	gen = new Random(System.currentTimeMillis());
    	
		Collections.shuffle(this.questions, gen);
		
		askedBits = new BitSet(this.questions.size());
    }
    
    static public AppInitializer getInstance() {
    	return instance;
    }
    
    /**
     * Once an instance exists, any list passed here is ignored until release is called.
     */
    static public AppInitializer create(ArrayList questions) {
        if (instance == null) {
        	instance = new AppInitializer(questions);
        }
        return instance;
    }
    
    static public void release() {
    	StoreUtils.trace();
    	instance = null;
    }
    
    public final int start(int numQuestions) {
    	// Capping at the pool size keeps nextQuestion's retry loop from running once every bit is
    	// set; for example, 50 requested from 30 questions gives 30.
    	this.numQuestions = Math.min(numQuestions, questions.size());
    	asked = 0;
    	correct = 0;
    	answered = false;
    	
    	askedBits.clear();
    	
    	incorrectAnswers.clear();
    	
    	return this.numQuestions;
    }
    
    public final Random getRandom() {
    	return gen;
    }
    
    public final boolean checkAnswer(int index) {
    	boolean isCorrect = false;
    	
    	QuizData currentQuestion = getCurrentQuestion();
    	
    	assert(currentQuestion != null);
    	
    	if (index >= currentQuestion.getAnswers().size()) {
    		throw new IllegalArgumentException("Invalid answer picked");
    	}
    	
    	if (index == currentQuestion.getCorrectIndex()) {
    		// Only the first correct pick since the last nextQuestion scores, so repeated correct
    		// taps count once.
    		if (!answered) {
    			correct++;
    		}
    		answered = true;
    		isCorrect = true;
    	} else {
    		// A wrong pick is listed only while the list is shorter than asked minus correct. On
    		// the first question (asked 1, correct 0), a first wrong pick is listed and a second
    		// is not, since 1 is not below 1.
    		if (incorrectAnswers.size() < asked - correct) {
    			Map<String, String> incorrectEntry = new HashMap<String, String>();
    			
    			incorrectEntry.put("question", currentQuestion.getTitle());
    			incorrectEntry.put("correct_answer", 
    							currentQuestion.getAnswers()
    										   .get(currentQuestion.getCorrectIndex()));
    			incorrectEntry.put("incorrect_answer", 
    					currentQuestion.getAnswers().get(index));
    			
    	    	StoreUtils.trace();
    	    	
    	    	incorrectAnswers.add(incorrectEntry);
    		}    		
    	}
    
    	return isCorrect;
    }
    
    public final int getNumCorrect() {
    	return correct;
    }
    
    public final int getNumIncorrect() {
    	StoreUtils.trace();
    	return incorrectAnswers.size();
    }
    
    public final int getNumQuestions() {
    	return this.numQuestions;
    }
    
    public final QuizData nextQuestion() {
    	if (asked == numQuestions) {
    		return null;
    	}
    	
    	int index = 0;
   
    	do { 
    		index = (int) Math.floor(Math.random() * questions.size()); 
    	} while (askedBits.get(index));
    	
    	assert(index >= 0 && index < questions.size());
    	askedBits.set(index);
		
		currentQuestion = index;
		
    	asked++;
    	answered = false;
    	return (QuizData) questions.get(currentQuestion);
    }
    
    public final QuizData getCurrentQuestion() {
    	QuizData question = null;
    	
    	// Null before the first nextQuestion, while currentQuestion is still -1.
    	if ( questions != null && currentQuestion != -1) {
    		question = (QuizData) questions.get(currentQuestion);
    	}
    	return question;
    }
    
    public final List getIncorrectAnswers() {
    	return incorrectAnswers;
    }
}
