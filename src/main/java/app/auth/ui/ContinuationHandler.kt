/*
 * Turns one single-argument callback into fourteen numbered behaviours plus a fallback, chosen by
 * kind and applied to a target cast to a concrete type. The kinds cover several jobs: updating
 * screens after errors or new lists, tagging news items with their category, building
 * Bearer-authorised requests, indexing a fixture feed into repository maps, filtering and sorting
 * tournament calendars, tracking bitrate lists, mapping SSO status strings and recording
 * registration analytics. Kind 8 goes to startGoogleSignIn, which launches the Google sign-in
 * intent and subscribes to its result stream. Target and argument are cast without checks, so each
 * kind must be created with a matching target type, or invoke throws ClassCastException.
 */
package app.auth.ui

import app.analytics.AnalyticsEvents
import app.analytics.appsflyer.RegistrationRequestListener
import app.analytics.events.DispatchAdapter
import app.analytics2.ReportManager
import app.auth.ui2.LoginFragment2
import app.bracket.CallbackAdapter
import app.callbacks3.AbstractExpiringCache
import app.callbacks3.ComparatorAdapter
import app.callbacks3.ContestantRegistry
import app.callbacks3.DisplayOrderComparator
import app.callbacks3.FixtureRepository
import app.callbacks3.TournamentCalendarCache
import app.fensatro.EventTimelineRepository
import app.fensatro.ContentSubscriber
import app.fensatro.NewsRepository
import app.fensatro.QuizListRepository
import app.data.CallbackWrapper
import app.data.SsoPresenter
import app.data.VideoSectionRepository
import tracking.AnalyticsHolder
import app.lineup.ui.LineupGridFragment
import app.media.dispatch.BundleFactory
import com.streamamg.amg_playkit.playkitExtensions.FlavorAsset
import io.reactivex.internal.functions.Functions
import app.rx.observers.LambdaObserver
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.sso.GoogleSignIn2
import app.sso.SsoLoginPresenter
import app.sso.SsoLoginViewModel
import app.ui.taxonomy.ResultConsumer
import app.ui.list.ListItem2
import logging.Logger
import android.content.Context
import android.util.Log
import android.view.View
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import com.streamamg.amg_playkit.AMGPlayKit
import java.util.Collections
import kotlin.jvm.internal.Lambda
import media.other.scafc.ui.contentEditorial.ContentEditorialActivity
import media.other.scafc.ui.more.ClubExtraContentFeedActivity
import media.other.scafc.ui.singlesignon.UserInfoActivity
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.TournamentCalendar
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Contestant
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.FixtureListFeed
import othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration.MetaconfigurationFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import othermedia.android.fensatro_lib.fensatro_database.entities.news.NewsCategoryFeed

/**
 * Single-argument callback whose behaviour is selected by [kind] and which acts on [target].
 */
internal class ContinuationHandler(
    private val target: Any,
    private val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Side-effect kinds return Unit. Kinds 2, 3, 5, 6 and 7 return a value built from the
     * argument: the tagged list, an Observable, the same mutated feed, a new calendar list, or the
     * timeline call's result.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast only checks the argument's type, and null passes. The error itself is
                // not read; the screen always gets the same dialog.
                o as Throwable?
                val ep = target as SsoPresenter
                val v = ep.view as UserInfoActivity
                v.hideProgress()
                v.showErrorDialog()
                (ep.view as UserInfoActivity).hideProgress()
                return Unit
            }
            1 -> {
                o as List<*>
                // adapter!! throws if the fragment has no adapter. The adapter's own list is
                // cleared and refilled in place, so it keeps the same list reference, and
                // notifyDataSetChanged then redraws every row.
                val p = (target as LineupGridFragment).adapter!!
                val items = p.items
                items.clear()
                items.addAll(o as Collection<ListItem2>)
                p.notifyDataSetChanged()
                return Unit
            }
            2 -> {
                o as List<*>?
                target as NewsRepository
                // A null list is returned as null. Otherwise each category's id is copied into
                // every item in it. For example, category id "5" with three items gives each item
                // category_id "5". Categories with a null id are skipped and their items stay
                // untouched.
                if (o != null) {
                    for (i in 0 until o.size) {
                        val item = o[i] as NewsCategoryFeed
                        val id = item.id
                        id ?: continue
                        val items = item.items
                        for (j in 0 until items.size) {
                            items[j].category_id = id
                        }
                    }
                }
                return o
            }
            3 -> {
                val at = o as AuthToken
                // The token becomes an Authorization value such as "Bearer abc123".
                // Observable.create is cold, so ContentSubscriber does no work until the returned
                // Observable is subscribed. The work then runs on the io scheduler and delivers
                // results on the Android main thread.
                val header = "Bearer " + at.accessToken
                val repo = target as QuizListRepository
                val source = Observable.create(ContentSubscriber(repo, 1, repo.contentKey as String?, header))
                val scheduled = source.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                return scheduled
            }
            4 -> {
                o as List<*>
                val act = target as ClubExtraContentFeedActivity
                val adapter = act.adapter!!
                // The adapter gets the whole list, and adapter!! throws when the activity has
                // none. The footer shows only for an empty list, and the header is hidden either
                // way.
                adapter.setItems(o)
                val footer = act.footerView
                if (o.isEmpty()) {
                    footer?.visibility = View.VISIBLE
                } else {
                    footer?.visibility = View.GONE
                }
                act.headerView?.let { it.visibility = View.GONE }
                return Unit
            }
            5 -> {
                val result = o as FixtureListFeed
                val self: FixtureRepository = target as FixtureRepository
                // The whole feed is processed under the repository's own monitor, so two feeds
                // cannot interleave their map updates. The inner locks (calendarsLock, dateLock,
                // competitionLock) are always taken inside this one, which keeps the lock order
                // fixed.
                synchronized(self) {
                    val currentMatchId = result.current ?: ""
                    FixtureRepository.findMostFrequentCompetitionId(result)
                    self.updateMostFrequentCompetition(result)
                    val matches = result.matches
                    if (matches != null && matches.size > 0) {
                        var j = 0
                        val count = matches.size
                        while (j < count) {
                            val match = matches[j]
                            // Every match is stamped with the feed-level contestant_id before its
                            // matchInfo is read. Matches without matchInfo get only this stamp and
                            // are left in place.
                            match.fensatroContestantId = result.contestant_id
                            val rawData = match.matchInfo
                            if (rawData != null) {
                                val sRdData = rawData.stage
                                if (sRdData != null && sRdData.fieldCcTournamentCalendar != null) {
                                    // With no database, the tournament calendar is set to null
                                    // even if the feed had one. The competition is replaced only
                                    // when a competition reference exists; otherwise it keeps its
                                    // earlier value.
                                    rawData.tournamentCalendar = if (self.database != null)
                                        TournamentCalendarCache.toTournamentCalendar(sRdData.fieldCcTournamentCalendar)
                                    else null
                                    if (sRdData.fieldCcTournamentCalendar.fieldCcCompetitionReference != null) {
                                        rawData.competition = FixtureRepository.toCompetition(
                                            sRdData.fieldCcTournamentCalendar.fieldCcCompetitionReference
                                        )
                                    }
                                }
                                val competition = rawData.tournamentCalendar
                                if (competition != null) {
                                    // The cache key prefers externalId, then tid, then "". For
                                    // example, externalId null and tid "t7" gives key "t7". Every
                                    // match in that calendar increments the same count, and the
                                    // map keeps the last calendar seen for the key.
                                    val k = competition.externalId ?: (competition.tid ?: "")
                                    self.database?.incrementCount(k)
                                    self.database?.let { db ->
                                        synchronized(db.calendarsLock) {
                                            db.calendars[k] = competition
                                        }
                                    }
                                }
                                val competition2 = rawData.competition
                                if (competition2 != null) {
                                    val id = competition2.id
                                    if (id != null) {
                                        // Competitions without an id are not stored. A later match
                                        // with the same id overwrites the earlier entry.
                                        synchronized(self.dateLock) {
                                            self.competitions[id] = competition2
                                        }
                                    }
                                }
                                val contestantG = rawData.contestant
                                if (contestantG != null && contestantG.size > 0) {
                                    // Only the first contestant in the list is registered, and
                                    // only when it has an externalId.
                                    val contestant = contestantG[0] as Contestant
                                    val cext = contestant.externalId
                                    if (cext != null) {
                                        ContestantRegistry.store(cext, contestant, 1)
                                    }
                                }
                                // Ids are mapped both ways. With extid "x9" and id "m1", the pairs
                                // ("x9","m1") and ("m1","x9") are stored. With extid "" and id
                                // "m1", the pairs ("","m1") and ("m1","m1") are stored.
                                val extid = rawData.externalId ?: ""
                                val id = rawData.id ?: ""
                                self.putFensatroId(extid, id)
                                if (extid.isEmpty()) self.putFensatroId(id, id)
                                else self.putFensatroId(id, extid)
                                val legacyExt = rawData.legacyId ?: ""
                                // An empty legacyId stores key "" pointing at the internal id. A
                                // legacyId such as "L3" points at the external id instead, so "L3"
                                // maps to "x9".
                                if (legacyExt.isEmpty()) {
                                    synchronized(self.competitionLock) {
                                        self.externalIds[legacyExt] = id
                                    }
                                } else {
                                    synchronized(self.competitionLock) {
                                        self.externalIds[legacyExt] = extid
                                    }
                                }
                                // storeMerged hands back the match object to keep. It replaces the
                                // original in the same list slot, so the returned feed holds the
                                // merged matches.
                                val finalExtMatch = self.storeMerged(extid, match, 0)
                                matches[j] = finalExtMatch
                                if (finalExtMatch.matchInfo?.id != null) {
                                    currentMatchId.equals(finalExtMatch.matchInfo?.id)
                                }
                            }
                            j++
                        }
                    }
                    result.matches = matches
                }
                // The same feed instance comes back, now mutated in place, rather than a copy.
                return result
            }
            6 -> {
                val meta = o as MetaconfigurationFeed
                Log.e("aaa", "getTournamentCalendarList on map ${meta.tournamentCalendars?.size}")
                target as AbstractExpiringCache
                val displayed = ArrayList<TournamentCalendar>(0)
                // Only calendars whose fieldCcStandings is exactly true are copied into new
                // TournamentCalendar objects. Null or false are both left out, and a feed with no
                // calendars returns an empty list.
                if (meta.tournamentCalendars != null) {
                    val calendars = meta.tournamentCalendars
                    if (calendars != null) {
                        val n = calendars.size
                        for (i in 0 until n) {
                            if (calendars[i].fieldCcStandings != null
                                && calendars[i].fieldCcStandings == true) {
                                val tournamentCal = calendars[i]
                                val tour = TournamentCalendar()
                                tour.id = tournamentCal.tid
                                tour.name = tournamentCal.name
                                // fieldCcActive!! throws for any included calendar whose active
                                // flag is null, which ends the whole mapping.
                                tour.active = if (tournamentCal.fieldCcActive!!) "yes" else "no"
                                tour.includesStandings =
                                    if (tournamentCal.fieldCcStandings == true) "yes" else "no"
                                tour.externalId = tournamentCal.fieldCcExternalId
                                tour.tid = tournamentCal.tid
                                tour.startDate = tournamentCal.fieldCcStartDate
                                tour.endDate = tournamentCal.fieldCcEndDate
                                tour.fieldCcCompetitionReference =
                                    tournamentCal.fieldCcCompetitionReference
                                tour.weight = tournamentCal.weight
                                // When weight is null, displayOrder defaults to 1000. For example,
                                // weights 2, null and 5 give display orders 2, 1000 and 5.
                                tour.displayOrder =
                                    if (tournamentCal.weight != null) tournamentCal.weight else 1000
                                displayed.add(tour)
                            }
                        }
                        if (displayed.size > 0) {
                            // Collections.sort is stable, so calendars the comparator treats as
                            // equal keep their feed order.
                            Collections.sort(displayed, ComparatorAdapter(DisplayOrderComparator))
                        }
                    }
                }
                return displayed
            }
            7 -> {
                val at = o as AuthToken
                val header = "Bearer " + at.accessToken
                // This uses the same "Bearer " plus access token header as kind 3, and the return
                // value is whatever fetchTimeline produces.
                return (target as EventTimelineRepository).fetchTimeline(header)
            }
            8 -> {
                return startGoogleSignIn(o as View)
            }
            9 -> {
                o as List<FlavorAsset>?
                val self = target as AMGPlayKit
                val getbt = self.listBitrate
                // A null previous list is compared as an empty list, and the listener is told only
                // when the lists differ by equals. For example, previous null and new null gives
                // emptyList() != null, so the listener gets null. The new list is stored in every
                // case.
                if ((getbt ?: emptyList()) != o) {
                    self.listener?.bitrateChangeOccurred(o)
                }
                self.listBitrate = o
                return Unit
            }
            10 -> {
                o as Throwable?
                (target as View).visibility = View.GONE
                return Unit
            }
            11 -> {
                o as Throwable
                val repo = target as VideoSectionRepository
                o.message
                // The repository is only told that loading failed; no error detail is passed on.
                repo.onLoadFailed()
                return Unit
            }
            12 -> {
                val error = o as Throwable?
                Log.d("aaa", "onLoadContentError: $error")
                // A null error throws here, before the loading indicator is hidden. The
                // repository's source must be a ContentEditorialActivity, or the cast fails.
                error!!
                val contentEdit = (target as VideoSectionRepository).source as ContentEditorialActivity
                contentEdit.hideLoading()
                contentEdit.showContent()
                return Unit
            }
            13 -> {
                o as String?
                if (o != null) {
                    val ssoVw = target as SsoLoginViewModel
                    // Only three status strings are forwarded; any other string, and null, leave
                    // the subject untouched. "onErrorAuthTokenRequest" becomes "loginFailed" and
                    // "onSuccessAuthTokenRequest" becomes "loggedIn".
                    when (o) {
                        "onErrorAuthTokenRequest" ->
                            ssoVw.uiStatusSubject.onNext("loginFailed")
                        "onSuccessAuthTokenRequest" ->
                            ssoVw.uiStatusSubject.onNext("loggedIn")
                        "userMigrateRequired" ->
                            ssoVw.uiStatusSubject.onNext("userMigrateRequired")
                    }
                }
                return Unit
            }
            else -> {
                // The fallback covers every kind above 13 or below 0. A null token does nothing;
                // otherwise the presenter handles the success before any analytics are sent.
                val n = o as AuthToken?
                if (n != null) {
                    val requestPresenter = target as SsoLoginPresenter
                    requestPresenter.handleAuthTokenSuccess(n)
                    val flag = AnalyticsEvents
                    // The context is unwrapped before any flag is checked, so a null context
                    // throws even when the AppsFlyer flag is off.
                    val ctx = (requestPresenter.context as Context?)!!
                    // Each analytics channel is gated on its own flag, so any mix of CCA, Firebase
                    // and AppsFlyer events can be sent. A missing ReportManager instance or
                    // Firebase instance skips that event without an error.
                    if (flag.ccaEnabled) {
                        val data = CcaEventData()
                        DispatchAdapter.fillEventData(data, "users", "account", "register")
                        ReportManager.instance?.saveEvent(data)
                    }
                    if (flag.firebaseEnabled) {
                        val bundle = BundleFactory.createBundle("sign_up_method", "Email")
                        AnalyticsHolder.firebaseAnalytics?.logEvent("users_register_account", bundle)
                    }
                    if (flag.appsFlyerEnabled) {
                        AppsFlyerLib.getInstance()
                            .logEvent(ctx, "af_complete_registration", null, RegistrationRequestListener())
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Does nothing when the fragment has no ssoPresenter. Otherwise it shows the loader, sets up
     * the shared Google sign-in when it is available, launches the sign-in intent and subscribes
     * to the result stream. The clicked view is not used.
     */
    private fun startGoogleSignIn(o: View): Unit {
        val self = target as LoginFragment2
        val pres = self.ssoPresenter
        if (pres != null) {
            val act = self.requireActivity()
            val signLauncher = self.signInLauncher
            // The loader is shown before the intent is launched, so it stays up while the sign-in
            // screen is in front.
            pres.loginFragment.showLoader()
            val ssoSession = pres.loginModel
            val ssoLogin = ssoSession.ssoLogin
            var disposable: LambdaObserver<*>? = null
            if (ssoLogin.isGoogleLoginAvailable()) {
                val ctx = ssoLogin.context
                val meta = ssoLogin.metaConfig
                /* The first commit's lines (a GoogleSignIn2 built with an account mapper and a public instance field; GoogleSignIn2 offers getInstance(context)), mapped below:
                val accountMapper =
                    if (meta != null && meta.googleClientId != null) GoogleAccountMapper.instance else null
                // This throws when Google login is available but the meta configuration or its
                // googleClientId is missing.
                accountMapper!!
                // Double-checked locking creates one shared GoogleSignIn2. Later calls reuse it,
                // along with the context and mapper of the first caller.
                if (GoogleSignIn2.instance == null) {
                    synchronized(GoogleSignIn2::class.java) {
                        if (GoogleSignIn2.instance == null) {
                            GoogleSignIn2.instance = GoogleSignIn2(ctx, accountMapper)
                        }
                    }
                }
                ssoLogin.googleSignIn = GoogleSignIn2.instance
                */
                val accountMapper = meta
                // This throws when Google login is available but the meta configuration is
                // missing.
                accountMapper!!
                // getInstance creates one shared GoogleSignIn2 under its class lock. Later calls
                // reuse it, along with the context of the first caller.
                ssoLogin.googleSignIn = GoogleSignIn2.getInstance(ctx!!)
            }
            // This runs whenever ssoLogin already holds a GoogleSignIn2, even one set by an
            // earlier call when Google login is no longer reported available. A new client is
            // built from the current activity each time and replaces the stored one.
            ssoLogin.googleSignIn?.let { glogin ->
                val client = GoogleSignIn.getClient(act, glogin.signInOptions)
                glogin.signInClient = client
                glogin.signInClient?.let { sc ->
                    val intent = sc.getSignInIntent()
                    signLauncher.launch(intent)
                }
                glogin.resultSubject.let { subject ->
                    val mapped = subject
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .flatMap(CallbackWrapper(ResultConsumer(ssoLogin, 5), 6) as io.reactivex.functions.Function<in Any?, Observable<Any?>>, false)
                    if (mapped != null) {
                        // The observer gets the onNext and onError handlers bound to ssoLogin, and
                        // an empty completion action.
                        val observer = LambdaObserver(
                            CallbackAdapter(UiStatusHandler(ssoLogin, 9), 17),
                            CloseHandler(DispatchingFunction(ssoLogin, 7), 11),
                            io.reactivex.internal.functions.Functions.EMPTY_ACTION
                        )
                        disposable = observer
                        mapped.subscribe(observer)
                    }
                }
            }
            // Only a created observer is added to loginState. If Google sign-in was never set up,
            // nothing is registered.
            disposable?.let { ssoLogin.loginState.add(it) }
        }
        return Unit
    }
}
