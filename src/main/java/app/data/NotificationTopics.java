/*
 * Chooses push-notification topics from the user's settings and subscribes to them.
 * getEnabledTopics reads six boolean flags from the private "app_shared" preferences, each false
 * by default, and returns the names of the enabled topics in a fixed order. subscribeTopics gets
 * or creates the shared AppRepository and, only when its eventSource reports a logged-in user,
 * builds an Observable from a MultiActionListener over those topics that subscribes on io and is
 * observed on computation. markSeen runs subscribeTopics on the singleton.
 */
package app.data;

import io.reactivex.functions.Action;

import app.rx.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

import android.content.Context;

import java.util.ArrayList;

import app.analytics3.ActionRouter;
import app.auth.ui.DispatchingCallback;
import app.bracket.BearerTokenMapper;
import app.bracket.NoOpHandler;
import app.feeds.MultiActionListener;
import app.push.PushNotificationManager;

public final class NotificationTopics extends PushNotificationManager
{
    /**
     * Created eagerly when the class loads; markSeen calls subscribeTopics on it.
     */
    public static final NotificationTopics INSTANCE = new NotificationTopics();

    /**
     * Called when the user leaves the notification settings: subscribes to the topics now enabled.
     */
    public static void markSeen(Context context)
    {
        INSTANCE.subscribeTopics(context);
    }

    @Override
    public final ArrayList<String> getEnabledTopics(Context context)
    {
        // Example: with only nots_goals and nots_offers true the result is [goals, offers]; with
        // none set it is empty, and the empty list is still passed on when the user is logged in.
        ArrayList<String> arrayList = new ArrayList<String>();
        // Each flag repeats the getSharedPreferences lookup with the same name, and Android
        // returns the same cached preferences object for that name each time.
        boolean goals = context.getSharedPreferences("app_shared", Context.MODE_PRIVATE).getBoolean("nots_goals", false);
        boolean matchUpdates = context.getSharedPreferences("app_shared", Context.MODE_PRIVATE).getBoolean("nots_matchUpdates", false);
        boolean matchEvents = context.getSharedPreferences("app_shared", Context.MODE_PRIVATE).getBoolean("nots_matchEvents", false);
        boolean liveVideo = context.getSharedPreferences("app_shared", Context.MODE_PRIVATE).getBoolean("nots_liveVideo", false);
        boolean breakingNews = context.getSharedPreferences("app_shared", Context.MODE_PRIVATE).getBoolean("nots_breakingNews", false);
        boolean offers = context.getSharedPreferences("app_shared", Context.MODE_PRIVATE).getBoolean("nots_offers", false);
        if (goals)
        {
            arrayList.add("goals");
        }
        if (matchUpdates)
        {
            arrayList.add("match_updates");
        }
        if (matchEvents)
        {
            arrayList.add("match_events");
        }
        if (liveVideo)
        {
            arrayList.add("live_video");
        }
        if (breakingNews)
        {
            arrayList.add("breaking_news");
        }
        if (offers)
        {
            arrayList.add("offers");
        }
        return arrayList;
    }

    @Override
    public final void subscribeTopics(Context context)
    {
        ArrayList<String> arrayList = this.getEnabledTopics(context);
        if (AppRepository.instance == null)
        {
            synchronized (AppRepository.class)
            {
                if (AppRepository.instance == null)
                {
                    AppRepository.instance = new AppRepository(context);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        AppRepository appRepository = AppRepository.instance;
        if (appRepository == null)
        {
            return;
        }
        Observable observable = null;
        // A logged-out user gets no subscription: observable stays null and the method returns
        // below without calling anything.
        if (appRepository.eventSource.isLoggedIn())
        {
            MultiActionListener source = new MultiActionListener(6, appRepository, arrayList);
            observable = Observable.create(source);
            observable = observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation());
        }
        if (observable == null)
        {
            return;
        }
        ActionRouter consumer = new ActionRouter(NoOpHandler.NO_OP, 8);
        DispatchingCallback consumer2 = new DispatchingCallback(BearerTokenMapper.VOID_ERROR, 25);
        Action onComplete = Functions.EMPTY_ACTION;
        // Subscribes with the ActionRouter, the DispatchingCallback and Functions.EMPTY_ACTION as the three
        // handlers.
        observable.subscribe(new LambdaObserver<>(consumer, consumer2, onComplete));
    }
}
