/*
 * Carries quiz settings between screens as a Parcelable: a type, a question count, a category
 * count with its names, and a filter string. writeToParcel and the private Parcel constructor must
 * keep the same field order, and both send the category names only when the count is above one.
 */
package com.velronix.quizlibrary;

import android.os.Parcel;
import android.os.Parcelable;

public class QuizConfigParcelable implements Parcelable {
	
	private int type = 0;
	private int numQuestions = 25;
	private int numCategories = 1;
	private String[] categories = new String[1];
	private String filter = "questions";

	public static final Parcelable.Creator<QuizConfigParcelable> CREATOR = 
		new QuizConfigParcelableCreator();

	private QuizConfigParcelable(Parcel in) {
		type = in.readInt();
		numQuestions = in.readInt();
		numCategories = in.readInt();
		// readStringArray needs an array of exactly the written length, so the writer's categories
		// must hold numCategories entries; with one category, the default one-slot array is kept.
		if (numCategories > 1) {
			categories = new String[numCategories];
			in.readStringArray(categories);
		}
		filter = in.readString();
	}
	
	// Used by the parcel creator.
	QuizConfigParcelable(Parcel in, byte unused) {
		this(in);
	}
	
	public QuizConfigParcelable(String theFilter) {
		type = 1;
		filter = theFilter;
		categories[0] = "";
	}

	public final void resetNumQuestions() {
		numQuestions = 25;
	}

	public final int getNumQuestions() {
		return numQuestions;
	}
	
	public final void setMaxCategories() {
		numCategories = 3;
	}

	public final int getNumCategories() {
		return numCategories;
	}
	
	public final void setCategories(String[] catlist)
	{
		categories = catlist;
	}

	public final String[] getCategories() {
		return categories;
	}

	public final String getFilter() {
		return filter;
	}

	public final int getType() {
		return type;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(type);
		dest.writeInt(numQuestions);
		dest.writeInt(numCategories);
		if (numCategories > 1) {
			dest.writeStringArray(categories);
		}
		dest.writeString(filter);
	}
}
