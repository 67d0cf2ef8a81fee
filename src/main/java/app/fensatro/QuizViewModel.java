/*
 * Constructs an AbstractExpiringCache for a context, with a static instance slot.
 */
package app.fensatro;

import android.content.Context;

import app.callbacks3.AbstractExpiringCache;

public final class QuizViewModel extends AbstractExpiringCache {
    public static QuizViewModel instance;

    public QuizViewModel(Context context) {
        super(context);
    }
}
