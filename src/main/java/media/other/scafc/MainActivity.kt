/*
 * Main screen of the app: it shows a toolbar and a bottom navigation bar linked to a
 * NavController, and it routes notification extras to a tab, a detail screen or a web link. Setup
 * in onCreate must run first, because it assigns the fields that later callbacks read, such as the
 * NavController, the video presenter and the match repository. Match centre opening waits for the
 * repository's first match emission, then fills in whichever id is missing from the other one.
 * Consent information is requested once per create and stored in ConsentHolder, and an
 * interstitial load is started whose result reaches the AdHolder through InterstitialLoadCallback.
 */
package media.other.scafc

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import media.other.scafc.ui.onBoarding.OnBoardingActivity
import media.other.scafc.ui.players.TeamActivity
import media.other.scafc.ui.players.profile.ProfileActivity
import media.other.scafc.ui.settings.SettingsActivity
import media.other.scafc.ui.video.VideoCategoryActivity
import media.other.scafc.ui.video.BaseVideoFragment
import app.ui.navigation.DestinationChangeListener
import app.ui2.VideoLaunchPresenter
import app.ui2.AdHolder
import app.ui2.InterstitialLoadCallback
import app.data.ContestantMatches
import app.data.StatusViewModel
import app.data.ContestantRegistry
import app.data.MatchRepository2
import app.content.NavigationActivity
import app.fensatro.ContestantRepository
import app.analytics.AnalyticsEvents
import app.init.ConsentHolder
import app.init.MultiDispatcher
import app.callbacks2.ConsentCallbackAdapter
import app.link.LinkOpener
import app.ads.AdManager
import models.SponsorLinkClick
import league.table.LeagueTableFragment

/**
 * Hosts the bottom navigation over five top-level tabs, routes notification extras to a tab or
 * screen, requests consent information and loads one interstitial ad. The tab fragments require
 * their host to be a LeagueTableFragment.Listener too.
 */
class MainActivity : NavigationActivity(), BaseVideoFragment.VideoInteractionListener, LeagueTableFragment.Listener  {

    /**
     * Assigned in onCreate from the navHostFragment container; the notification routing navigates
     * through it.
     */
    private var navController: NavController? = null
    private var bottomNavigation: BottomNavigationView? = null
    /**
     * Set at the end of onCreate to the AdHolder that receives the loaded interstitial; it stays
     * null before that.
     */
    var adHelper: AdHolder? = null
    private var videoHelper: VideoLaunchPresenter? = null

    /**
     * Primary entry of ContestantRegistry. While it is null, openMatchCenter subscribes to nothing
     * and opens nothing.
     */
    private var repository: ContestantMatches? = null

    /**
     * Accepts either id as an empty string. For example, openMatchCenter("", "123") keeps "123" as
     * the external id and looks up the fensatro id with getFensatroIdWithWait("123").
     */
    @SuppressLint("CheckResult")
    fun openMatchCenter(fensatroId: String, externalId: String) {

        // Fetched once when the method is called. If it is null, every lookup below gives null and
        // the match centre opens with whatever ids were passed in.
        val fixturesRepository = ContestantRepository.getInstance(this)?.getDefaultEntry()
        var resolvedExternalId: String? = externalId
        var resolvedFensatroId: String? = fensatroId

        // Only the first emission is used, so the lookup runs once per call. The subscription is
        // on the io scheduler, the result is delivered on the main thread, and errors go to
        // ThrowableIgnorer.
        repository?.matchSubject
            ?.subscribeOn(Schedulers.io())
            ?.firstElement()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({

                if (externalId.isEmpty()) {
                    resolvedExternalId = fixturesRepository?.getExternalIdWithWait(fensatroId)
                }

                if (fensatroId.isEmpty()) {
                    resolvedFensatroId = fixturesRepository?.getFensatroIdWithWait(externalId)
                }

                // The fensatro id is tried first, and the external id is used only when that
                // lookup gives null.
                val match = fixturesRepository?.getMatchWithWait(resolvedFensatroId)
                    ?: fixturesRepository?.getMatchWithWait(resolvedExternalId)

                // Chooses the contestant id from the resolved match, which can be null when
                // neither lookup found one.
                val contestantId = ContestantRegistry.FavouriteContestantFinder.findFavouriteId(match)

                openMatchCentre(resolvedFensatroId, resolvedExternalId, contestantId)

            }, ThrowableIgnorer)
    }

    companion object {
        private val defaultValue = 0
    }

    /**
     * Only type 1 is handled, and the event is then cast to a video event. A null event throws at
     * the !! operator, and any other type does nothing.
     */
    override fun onVideoEvent(videoEvent: SponsorLinkClick?) {
        when (videoEvent!!.type) {
            1 -> {
                val videoItem = (videoEvent as SponsorLinkClick.VideoEvent).item
                // Items without media data or without an entry id are skipped, with no opening and
                // no analytics.
                if (videoItem.mediaData != null && videoItem.mediaData.entryId != null) {
                    val fensatroId = videoItem.mediaData.entryId

                    videoHelper?.openEntry(fensatroId)

                    val metaData = videoItem.metaData
                    val videoTitle = metaData?.title

                    // The title can be null when the item has no metadata.
                    AnalyticsEvents.trackVideoLink(fensatroId, videoTitle)

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library expects this call before super.onCreate.
        installSplashScreen()

        super.onCreate(savedInstanceState)


        setContentView(R.layout.activity_main)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        setSupportActionBar(toolbar)

        val toolbarTitle: CharSequence = "Home"
        toolbar.title = toolbarTitle

        bottomNavigation = findViewById<BottomNavigationView>(R.id.bottomNavigation)
        navController = findNavController(R.id.navHostFragment)


        val pref = this.getSharedPreferences(
            "app_shared",
            Context.MODE_PRIVATE
        )
        // The flag defaults to false, and this activity only reads it, so onboarding starts on
        // every create until something else stores true under "onboard".
        val isFirst = pref.getBoolean("onboard", false)

        if (!isFirst) {
            val onBoardingIntent = Intent(this, OnBoardingActivity::class.java)

            // This activity is not finished, so its setup continues beneath the onboarding screen.
            startActivity(onBoardingIntent)
        }


        // The returned instance is discarded here.
        MatchRepository2.getInstance(this)

        videoHelper = VideoLaunchPresenter(this)


        // The !! operator makes onCreate throw if no instance is returned; the value is not kept.
        StatusViewModel.getInstance(this)!!
        repository = ContestantRegistry.getInstance(this)?.getPrimary()

        // These five tabs show no Up arrow, and the same set is passed to
        // DestinationChangeListener.
        val topLevelDestinations = setOf(
            R.id.navigation_latest,
            R.id.navigation_league,
            R.id.navigation_wbatv,
            R.id.navigation_store,
            R.id.navigation_more
        )

        // With no drawer and a fallback that returns false, navigating up from a top-level
        // destination is not handled here.
        val appBarConfiguration = AppBarConfiguration
            .Builder(topLevelDestinations)
            .setDrawerLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        setupActionBarWithNavController(navController!!, appBarConfiguration)
        bottomNavigation?.setupWithNavController(navController!!)
        navController?.addOnDestinationChangedListener(
            DestinationChangeListener(
                topLevelDestinations,
                this
            )
        )

        // action_from picks the branch, and value_from_notification carries the id, article value
        // or URL for it.
        val action = this.intent.getStringExtra("action_from")
        val url = this.intent.getStringExtra("value_from_notification")

        // Unknown actions fall through the when and do nothing.
        if (action != null) {
            when (action) {
                "open_latest" -> {
                    navController?.navigate(R.id.navigation_latest)
                    AnalyticsEvents.trackNotificationNews()
                }

                "open_tournaments" -> {
                    navController?.navigate(R.id.navigation_league)
                    AnalyticsEvents.trackNotificationFixtures()
                }

                "open_wba_tv" -> {
                    navController?.navigate(R.id.navigation_wbatv)
                    AnalyticsEvents.trackNotificationTabLink("tv")
                }

                "open_store" -> {
                    navController?.navigate(R.id.navigation_store)
                    AnalyticsEvents.trackNotificationTabLink("store")
                }

                "open_more" -> {
                    navController?.navigate(R.id.navigation_more)
                    AnalyticsEvents.trackNotificationTabLink("more")
                }

                "open_news" -> {
                    // A missing value skips both opening the article and tracking it.
                    url?.let {
                        openNewsCarousel(it, "")
                        AnalyticsEvents.trackNotificationArticle(it)
                    }
                }

                "open_match_center" -> {
                    // This action passes the value as the external id, and
                    // "open_match_center_external" passes it as the fensatro id. Both require the
                    // value extra, and an empty value is skipped.
                    if (url!!.length != 0) {
                        this.openMatchCenter("", url)
                        AnalyticsEvents.trackMatchCentreLink(url)
                    }
                }
                "open_match_center_external" -> {
                    if (url!!.length != 0) {
                        this.openMatchCenter(url, "")
                        AnalyticsEvents.trackMatchCentreLink(url)
                    }
                }
                "open_player" -> {
                    // The value is passed to the profile screen under the extra "person_id".
                    if (!url!!.isEmpty()) {
                        val playerIntent = Intent(this, ProfileActivity::class.java)

                        playerIntent.putExtra("person_id", url)
                        startActivity(playerIntent)
                        AnalyticsEvents.trackNotificationPlayer(url)
                    }
                }
                "open_team" -> {
                    // The value is passed to the team screen under the extra "arg_teamId".
                    if (!url!!.isEmpty()) {
                        val teamIntent = Intent(this, TeamActivity::class.java)

                        teamIntent.putExtra("arg_teamId", url)
                        startActivity(teamIntent)
                        AnalyticsEvents.trackNotificationTeam(url)
                    }
                }
                "open_url" -> {
                    // Only values starting with "https" are opened, so a value beginning with
                    // "http:" is ignored.
                    if (!url!!.isEmpty() && url.startsWith("https")) {
                        val linkOpener = LinkOpener(this)
                        linkOpener.openLink(url)
                        AnalyticsEvents.trackWebsiteLink(url)
                    }
                }
            }
        }

        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        val consentInformation = UserMessagingPlatform.getConsentInformation(this)

        // Kept in ConsentHolder so that other code can read the same consent state.
        ConsentHolder.consentInformation = consentInformation

        // The outcome is delivered to ConsentCallbackAdapter, built with this activity and 2, and
        // MultiDispatcher(0) is passed as the executor argument.
        consentInformation.requestConsentInfoUpdate(
            this, params,
            ConsentCallbackAdapter(this, 2),
            MultiDispatcher(0)
        )

        // This local holder shadows the field, receives this activity, and is published to the
        // field after MobileAds initialization starts.
        val adHelper = AdHolder()
        adHelper.activity = this

        // The completion listener is empty, and the interstitial load below does not wait for it.
        MobileAds.initialize(
            this
        ) { }

        this.adHelper = adHelper

        if (adHelper.interstitialAd == null) {
            // Creates the shared AdManager only when none exists yet, so later creates reuse it.
            if (AdManager.instance == null) {
                AdManager.instance = AdManager()
            }
            val adPath = (if (AdManager.instance != null)
                "/YOUR_NETWORK_CODE/app_interstitial"
            else
                null)
            if (adPath != null) {
                val adRequest = AdRequest.Builder().build()

                // The load is asynchronous; the callback hands the result to the same AdHolder
                // instance that the field refers to.
                InterstitialAd.load(
                    this, adPath, adRequest, InterstitialLoadCallback(
                        adHelper
                    )
                )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu)

        // Returning true makes the inflated menu show.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Tickets and shop open their link and then still return the superclass result, while
        // settings returns true directly.
        when (item.itemId) {
            R.id.mnu_tickets -> {
                val eTicketingUrl = "https://tickets.club.example/"
                val linkOpener = LinkOpener(this)
                linkOpener.openLink(eTicketingUrl)
            }

            R.id.mnu_shop -> {
                val eTicketingUrl = "https://store.club.example/"
                val linkOpener = LinkOpener(this)
                linkOpener.openLink(eTicketingUrl)
            }

            R.id.mnu_settings -> {
                val intent = Intent(this, SettingsActivity::class.java)

                startActivity(intent)

                return true
            }

            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Expects "id#@@#name". For example, "42#@@#Highlights" gives id "42" and name "Highlights".
     * Without the separator, both substring calls return the whole string, so "42" becomes both
     * the id and the name.
     */
    override fun onVideoSelected(catId: String?) {
        if (catId != null) {
            val videoCategoryId = catId.substringBefore("#@@#")
            val videoCategoryName = catId.substringAfter("#@@#")

            val launchIntent = Intent(this, VideoCategoryActivity::class.java)

            launchIntent.putExtra("video_category_id", videoCategoryId)
            launchIntent.putExtra("video_category_name", videoCategoryName)
            startActivity(launchIntent)
        }
    }
}
