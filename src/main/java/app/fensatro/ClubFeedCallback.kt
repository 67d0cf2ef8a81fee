/*
 * Implements one callback whose integer variant, fixed at construction, picks which of four
 * handlers runs. The three untyped fields are cast differently in each branch. Variant 0 finishes
 * a score-prediction load: it settles the user id, saves the record on a new thread, then emits it
 * and completes. Variant 1 rebuilds a shared list of timeline feed items and places ads among
 * them. Variant 2 uses an auth token to fetch lineup predictions into a DAO. Any other variant
 * takes a quiz from a cache and pushes it to a subject.
 */
package app.fensatro

import app.ads.AdManager
import app.ads.AdSection
import app.config3.AdUnitIds
import app.items.ActivityHolder
import app.items.PlayerPollItem
import app.items.PollItem
import app.ui.items.TimelineAd
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import x5.ArticleNavigationPayload
import android.content.Context
import app.data.MatchSessionCache
import app.data.QuizCache
import app.data.ScopedRepository
import fanhub.ConfigurationItem
import feed.FeedItems
import io.reactivex.ObservableEmitter
import app.bracket.CallbackAdapter
import app.bracket.NewsMapper
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.EventTimelineFeed
import othermedia.android.fensatro_lib.fensatro_database.entities.fanhub.Configuration
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import othermedia.android.fensatro_lib.fensatro_database.entities.news.Item
import othermedia.android.clubcast_lib.fensatro_database.entities.quizzes.Quiz_entity
import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionData
import app.prefs.PreferenceStore
import app.fensatro.data.FensatroDao
import app.callbacks.BackgroundTask
import java.util.ArrayList

// Shared callback; [variant] selects which handler runs.
class ClubFeedCallback : (Any?) -> Unit {
    /**
     * Values 0, 1 and 2 each select their own branch in invoke, and any other value runs the quiz
     * branch.
     */
    val variant: Int
    /**
     * Branches 0 and 1 cast this to an ObservableEmitter, branch 2 to a MatchSessionCache, and the
     * quiz branch to a QuizCache.
     */
    val target: Any?
    val owner: Any?
    val argument: Any?
    private constructor(variant: Int, target: Any?, owner: Any?, argument: Any?) {
        this.variant = variant
        this.target = target
        this.owner = owner
        this.argument = argument
    }

    /**
     * Variant 0: the emitter becomes target, the repository becomes owner, and userId becomes
     * argument. A non-empty argument replaces the record's own uid.
     */
    constructor(
        emitter: ObservableEmitter<Any>,
        repository: ScorePredictionRepository,
        userId: String
    ) : this(0,emitter, repository, userId)

    /**
     * Variant 1: the emitter is stored as target and the list to refill as owner, so the argument
     * order differs from the slot order.
     */
    constructor(contentItems: ArrayList<Any?>, repository: ScopedRepository, emitter: ObservableEmitter<Any>) :
            this(1,emitter, contentItems, repository)


    /**
     * Takes the variant last and reorders the values into the private constructor. argument is the
     * first request parameter in branch 2 and the quiz key in the quiz branch.
     */
    constructor(target: Any?, argument: String, owner: Any?, variant: Int) : this(variant,target, owner, argument)

    /**
     * What data must be depends on the branch: a nullable ScorePredictionData, a List of
     * EventTimelineFeed, an AuthToken, or nothing in the quiz branch.
     */
    override fun invoke(data: Any?){
        when(this.variant){
            0 -> {

                    val data2 = data as ScorePredictionData?
                    val callback = target as ObservableEmitter<Any>

                    // A null record skips straight to onComplete, so the subscriber sees
                    // completion with no item.
                    if (data2 != null) {
                        // Example: uid "guest-7" with argument "u1" stores "guest-7" under
                        // "user_uuid" and then uses "u1". A null uid becomes "", and in that case
                        // argument is never consulted.
                        var user_id = data2.uid
                        val cache = owner as ScorePredictionRepository
                        if (user_id != null) {
                            val context: Context? = cache.context
                            if(user_id.contains("guest")){
                                // This throws if the repository's context is null, but only on the
                                // guest path.
                                PreferenceStore.put(context!!, "user_uuid", user_id)
                            }
                            if ((argument as String).isNotEmpty()){
                                user_id = (argument as String)
                            }
                        } else {
                            user_id = ""
                        }
                        // The final id is set on the record before initMatch_id_user_id runs.
                        data2.setUser_id(user_id)
                        data2.initMatch_id_user_id()
                        // The save runs on a separate plain thread, so onNext below does not wait
                        // for it to finish.
                        val thread = Thread(BackgroundTask(1, cache, data2))
                        thread.start()
                        callback.onNext(data2)
                    }
                    // Runs whether or not a record was emitted, so at most one item reaches the
                    // subscriber.
                    callback.onComplete()

            }

            1 -> {
                // A null list throws here. An empty list leaves contentItems cleared and emits
                // nothing.
                val newsData = data as List<EventTimelineFeed>?
                val contentItems = owner as ArrayList<Any?>
                // The shared list is rebuilt from scratch on each call, so earlier items are
                // discarded.
                contentItems.clear()
                if (newsData!!.isNotEmpty()) {
                    // New items are gathered locally and added to the shared list in one step at
                    // the end.
                    val implicitlyDismissed: MutableList<Any?> = ArrayList(0)

                    val length = newsData.size
                    var i = 0
                    while (i < length) {
                        val content = newsData[i]
                        // An entry with no content reference or no type adds no item, but it still
                        // counts toward ad positions through i.
                        val type = content.fieldCcContentReference?.getType()
                        if (type != null) {
                            // cc_quiz and any unlisted type add nothing.
                            when (type) {
                                "editorial" -> {
                                    val newsData1 = content.fieldCcContentReference
                                    // Copies type, creation date, display title and thumbnail into
                                    // a news Item. A null title becomes "".
                                    val fixtureMapper = Item()
                                    fixtureMapper.setType(newsData1?.getType())
                                    fixtureMapper.setCreated(newsData1?.getCreated())
                                    var tmpnid = newsData1?.getFieldDisplayTitle()
                                    if (tmpnid == null) tmpnid = ""
                                    fixtureMapper.setFieldDisplayTitle(tmpnid)
                                    fixtureMapper.setFieldEditorialThumbnail(newsData1?.getFieldEditorialThumbnail())

                                    // A missing nid becomes "", which is then used as the
                                    // Configuration id.
                                    var nid = newsData1?.getNid()?.toString()
                                    if (nid == null) nid = ""
                                    val config = Configuration(id = nid, news = fixtureMapper)

                                    val editorialItem = ConfigurationItem(config)
                                    val item = FeedItems.EditorialItem(604)
                                    item.payload = editorialItem
                                    implicitlyDismissed.add(item)
                                }

                                "article" -> {
                                    val newsData1 = content.fieldCcContentReference
                                    if (newsData1 != null) {
                                        // A null promote flag adds nothing. true wraps the payload
                                        // in an ArticleNavigationAction, and false adds the bare
                                        // ArticleNavigationPayload.
                                        val bool = newsData1.getFieldPromoteOnApp()
                                        if (bool != null) {
                                            if (bool) {
                                                val fixtureMapper =
                                                    NewsMapper.toItem(content.fieldCcContentReference)
                                                implicitlyDismissed.add(
                                                    ActivityHolder.ArticleNavigationAction(
                                                        ArticleNavigationPayload(
                                                            fixtureMapper

                                                        )
                                                    )
                                                )
                                            } else {
                                                val fixtureMapper =
                                                    NewsMapper.toItem(content.fieldCcContentReference)
                                                implicitlyDismissed.add(
                                                    (
                                                        ArticleNavigationPayload(
                                                            fixtureMapper

                                                        )
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }

                                "cc_polls" -> {

                                    implicitlyDismissed.add(
                                        PollItem(content.fieldCcContentReference)
                                    )
                                }

                                "cc_player_poll" -> {

                                    // The item's data is the raw content reference, set after
                                    // construction.
                                    val pollItem = PlayerPollItem(132)
                                    pollItem.data = content.fieldCcContentReference
                                    implicitlyDismissed.add(pollItem)
                                }
                                "cc_quiz" -> {
                                }
                            }
                        }

                        // Ad slot at index 1 and every sixth entry after it
                        if ((i - 1) % 6 == 0) {
                            // Creates the shared AdManager lazily on first use; the check is not
                            // synchronized.
                            if (AdManager.instance == null) {
                                AdManager.instance = AdManager()
                            }
                            val adHelper = AdManager.instance!!
                            val adUnitIds = AdUnitIds.homeAdUnit

                            // The home ad unit is resolved against the manager's ad config, and
                            // the result is handed to TimelineAd.
                            val bundle = AdManager.resolveAdUnitId(
                                adUnitIds,
                                adHelper.adConfig,
                                CallbackAdapter(
                                    adHelper,
                                    16
                                )
                            )
                            // The ad follows the entry's own item. With 8 entries, ads come after
                            // the 2nd and 8th. At i = 0 Kotlin's remainder is -1, so no ad comes
                            // first.
                            implicitlyDismissed.add(
                                TimelineAd(
                                    bundle,
                                    AdSection.Timeline
                                )
                            )
                        }
                        i++
                    }

                    // The same shared list instance is emitted on every call, so the next call's
                    // clear also empties what subscribers hold.
                    contentItems.addAll(implicitlyDismissed)
                    val callback = this.target as ObservableEmitter<Any>
                    callback.onNext(contentItems)
                }
            }
            2 -> {
                val token = data as AuthToken
                // Prefixes the access token to form the Bearer authorization value.
                val authorization = "Bearer " + token.accessToken
                val ctx1 = this.target as MatchSessionCache

                val apiHelper1 = ctx1.sessionStore

                // With no session store nothing is requested, and neither the DAO nor any emitter
                // hears about it.
                if (apiHelper1 != null) {
                    val dao = this.owner as FensatroDao
                    // argument is the first parameter, and the second is passed as an empty
                    // string.
                    apiHelper1.loadPredictionList(
                        argument as String, "",
                        authorization
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                // The user's predictions become the match items of the list; an
                                // error just completes it.
                                Consumer<List<LineupPredictionData>> { dao.setLineupPredictions(it) },
                                Consumer<Throwable> { dao.notifyChanged() },
                                Functions.EMPTY_ACTION
                        )
                }
            }

            else -> {

                    // The incoming data is not used; argument is the lookup key.
                    val cache = target as QuizCache

                    // A missing key emits nothing, and the subject is never completed here.
                    if (cache.quizzes.containsKey(argument as String)) {
                        val quiz_entity = cache.quizzes.get(argument as String)!!
                        val subject = owner as BehaviorSubject<Quiz_entity>
                        subject.onNext(quiz_entity)
                    }
            }
        }
    }

}
