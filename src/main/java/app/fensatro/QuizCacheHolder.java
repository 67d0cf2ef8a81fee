/*
 * Extends SingleFixtureCache with a ClubDatabase obtained from the context, which QuizResultSaver
 * uses to store results; the static field is a slot for a shared holder.
 */
package app.fensatro;

import android.content.Context;

import app.callbacks3.SingleFixtureCache;
import media.other.swansealib.club_database.ClubDatabase;

public final class QuizCacheHolder extends SingleFixtureCache {

    public final ClubDatabase database;

    public static QuizCacheHolder instance;

    public QuizCacheHolder(Context context) {
        super(context);
        database = ClubDatabase.getInstance(context);
    }
}
