/*
 * Holds the three forms of one verb that appear as a single table row, plus the screen that
 * created the entry.
 */
package com.synotix.englishgrammarverbsquizad;

final class VerbEntry {
	final QuizScreenVerbReference screen;
	
    public final String verb;
    public final String pastTense;
    public final String pastParticiple;

	public VerbEntry(QuizScreenVerbReference screen, String verb, String pastTense,
			String pastParticiple) {
		this.screen = screen;
		this.verb = verb;
		this.pastTense = pastTense;
		this.pastParticiple = pastParticiple;
	}
}
