/*
 * Fixture repository that only passes its context to the QuizController constructor.
 */
package app.data;

import android.content.Context;

final public class FixtureRepository extends QuizController
{
    //the static repository instance
    public static FixtureRepository instance = null;

    public FixtureRepository(final Context context)
    {
        super(context);
        return;
    }
}
