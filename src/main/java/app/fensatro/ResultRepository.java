/*
 * Builds a ResultCache from a context and offers a static instance field.
 */
package app.fensatro;

import android.content.Context;

import app.callbacks3.ResultCache;

public final class ResultRepository extends ResultCache {
    public static ResultRepository instance;

    public ResultRepository(Context context) {
        super(context);
    }
}
