/*
 * QuizController subclass built from a context and a string, with a static map from string keys to
 * instances.
 */
package app.data;

import android.content.Context;

import java.util.HashMap;

final public class ScopedRepository2 extends QuizController {

    public static final HashMap<String, ScopedRepository2> registry = new HashMap<>(0);

    public ScopedRepository2( final Context context, final String str){
        super( context, str);
    }


}
