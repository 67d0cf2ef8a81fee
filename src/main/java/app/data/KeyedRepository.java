/*
 * QuizController subclass built from a context and a string, with a static map from strings to
 * KeyedRepository instances that this class never fills itself.
 */
package app.data;

import android.content.Context;

import java.util.HashMap;

public final class KeyedRepository extends QuizController
{
    public static final HashMap<String, KeyedRepository> instances = new HashMap<String, KeyedRepository>();

    public KeyedRepository(Context context, String s)
    {
        super(context, s);
    }
}
