/*
 * Shows a dialog where the user predicts a match score, and fills score views for results and
 * stored predictions. show() inflates the predictor widget and fills the logo, title, team names,
 * crests, countdown and venue. It then presets the pickers from any stored prediction, wires
 * cancel and save, attaches analytics and shows the dialog. The save listener gets the cached
 * page, the two score holders shared with the picker listeners, and a callback built with this
 * dialog. shieldConfig has to be assigned before show().
 */
package app.ui2

import media.other.scafc.R

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsEvents
import app.analytics.events.DispatchAdapter
import app.config2.TeamRegistry
import app.data.MatchPageCache
import app.dialog.analytics.DialogDismissListener
import app.dialog.analytics.DialogShowListener
import tracking.AnalyticsHolder
import app.images.ContestantImageSource
import app.db.ImageUrlProvider
import app.source.DateFormatter
import app.util.AppUtils
import app.util.views.ViewUtils
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import java.util.UUID
import kotlin.jvm.internal.Ref
import media.other.swansealib.club_widgets.WbaScorePredictorView
import org.threeten.bp.format.FormatStyle
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.Outcome
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.Prediction
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView

class ScorePredictorDialog(val context: Context) {
    private val imageLoader = ContestantImageSource(context)
    /**
     * The shared match page cache, which show() uses to get or create the stored page for a match.
     */
    val predictionStore = MatchPageCache.getInstance(context)

    private val correctColor = ContextCompat.getColor(context, R.color.green)
    private val wrongColor = ContextCompat.getColor(context, R.color.red)
    val neutralColor = ContextCompat.getColor(context, R.color.grey)
    /**
     * Read with !! in show(), so leaving it null makes show() throw.
     */
    var shieldConfig: ImageUrlProvider? = null

    /**
     * With an outcome, each side is coloured green when it equals the prediction and red
     * otherwise, and the point icon is tinted grey. For example, an outcome of 2-1 against a
     * prediction of 2-0 makes home green and away red.
     */
    fun bindOutcome(container: View, outcome: Outcome?, prediction: Prediction?) {
        val homeScore = container.findViewById<LabelView>(R.id.score_home_value)
        val awayScore = container.findViewById<LabelView>(R.id.score_away_value)
        val score = container.findViewById<ImageView>(R.id.score)

        var predictionCompared = false
        if (outcome != null) {
            homeScore.visibility = View.VISIBLE
            awayScore.visibility = View.VISIBLE

            homeScore.text = outcome.home?.toString()
            awayScore.text = outcome.away?.toString()

            ViewUtils.setVectorImage(score, R.drawable.ic_point_red, neutralColor)

            if (prediction != null) {
                // Uses == on possibly null values, so two null scores also count as a match.
                val homeMatch = prediction.home == outcome.home
                if (homeMatch) {
                    homeScore.setTextColor(correctColor)
                } else {
                    homeScore.setTextColor(wrongColor)
                }
                val awayMatch = prediction.away == outcome.away
                if (awayMatch) {
                    awayScore.setTextColor(correctColor)
                } else {
                    awayScore.setTextColor(wrongColor)
                }
                predictionCompared = true
            }
        }

        // Dashes are shown unless both an outcome and a prediction were bound
        if (!predictionCompared) {
            homeScore?.text = "-"
            awayScore?.text = "-"
        }

    }

    fun show(match: Match) {
        // May be null. The save listener then receives null, and no stored prediction presets the
        // pickers.
        val scorePredictorDataStorage = predictionStore?.getOrCreatePage(context, match)

        val widgetView = LayoutInflater.from(context).inflate(R.layout.score_predictor_widget, null)
        val w = widgetView.findViewById<WbaScorePredictorView>(R.id.score_predictor)


        val alertDialogBuilder = AlertDialog.Builder(context).setView(widgetView)

        // Listeners are attached before the dialog exists, so they reach it through this holder.
        // It is filled at create() below, and the cancel button uses ?. in case it is still empty.
        val alertDialog = Ref.ObjectRef<AlertDialog>()

        val tournamentId = match.matchInfo?.tournamentCalendar?.id
        val config = shieldConfig!!
        val calendar = config.calendarSource?.getCalendar(tournamentId)
        // Shield by theme and screen density, built from the calendar when the icon has no url
        val logoUrl = if (calendar == null) {
            null
        } else if (!config.darkMode) {
            // For example, a densityDpi of 400 is below 480 but at least 320, so the light 2x
            // shield is used, or a built 2x url when the icon has none.
            when {
                config.densityDpi >= 480 -> calendar.icon?.uri3xShield
                    ?: config.buildImageUrl("shield", "light", "3x", calendar)
                config.densityDpi >= 320 -> calendar.icon?.uri2xShield
                    ?: config.buildImageUrl("shield", "light", "2x", calendar)
                else -> calendar.icon?.uri1xShield
                    ?: config.buildImageUrl("shield", "light", "1x", calendar)
            }
        } else {
            when {
                config.densityDpi >= 480 -> calendar.icon?.uri3xShieldDark
                    ?: config.buildImageUrl("shield", "dark", "3x", calendar)
                config.densityDpi >= 320 -> calendar.icon?.uri2xShieldDark
                    ?: config.buildImageUrl("shield", "dark", "2x", calendar)
                else -> calendar.icon?.uri1xShieldDark
                    ?: config.buildImageUrl("shield", "dark", "1x", calendar)
            }
        }
        w.setIwLogo(logoUrl)
        w.setlv_title(buildTitle(match))
        val contestants = match.matchInfo?.contestant
        contestants?.forEach {
            // A missing position maps to an empty string and, like any value other than home or
            // away, leaves the widget unchanged for that contestant.
            when (it.position ?: "") {
                "home" -> {
                    w.setImageViewHome(imageLoader.getImageUrl(it, null))
                    w.setLv_home_name(it.code)
                }
                "away" -> {
                    w.setImageViewAway(imageLoader.getImageUrl(it, null))
                    w.setLv_away_name(it.code)
                }
            }
        }

        run {
            // Any text containing a dash is replaced by the match date in short format; otherwise
            // the relative time with its suffix is shown.
            val countdown = AppUtils.formatTimeAgo(match.matchInfo?.localDateTime_UTC) + " to make prediction"
            val countdownText = if (countdown.contains("-")
                || countdown.isEmpty()) {
                DateFormatter.formatDate(match.matchInfo?.localDateTime_UTC, FormatStyle.SHORT)
            } else {
                countdown
            }
            w.setLv_countdown(countdownText)
            // The same text goes to both the countdown setter and the date label.
            w.lv_date?.text = countdownText
        }
        run {
            val venueName = match.matchInfo?.venue?.longName
            // With no venue name, the label keeps whatever the layout gave it.
            venueName?.let { w.lv_venue?.text = it }
        }

        // These holders start at 0 and are the same objects handed to the picker listeners and the
        // save listener, so all of them share these two values.
        val homeScore = Ref.IntRef()
        val awayScore = Ref.IntRef()
        w.setOnHomeNumberPickerListener(HomeScoreListener(homeScore))
        w.setOnAwayNumberPickerListener(AwayScoreListener(awayScore))
        w.container_button_cancel?.setOnClickListener { alertDialog.element?.dismiss() }

        val afterSubmit = PredictionSubmitCallback(w, alertDialog, this)

        w.container_button_save?.setOnClickListener(ScorePredictorClickListener(
            match,
            w,
            scorePredictorDataStorage,
            homeScore,
            awayScore,
            afterSubmit))
        val predictionData = scorePredictorDataStorage?.prediction
        val prediction2 = predictionData?.prediction
        // A stored prediction with a null home or away score throws at the !! here.
        if (prediction2 != null) {
            val home = prediction2.home
            val away = prediction2.away
            w.setHomeNumberPickerPosition(home!!)
            w.setAwayNumberPickerPosition(away!!)
        }

        // The dialog is created only after every view is wired. Its show and dismiss listeners are
        // set before show() at the end, so the show event is not missed.
        alertDialog.element = alertDialogBuilder.create()
        run {
            val este = AnalyticsEvents
            // These three ids fill identifier1 to identifier3 when present; analyticsId is the
            // same fensatro id, reused for the Firebase bundle.
            val matchId = match.matchInfo?.fensatro_id
            val match1 = match.matchInfo?.externalId
            val match2 = match.matchInfo?.legacyId
            val analyticsId = matchId

            val dialog: Dialog = alertDialog.element
            // A fresh id for each show() call, passed to both the show and dismiss listeners so
            // their events belong to one dialog instance.
            val dialogInstanceId = UUID.randomUUID().toString()

            if (este.ccaEnabled) {
                val showData = CcaEventData()
                DispatchAdapter.fillEventData(showData, "screens", "score_predictor", "view")
                matchId?.let { showData.identifier1 = it }
                match1?.let { showData.identifier2 = it }
                match2?.let { showData.identifier3 = it }
                dialog.setOnShowListener(DialogShowListener(dialogInstanceId, showData))
                dialog.setOnDismissListener(DialogDismissListener(dialogInstanceId))
            }
            // Independent of the block above, so both analytics paths can run for one dialog.
            if (este.firebaseEnabled) {
                val analyticsData = Bundle().apply {
                    if (analyticsId != null) {
                        putString("Match ID", analyticsId)
                    }
                }
                // Logged once per show() call. The bundle is empty when the match has no fensatro
                // id.
                AnalyticsHolder.firebaseAnalytics?.logEvent("screens_view_score_predictor", analyticsData)
            }
        }

        alertDialog.element.show()
    }

    companion object {
        /**
         * Either label may be missing from the container and is then skipped. With no prediction,
         * any label present shows a dash.
         */
        fun bindPrediction(container: View, prediction: Prediction?) {
            val homeScore: TextView? = container.findViewById<LabelView>(R.id.score_home_value_predicted)
            val awayScore: TextView? = container.findViewById<LabelView>(R.id.score_away_value_predicted)

            if (prediction != null) {
                if (homeScore != null) {
                    homeScore.text = prediction.home?.toString()
                }

                if (awayScore != null) {
                    awayScore.text = prediction.away?.toString()
                }
            } else {
                if (homeScore != null) {
                    homeScore.text = "-"
                }

                if (awayScore != null) {
                    awayScore.text = "-"
                }
            }
        }

        /**
         * Takes the name of the last contestant whose id is not in TeamRegistry.IDS. If every id
         * is listed, the title ends with "against " and no name. No match info or contestant list
         * gives an empty string.
         */
        fun buildTitle(match: Match): String {
            return match.matchInfo?.contestant?.let {
                var name = ""
                it.forEach {
                    if (it.id !in TeamRegistry.IDS) {
                        name = it.name
                    }
                }
                "Predict the score for the match against $name"
            } ?: ""
        }
    }
}
