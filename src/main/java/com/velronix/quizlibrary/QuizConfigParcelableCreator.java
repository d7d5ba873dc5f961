/*
 * Rebuilds QuizConfigParcelable objects from a Parcel and makes typed arrays of them, as Android's
 * Parcelable unmarshalling needs.
 */
package com.velronix.quizlibrary;

import android.os.Parcel;
import android.os.Parcelable;

final class QuizConfigParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel in) {
        return new QuizConfigParcelable(in, (byte) 0);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new QuizConfigParcelable[size];
    }
}
