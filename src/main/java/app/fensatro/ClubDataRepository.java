/*
 * Lazily creates one shared repository through double-checked locking on a volatile field;
 * construction wires the club database, a stats service client, a feed key and the default entry
 * of the shared ContestantRepository.
 */
package app.fensatro;

import android.content.Context;

import media.other.swansealib.club_database.ClubDatabase;

import app.stats.client.StatsServiceClient;
import app.callbacks3.StatsFeedRepository;

public final class ClubDataRepository extends StatsFeedRepository {
    public static volatile ClubDataRepository instance;

    public ClubDataRepository(Context context) {
        super(context);
        this.database = ClubDatabase.getInstance(context);
        // ContestantRepository must exist before its default entry is read, so it is created here
        // under its class lock if missing.
        if (ContestantRepository.instance == null) {
            synchronized (ContestantRepository.class) {
                if (ContestantRepository.instance == null) {
                    ContestantRepository.instance = new ContestantRepository(context);
                }
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
        }
        ContestantRepository loader = ContestantRepository.instance;
        this.matchStore = loader != null ? loader.getDefaultEntry() : null;
        this.feedKey = "YOUR_FEED_KEY";
        this.apiFactory = new StatsServiceClient(context);
    }

    public static final ClubDataRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (ClubDataRepository.class) {
                if (instance == null) {
                    instance = new ClubDataRepository(context);
                }
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
        }
        return instance;
    }
}
