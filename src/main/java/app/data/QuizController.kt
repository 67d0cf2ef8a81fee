package app.data

import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.subjects.ReplaySubject
import app.feeds.RankingMapper
import io.reactivex.subjects.Subject

import app.analytics2.ReportManager

import android.content.Context
import app.base.BaseController
import app.fensatro.ClubDataRepository
import app.fensatro.ConfigHolder
import app.fensatro.LeagueRepository
import app.fensatro.NewsRepository
import app.fensatro.StandingsRepository
import app.teams.LeagueResolver
import app.config2.TeamRegistry
import app.items.ActivityHolder
import items.Event2
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import media.other.swansealib.club_database.ClubDatabase
import java.util.HashMap

abstract class QuizController : BaseController {
    /**
     * The context-only constructor keeps this value. The quizId constructor replaces it with
     * LeagueResolver's result.
     */
    var leagueId = "149"
    var settingsStore: ClubDataRepository? = null
    var clubStore: MatchRepository2? = null
    var userStore: SponsorRepository?= null
    var statsStore: ReportSubscriber? = null
    var profileStore: MatchSessionCache?= null
    var gameStore: MatchPageCache? = null
    var context: Context
    @JvmField
    val fixtureStore: NewsRepository
    @JvmField
    val liveCache: HashMap<String, BehaviorSubject<List<ActivityHolder>>>
    val sessionStore: PlayersRepository
    var quizId: String? = null
    var quizName : String? = null
    var pollStore: ContestantMatches? = null
    var teamStore : ContestantCache? = null
    @JvmField
    var syncStore: FeedManager? = null
    @JvmField
    var cueStore:MatchStatsRepository? = null

    /**
     * The match centre overview's subjects, one a match while its load runs: each keeps the lists
     * the load published and ends with it, so a subscriber that comes later still gets the rows
     * and the end.
     */
    @JvmField
    val subjects = HashMap<String?, ReplaySubject<List<ActivityHolder>>>(0)

    /**
     * Sets fixtureStore, liveCache, sessionStore and cueStore (the match stats page reads it);
     * every other store stays null.
     */
    constructor(context: Context) : super() {
        this.context = context
        if (NewsRepository.instance == null) {
            synchronized(NewsRepository::class.java) {
                if (NewsRepository.instance == null) {
                    NewsRepository.instance = NewsRepository(context)
                }
            }
        }
        this.fixtureStore = NewsRepository.instance!!
        liveCache = HashMap<String, BehaviorSubject<List<ActivityHolder>>>(0)
        sessionStore = PlayersRepository(context)
        cueStore = MatchStatsRepository.getInstance(context)
    }

    /**
     * Each val field must be assigned exactly once here too. So fixtureStore, liveCache and
     * sessionStore are set below, as in the other constructor.
     */
    constructor(context: Context, quizId: String) : super() {
        this.context = context
        this.quizId = quizId
        this.quizName = TeamRegistry.ID_TO_CODE.entries.firstOrNull { it.value == quizId }?.let { TeamRegistry.TEAM_NAMES[it.key] }
        if (ConfigHolder.instance == null) {
            synchronized(ConfigHolder::class.java) {
                if (ConfigHolder.instance == null) {
                    ConfigHolder.instance = ConfigHolder(context)
                }
            }
        }
        ConfigHolder.instance!!.data = quizId
        ReportManager.getInstance(context)
        if (ContestantRegistry.instance == null) {
            synchronized(ContestantRegistry::class.java) {
                if (ContestantRegistry.instance == null) {
                    ContestantRegistry.instance = ContestantRegistry(context)
                }
            }
        }
        this.pollStore = ContestantRegistry.instance!!.getContestant(quizId)
        this.teamStore = ContestantCache.forContestant(context, quizId)
        syncStore = FeedManager.getInstance(context)
        this.settingsStore = ClubDataRepository(context)
        cueStore = MatchStatsRepository.getInstance(this.context)
        this.clubStore =  MatchRepository2.getInstance(this.context)
        val leagueContext = this.context
        // LeagueRepository.instance is assigned only after ClubDatabase.getInstance has returned.
        if (LeagueRepository.instance == null) {
            synchronized(LeagueRepository::class.java) {
                if (LeagueRepository.instance == null) {
                    val leagueRepository = LeagueRepository(leagueContext)
                    ClubDatabase.getInstance(leagueContext)
                    LeagueRepository.instance = leagueRepository
                }
            }
        }
        this.userStore= SponsorRepository.getInstance(this.context)
        if (ReportSubscriber.instance == null) {
            synchronized(ReportSubscriber::class.java) {
                if (ReportSubscriber.instance == null) {
                    ReportSubscriber.instance = ReportSubscriber(context, 0)
                }
            }
        }
        statsStore = ReportSubscriber.instance
        if (MatchSessionCache.instance == null) {
            synchronized(MatchSessionCache::class.java) {
                if (MatchSessionCache.instance == null) {
                    MatchSessionCache.instance = MatchSessionCache(context)
                }
            }
        }
        profileStore = MatchSessionCache.instance
        val standingsContext = this.context
        if (StandingsRepository.instance == null) {
            synchronized(StandingsRepository::class.java) {
                if (StandingsRepository.instance == null) {
                    val standingsRepository = StandingsRepository(standingsContext)
                    HashMap<Any, Any>(0)
                    ClubDatabase.getInstance(standingsContext)
                    StandingsRepository.instance = standingsRepository
                }
            }
        }
        FavouritesStore.getInstance(this.context)
        sessionStore = PlayersRepository(context)
        liveCache = HashMap<String, BehaviorSubject<List<ActivityHolder>>>(0)
        val newsContext = this.context
        // Same double-checked creation as in the context-only constructor, since either
        // constructor may be the first to build NewsRepository.
        if (NewsRepository.instance == null) {
            synchronized(NewsRepository::class.java) {
                if (NewsRepository.instance == null) {
                    NewsRepository.instance = NewsRepository(newsContext)
                }
            }
        }
        this.fixtureStore = NewsRepository.instance!!
        gameStore = MatchPageCache.getInstance(this.context)
        // Done last, from the same quizId that was given to ConfigHolder above.
        leagueId = LeagueResolver.resolve(quizId)
    }

    /**
     * Flattens the lists the given sources emit into one list and publishes it on the subject.
     */
    fun collectInto(results: List<*>, quiz: Subject<*>?) {
        // CueTimeline fills this list. onSubscribe clears it, and each element, which must be a
        // List, is appended. For results [[a], [b]], quiz receives this same list twice, holding
        // [a] and then [a, b]. Empty results publish nothing.
        val augmentedResults = ArrayList<Any?>(0)
        // A source error waits until every other source has finished, then ends the stream
        // quietly, so quiz never receives onError from here.
        @Suppress("UNCHECKED_CAST")
        val merged = Observable.mergeDelayError(results as List<ObservableSource<Any>>)
            .onErrorResumeNext(Observable.empty<Any>())
        if (quiz is BehaviorSubject<*>) {
            // A screen's live cache stays open for its next load.
            merged.subscribe(CueTimeline(augmentedResults, quiz))
        } else {
            // The overview's replaying subject gets the same growing list, then the end of the
            // load, and leaves subjects then, so that the next load starts a new one.
            @Suppress("UNCHECKED_CAST")
            merged.map { augmentedResults.addAll(it as List<*>); ArrayList(augmentedResults) }
                .doOnComplete { synchronized(subjects) { subjects.values.remove(quiz) } }
                .subscribe(quiz as Subject<Any>)
        }
    }

    /** The overview's score row, "Home 2 - 1 Away", once the match has a total score. */
    fun scoreBoardItems(matchId: String?): Observable<List<Any?>> = Observable.fromCallable {
        val match = pollStore?.findMatch(matchId)
        val total = match?.liveData?.matchDetails?.scores?.total
        val teams = match?.matchInfo?.contestant.orEmpty()
        if (total?.home == null || teams.size < 2) emptyList()
        else listOf("${teams[0].name} ${total.home} - ${total.away} ${teams[1].name}")
    }

    /** The overview's lineup row (LineupNavigationAction 27), when the match's stats feed has lineups. */
    @Suppress("UNCHECKED_CAST")
    fun lineupItems(matchId: String?): Observable<List<Any?>> =
        Observable.create(RankingMapper(0, this, matchId) as ObservableOnSubscribe<List<Any?>>)

    /** Earlier meetings of the same two teams: the team's played matches between them, as match rows. */
    fun headToHeadItems(matchId: String?): Observable<List<Any?>> = Observable.fromCallable {
        val teams = pollStore?.findMatch(matchId)?.matchInfo?.contestant.orEmpty().map { it.id }.toSet()
        pollStore?.eventsSubject?.value.orEmpty().filterIsInstance<Event2.FinishedMatchItem>()
            .filter { played -> teams.isNotEmpty() && played.match.matchInfo?.externalId != matchId &&
                played.match.matchInfo?.contestant.orEmpty().map { it.id }.toSet() == teams }
            .map { ActivityHolder.LiveMatchViewModel(it) }
    }

    companion object {
        /**
         * The shared context-only controller (the news explorer's): created once, on first use,
         * as the FixtureRepository instance.
         */
        @JvmStatic
        fun getInstance(context: Context?): QuizController {
            if (FixtureRepository.instance == null) {
                synchronized(FixtureRepository::class.java) {
                    if (FixtureRepository.instance == null) {
                        FixtureRepository.instance = FixtureRepository(context)
                    }
                }
            }
            return FixtureRepository.instance!!
        }

        @JvmStatic
        fun isActive(state: Event2): Boolean {
            val code = state.type
            // Only codes 1 to 4 count as active; any other code, including 0, does not.
            return code == 1 || code == 2 || code == 3 || code == 4
        }
    }
}
