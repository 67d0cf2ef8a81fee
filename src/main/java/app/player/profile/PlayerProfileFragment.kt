/*
 * Shows one player's profile, filled from a locally cached person record. The flow is onCreate,
 * then onCreateView, then onResume. onCreate reads the person id from the arguments. onCreateView
 * binds the views and gets the shared LocalConfigStore. Each onResume looks the person up through
 * that store as a PlayerCache2, then fills the labels, bio web view, portrait and status flag.
 * Several view fields and the store are set in onCreateView and dereferenced with !! in onResume,
 * so that order must hold. A screen-view analytics event is sent on every resume, even when no
 * person id or record is found.
 */
package app.player.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsFlags
import app.analytics.events.DispatchAdapter
import app.callbacks3.PlayerCache2
import app.fensatro.LocalConfigStore
import app.overlay.CountdownOverlay
import app.source.DateFormatter
import app.ui2.PositionLabels
import com.google.android.material.appbar.AppBarLayout
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import images.ImageLoader
import media.other.scafc.R
import org.threeten.bp.format.FormatStyle
import othermedia.android.fensatro_lib.fensatro_widgets.CcImageView
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView
import othermedia.android.fensatro_lib.fensatro_widgets.NoScrollWebView
import othermedia.android.fensatro_lib.fensatro_widgets.VerticalLabelView
import tracking.AnalyticsHolder

class PlayerProfileFragment : CountdownOverlay() {

    /**
     * Filled from the "person_id" argument. While null, onResume skips the whole profile fill but
     * still sends analytics.
     */
    var personId: String? = null
    /**
     * Assigned in onCreateView from the process-wide singleton. The assignment to a PlayerCache2
     * in onResume compiles, so LocalConfigStore is a PlayerCache2 subtype.
     */
    var fensatroDatabase: LocalConfigStore? = null

    var appBarLayout: AppBarLayout? = null
    var statsContainer: View? = null
    var detailsContainer: View? = null
    var detailsHeaderView: View? = null
    var subHeaderContainer: View? = null
    var profileContainer: View? = null
    var bioContainer: View? = null
    var bioWebView: NoScrollWebView? = null
    var summaryContainer: View? = null
    var profileImageView: CcImageView? = null
    var firstNameView: LabelView? = null
    var lastNameView: VerticalLabelView? = null
    var numberView: LabelView? = null
    var positionView: LabelView? = null
    var positionShortView: LabelView? = null
    var flagView: LabelView? = null
    var fullNameView: LabelView? = null
    var footView: LabelView? = null
    var heightView: LabelView? = null
    var debutView: LabelView? = null
    var dateOfBirthView: LabelView? = null
    var nationalityView: LabelView? = null
    var weightView: LabelView? = null
    var dateSignedView: LabelView? = null

    /**
     * Overrides the CountdownOverlay hook to answer false unconditionally for this screen.
     */
    override fun canRetry(): Boolean {
        return false
    }

    /**
     * Only reads the id here. Missing arguments or a missing "person_id" key both leave personId
     * null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            personId = arguments!!.getString("person_id")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_player_profile, container, false)
        val context = context
        // Creates the shared store on first use
        if (LocalConfigStore.instance == null) {
            // The second null check inside the lock stops two threads that both passed the outer
            // check from each building a store, so only one instance is ever published.
            synchronized(LocalConfigStore::class.java) {
                if (LocalConfigStore.instance == null) {
                    LocalConfigStore.instance = LocalConfigStore(context)
                }
            }
        }
        fensatroDatabase = LocalConfigStore.instance

        // A non-null cast, so inflation fails with an exception if the layout has no R.id.appbar
        // or it is not an AppBarLayout.
        appBarLayout = view.findViewById<View>(R.id.appbar) as AppBarLayout

        summaryContainer = view.findViewById(R.id.fpp_info_container)
        profileContainer = view.findViewById(R.id.fpp_info_about_container)
        statsContainer = view.findViewById(R.id.fpp_summary_container)
        detailsContainer = view.findViewById(R.id.fpp_summary_details_container)
        detailsHeaderView = detailsContainer?.findViewById(R.id.fpp_summary_details_header)
        subHeaderContainer = detailsContainer?.findViewById(R.id.fpp_summary_details)
        detailsContainer?.findViewById<LabelView>(R.id.fpp_summary_details_title)
        detailsContainer?.findViewById<CcImageView>(R.id.fpp_summary_details_image)

        val aboutView = profileContainer?.findViewById<View>(R.id.fpp_info_bio)
        bioWebView = aboutView?.findViewById(R.id.fpp_about_bio)
        bioContainer = aboutView?.findViewById(R.id.fpp_about_bio_container)
        profileImageView = summaryContainer?.findViewById(R.id.fpp_profile_image)

        // These five casts are to non-null types. If summaryContainer is null the safe call yields
        // null and the cast throws, so the layout must provide the container and all five labels.
        firstNameView = summaryContainer?.findViewById<View>(R.id.fpp_label_first) as LabelView
        lastNameView = summaryContainer?.findViewById<View>(R.id.fpp_label_last) as VerticalLabelView
        numberView = summaryContainer?.findViewById<View>(R.id.fpp_label_number) as LabelView
        positionView = summaryContainer?.findViewById<View>(R.id.fpp_label_position) as LabelView
        flagView = summaryContainer?.findViewById<View>(R.id.fpp_label_flag) as LabelView

        // These lookups stay nullable here, but onResume dereferences most of them with !!. A
        // layout missing one of these ids therefore fails only when a person is displayed.
        fullNameView = statsContainer?.findViewById(R.id.fpp_label_summary_full_name)
        positionShortView = statsContainer?.findViewById(R.id.fpp_label_summary_position)
        footView = statsContainer?.findViewById(R.id.fpp_label_summary_foot)
        dateSignedView = statsContainer?.findViewById(R.id.fpp_label_summary_date_signed)
        heightView = statsContainer?.findViewById(R.id.fpp_label_summary_height)
        heightView = statsContainer?.findViewById(R.id.fpp_label_summary_height)
        debutView = statsContainer?.findViewById(R.id.fpp_label_summary_debut_date)
        dateOfBirthView = statsContainer?.findViewById(R.id.fpp_label_summary_dob)
        nationalityView = statsContainer?.findViewById(R.id.fpp_label_summary_nationality)
        weightView = statsContainer?.findViewById(R.id.fpp_label_summary_weight)

        // Registered once per view creation, with a listener that holds a reference to this
        // fragment.
        appBarLayout!!.addOnOffsetChangedListener(PersonAppBarListener(this))
        return view
    }

    /**
     * Runs on every resume, so the profile is rebuilt from the cache each time the screen returns
     * to the foreground.
     */
    override fun onResume() {
        super.onResume()
        if (personId != null) {
            // fensatroDatabase is only assigned in onCreateView, which runs before onResume. Any
            // other path reaching here with it unset throws on the !!.
            val cache: PlayerCache2 = fensatroDatabase!!
            // A null result leaves every view as inflated, and only the analytics block below
            // runs.
            val newPerson = cache.getPerson(personId!!)

            if (newPerson != null) {
                // Missing names become empty strings. A missing number becomes the -1 sentinel,
                // which keeps numberView untouched.
                val firstName = if (newPerson.fieldCcFirstName != null) newPerson.fieldCcFirstName!! else ""
                val lastName = if (newPerson.fieldCcLastName != null) newPerson.fieldCcLastName!! else ""
                val uniformNumber = if (newPerson.fieldCcNumber != null) newPerson.fieldCcNumber!! else -1
                // A bio counts only when both the wrapper object and its value are non-null.
                // Otherwise it is "" and the web view is never loaded.
                val bio = if (newPerson.fieldCcBio != null && newPerson.fieldCcBio!!.value != null) newPerson.fieldCcBio!!.value!! else ""

                if (uniformNumber != -1) {
                    var uniformNumberText = ""
                    try {
                        uniformNumberText = uniformNumber.toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    numberView!!.text = uniformNumberText
                }
                if (bio.isNotEmpty()) {

                    // The bio is inserted unescaped as HTML at the {{MAIN-CONTENT}} marker. The
                    // template's script makes accordion headers toggle their panels and wraps each
                    // table in a div, which is why JavaScript is enabled below.
                    val styledText = "<!DOCTYPE html>\n<html>\n<head>\n    <meta charset=\"utf-8\">\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" />\n    <title>News</title>\n    <style>\n        body {\n            margin: 0;\n            font-family: 'biosans_bold';\n            background: #fefefe;\n            color: #0e0e0e;\n            -webkit-touch-callout: none\n        }\n        h1,\n        h2,\n        h3,\n        h4,\n        h5,\n        h6 {\n            font-family: 'gt-america-compressed';\n        }\n        a {\n            font-weight: bold;\n            text-decoration: none;\n            color: #0e0e0e\n        }\n        img {\n            width: 100%;\n            height: auto\n        }\n        table {\n            border-collapse: collapse;\n        }\n        table,\n        th,\n        td {\n            border: 1px solid #374F46;\n            margin-bottom: 16px;\n        }\n        th,\n        td {\n            padding: 8px;\n        }\n        .main-content {\n            font-family: 'biosans_bold';\n            padding: 0 16px 16px 16px;\n            -webkit-margin-before: 0;\n            line-height: 133%\n        }\n        .main-content>p:first-of-type {\n            font-family: 'gt-america-compressed';\n        }\n        .placeholder {\n            display: block;\n            width: 100%;\n            height: 8px;\n            margin-bottom: 16px;\n            background: linear-gradient(290deg, #F2F0DF, #F2F0DF 45%, #D9D7C8, #F2F0DF 55%, #F2F0DF);\n            background-size: 300% 300%;\n            background-attachment: fixed;\n            -webkit-animation: Loading 2s infinite\n        }\n        .placeholder.short {\n            width: 70%;\n            margin-bottom: 30px\n        }\n        .main-content>.placeholder:first-child {\n            margin-top: 24px\n        }\n        .carbon_app_element {\n            margin: 16px 0\n        }\n        .carbon_app_embed_container {\n            position: relative;\n            width: 100%;\n            height: 0;\n            padding-top: 56.25%;\n            /* 16:9 aspect ratio */\n        }\n        .carbon_app_embed {\n            position: absolute;\n            top: 0;\n            left: 0;\n            bottom: 0;\n            right: 0;\n            width: 100%;\n            height: 100%\n        }\n        .carbon_accordion {\n            color: #2b2a2b;\n            background: #F2F0DF;\n            font-family: 'gt-america-compressed';\n            font-size: 18px;\n            padding: 16px;\n            width: 100%;\n            text-align: left;\n            border: none;\n            outline: none;\n            transition: 0.3s;\n        }\n        .carbon_accordion.active {\n            background: #F2F0DF;\n        }\n        .carbon_accordion:after {\n            content: '\\002B';\n            float: right;\n            margin-left: 16px;\n        }\n        .carbon_accordion.active:after {\n            content: \"\\2212\";\n        }\n        .carbon_accordion_panel {\n            padding: 0 16px;\n            max-height: 0;\n            opacity: 0;\n            overflow: hidden;\n            transition: max-height 0.3s ease-in-out, opacity 0.3s ease-in-out;\n        }\n        @-webkit-keyframes Loading {\n            0% {\n                background-position: 100%\n            }\n            100% {\n                background-position: 0%\n            }\n        }\n        @media (inverted-colors) {\n            img,\n            video {\n                filter: invert(100)\n            }\n        }\n        @media (prefers-color-scheme: dark) {\n            body {\n                background: #1a1a1a;\n                color: #fffef4\n            }\n            a {\n                color: #C1E6D8\n            }\n            table,\n            th,\n            td {\n                border: 1px solid #C1E6D8;\n            }\n            .placeholder {\n                background: linear-gradient(290deg, #2b2a2b, #2b2a2b 45%, #383738, #2b2a2b 55%, #2b2a2b);\n                background-size: 300% 300%;\n                background-attachment: fixed;\n                -webkit-animation: Loading 2s infinite\n            }\n            .carbon_accordion {\n                color: #fffef4;\n                background: #2b2a2b;\n            }\n            .carbon_accordion.active {\n                background: #2b2a2b;\n            }\n        }\n        {\n            {\n                ADDITIONAL-STYLE\n            }\n        }\n    </style>\n</head>\n<body>\n    <div class=\"main-content\">{{MAIN-CONTENT}}</div>\n    <script type=\"text/javascript\">\n        var acc = document.getElementsByClassName(\"carbon_accordion\");\n        var i;\n        for (i = 0; i < acc.length; i++) {\n            acc[i].addEventListener(\"click\", function() {\n                this.classList.toggle(\"active\");\n                var panel = this.nextElementSibling;\n                if (panel.style.maxHeight) {\n                    panel.style.maxHeight = null;\n                } else {\n                    panel.style.maxHeight = panel.scrollHeight + \"px\";\n                }\n                if (panel.style.opacity) {\n                    panel.style.opacity = null;\n                } else {\n                    panel.style.opacity = \"1\";\n                }\n            });\n        }\n\n        function wrap(el, wrapper) {\n            el.parentNode.insertBefore(wrapper, el);\n            wrapper.appendChild(el);\n            wrapper.classList.add('table-scroll');\n        }\n        document.querySelectorAll('table').forEach(table => wrap(table, document.createElement('div')));\n    </script>\n</body>\n</html>".replace("{{MAIN-CONTENT}}", bio)

                    val webSettings = bioWebView!!.settings
                    webSettings.javaScriptEnabled = true

                    bioWebView!!.webChromeClient = WebChromeClient()
                    bioWebView!!.isScrollContainer = false
                    // Swallows drag gestures so the page scrolls instead of the web view
                    bioWebView!!.setOnTouchListener(View.OnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE })
                    // Relative references in the page resolve against the app's fonts asset
                    // folder. A null history URL leaves no history entry.
                    bioWebView!!.loadDataWithBaseURL("file:///android_asset/fonts/", styledText, "text/html", "UTF-8", null)
                }
                lastNameView?.text = lastName
                firstNameView?.text = firstName
                // With both names missing this shows a single space.
                fullNameView?.text = "$firstName $lastName"

                // This cast throws if the host is not an AppCompatActivity. A detached fragment
                // gives a null activity and the title is skipped. The title shows the last name
                // only.
                val activity = activity as AppCompatActivity?
                val actionBar = activity?.supportActionBar
                if (actionBar != null) actionBar.title = lastName

                // Falls back to an empty path when the 960x960 URI is absent. The silhouette
                // drawable and the 750x750 size go to ImageLoader alongside it.
                val cdnPath = if (newPerson.fieldCcProfileImage?.fieldMediaImage?.uriCc960x960 != null) newPerson.fieldCcProfileImage!!.fieldMediaImage!!.uriCc960x960 else ""

                val point = newPerson.fieldCcProfileImage?.fieldMediaImage?.focalPoint
                val imageView = profileImageView
                // The focal point is applied only when both coordinates exist, and before the
                // image load so the loader sees it.
                if (point != null && point.x != null && point.y != null) {
                    imageView!!.setFocalPointY(point.y)
                    imageView.setFocalPointX(point.x)
                }
                ImageLoader.loadImage(imageView, cdnPath, R.drawable.ic_player_silhouette, 750, 750)

                // PositionLabels is given the position name, or null when the person has no
                // position.
                val position = PositionLabels.getPositionLabel(context, newPerson.fieldCcPlayerPosition?.name)
                // Null and empty values display as "-". For example, a fieldCcFoot of "" shows
                // "-", while "Left" shows "Left".
                val foot = if (newPerson.fieldCcFoot?.isNotEmpty() == true) newPerson.fieldCcFoot!! else "-"
                val height = if (newPerson.fieldCcHeight?.isNotEmpty() == true) newPerson.fieldCcHeight!! else "-"
                val nationality = if (newPerson.fieldCcNationality?.isNotEmpty() == true) newPerson.fieldCcNationality!! else "-"
                val weight = if (newPerson.fieldCcWeight?.isNotEmpty() == true) newPerson.fieldCcWeight!! else "-"
                // Dates use the SHORT format style, and a missing date shows "-".
                val dateOfBirth = if (newPerson.dateofbirthLocaldataTime != null) DateFormatter.formatDate(newPerson.dateofbirthLocaldataTime, FormatStyle.SHORT) else "-"
                val debut = if (newPerson.debutLocaldataTime != null) DateFormatter.formatDate(newPerson.debutLocaldataTime, FormatStyle.SHORT) else "-"
                val signed = if (newPerson.dateSignedLocaldataTime != null) DateFormatter.formatDate(newPerson.dateSignedLocaldataTime, FormatStyle.SHORT) else "-"

                // A "-" label from PositionLabels is blanked in the header, while the stats panel
                // gets the separate description text.
                positionView!!.text = if (position != "-") position else ""
                positionShortView!!.text = PositionLabels.getPositionDescription(context, newPerson.fieldCcPlayerPosition?.name)

                footView!!.text = foot
                dateSignedView!!.text = signed
                heightView!!.text = height
                debutView!!.text = debut
                dateOfBirthView!!.text = dateOfBirth
                nationalityView!!.text = nationality
                weightView!!.text = weight

                // The details section is hidden whenever a person record was found.
                detailsContainer?.visibility = View.GONE

                // Tags are scanned in order and the first recognised one wins. For example, ["x",
                // "captain", "injured"] shows "Captain". A non-empty list with no recognised tag
                // leaves flagView's visibility as it was. Only a null or empty list hides it.
                var flag: String? = null
                val personFlags = newPerson.getField_cc_player_flag()

                if (personFlags != null && personFlags.isNotEmpty()) {
                    for (tag in personFlags) {
                        if (tag != null) {
                            when (tag) {
                                "on_loan" -> {
                                    flag = "On Loan"
                                    flagView?.visibility = View.VISIBLE
                                    flagView?.text = flag
                                    break
                                }
                                "captain" -> {
                                    flag = "Captain"
                                    flagView?.visibility = View.VISIBLE
                                    flagView?.text = flag
                                    break
                                }
                                "out_for_loan" -> {
                                    flag = "Out ON Loan"
                                    flagView?.visibility = View.VISIBLE
                                    flagView?.text = flag
                                    break
                                }
                                "injured" -> {
                                    flag = "Injured"
                                    flagView?.visibility = View.VISIBLE
                                    flagView?.text = flag
                                    break
                                }
                            }
                        }
                    }
                } else {
                    flagView?.visibility = View.GONE
                }
            }
        }

        // AnalyticsEvents is an object used through the AnalyticsFlags interface to decide which
        // backends receive the event.
        val flags: AnalyticsFlags = AnalyticsEvents
        val transactionId = DispatchAdapter.randomUuid("toString(...)")
        // The event is categorised as screens / player_profile / view. When known, personId is
        // written to both identifier1 and identifier3. It is then passed with the transaction id
        // to the inherited onEvent.
        if (flags.ccaEnabled) {
            val event = CcaEventData()
            DispatchAdapter.fillEventData(event, "screens", "player_profile", "view")
            if (personId != null) { event.identifier1 = personId }
            if (personId != null) { event.identifier3 = personId }
            onEvent(transactionId, event)
        }
        // The "Player ID" parameter is added only when known, so the bundle may be empty. The call
        // is skipped if the Firebase instance was never set on AnalyticsHolder.
        if (flags.firebaseEnabled) {
            val params = Bundle()
            if (personId != null) {
                params.putString("Player ID", personId)
            }
            AnalyticsHolder.firebaseAnalytics?.logEvent("screens_view_player_profile", params)
        }
    }
}
