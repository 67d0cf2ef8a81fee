/*
 * Builds a MatchCache from a Context and adds a static slot for a shared instance.
 */
package app.fensatro;

import android.content.Context;

import app.callbacks3.MatchCache;

public final class CommentaryHolder extends MatchCache {

    public static CommentaryHolder instance;

    public CommentaryHolder(Context context) {
        super(context);
    }
}
