/*
 * Process-wide singleton returned by getInstance, which uses double-checked locking on the class.
 * On first construction it takes the ClubDataRepository, gets or creates the shared
 * LocalConfigStore in the same locked way, and starts loading team "149" through PlayersRepository
 * with an observer that does nothing with the result. MatchStatsMapper reports lineup rows or an
 * error message through FeedListener and reads person data from the cache field.
 */
package app.data;

import android.content.Context;

import java.util.ArrayList;

import app.fensatro.ClubDataRepository;
import app.fensatro.LocalConfigStore;

public final class FeedManager
{
    public static FeedManager instance;
    public final ClubDataRepository notifier;
    public final LocalConfigStore cache;

    public interface FeedListener
    {
        void onResults(ArrayList result);

        void onFailure(String message);
    }

    public static FeedManager getInstance(Context context)
    {
        if (instance == null)
        {
            synchronized (FeedManager.class)
            {
                if (instance == null)
                {
                    instance = new FeedManager(context);
                }
            }
        }
        return instance;
    }

    public FeedManager(Context context)
    {
        this.notifier = ClubDataRepository.getInstance(context);
        if (LocalConfigStore.instance == null)
        {
            synchronized (LocalConfigStore.class)
            {
                if (LocalConfigStore.instance == null)
                {
                    LocalConfigStore.instance = new LocalConfigStore(context);
                }
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
        }
        this.cache = LocalConfigStore.instance;
        {
            PlayersRepository registry = PlayersRepository.getInstance(context);
            NoOpPlayersObserver handler = new NoOpPlayersObserver();
            registry.cache.loadTeam("149", handler);
        }
    }
}
