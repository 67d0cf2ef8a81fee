/*
 * QuizController subclass with a public EventTimelineRepository field that this constructor leaves
 * null.
 */
package app.data;

import android.content.Context;

import app.fensatro.EventTimelineRepository;

public final class ScopedRepository extends QuizController
{
    public static ScopedRepository instance;
    public EventTimelineRepository store;

    public ScopedRepository(Context context)
    {
        super(context);
    }
}
