/*
 * Team repository that passes its context to the QuizController constructor and adds nothing else.
 */
package app.data;

import android.content.Context;

final public class TeamRepository extends QuizController
{
    //the static repository instance
    public static TeamRepository instance= null;

    public TeamRepository( final Context context){
        super( context);
    }

}
