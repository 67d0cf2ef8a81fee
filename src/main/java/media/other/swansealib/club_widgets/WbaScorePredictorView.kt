/*
 * Builds a score-prediction panel by inflating one layout and keeping references to its two number
 * pickers, crest images, name, title and fixture labels, the action button containers and the
 * progress container. All three constructors run initViews, so these fields are filled however the
 * view is created, in code or from XML. Callers then attach listeners to the pickers, scroll them
 * to a position through their layout managers, and push text and image URLs in through the
 * setters. Each setter does nothing when its argument is null. The cancel and save containers are
 * only exposed as fields; no click handling is wired up here.
 */
package media.other.swansealib.club_widgets

import media.other.scafc.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.util.views.ViewUtils
import media.other.swansealib.club_widgets.numberPicker.NumberPickerView
import images.ImageLoader
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView

class WbaScorePredictorView
    : LinearLayout {

    // Views
    var numberPicker_home: NumberPickerView? = null
    var numberPicker_away: NumberPickerView? = null

    var iw_logo: ImageView? = null
    var lv_countdown: LabelView? = null
    var lv_date: LabelView? = null
    var lv_venue: LabelView? = null

    var iw_crest_home: ImageView? = null
    var iw_crest_away: ImageView? = null
    var lv_home_name: LabelView? = null
    var lv_away_name: LabelView? = null
    var lv_title: LabelView? = null

    var container_button_cancel: View? = null
    var container_button_save: View? = null

    var container_progress_bar: View? = null

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    // Inflates with a null root, so the layout's own root layout params are not applied; the
    // explicit MATCH_PARENT params in the final addView make the inflated tree fill this
    // LinearLayout.
    fun initViews(context: Context) {

        val v = View.inflate(context, R.layout.wba_score_predictor_view, null)

        container_progress_bar = v.findViewById<View>(R.id.wvsa_spView_progressBarContainer)

        iw_logo = v.findViewById<ImageView>(R.id.wvsa_spView_logo_iv)

        lv_countdown = v.findViewById<LabelView>(R.id.wvsa_spView_fixtureDetails_countdown_lv)
        lv_date = v.findViewById<LabelView>(R.id.wvsa_spView_fixtureDetails_date_lv)
        lv_venue = v.findViewById<LabelView>(R.id.wvsa_spView_fixtureDetails_venue_lv)

        // Crests.
        iw_crest_home = v.findViewById<ImageView>(R.id.wvsa_spView_homeCrest_iv)
        iw_crest_away = v.findViewById<ImageView>(R.id.wvsa_spView_awayCrest_iv)
        lv_home_name = v.findViewById<LabelView>(R.id.wvsa_spView_homeName_lv)
        lv_away_name = v.findViewById<LabelView>(R.id.wvsa_spView_awayName_lv)
        lv_title = v.findViewById<LabelView>(R.id.wvsa_spView_title_lv)

        // Action buttons.
        container_button_cancel = v.findViewById<View>(R.id.wvsa_spView_cancelButton_container)
        container_button_save = v.findViewById<View>(R.id.wvsa_spView_saveButton_container)

        // Home number picker.
        numberPicker_home = v.findViewById<NumberPickerView>(R.id.wvsa_spView_homeIntegers_nvp)
        // Both pickers get the same 0 to 9 range and differ only in the flag passed to
        // setHighlighted: true for home, false for away.
        numberPicker_home?.setValuesRange(0, 9)
        numberPicker_home?.setHighlighted(true)

        // Away number picker.
        numberPicker_away = v.findViewById<NumberPickerView>(R.id.wvsa_spView_awayIntegers_nvp)
        numberPicker_away?.setValuesRange(0, 9)
        numberPicker_away?.setHighlighted(false)


        // Add view.
        addView(v, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }


    // Accessors.
    fun setOnHomeNumberPickerListener(listener: NumberPickerView.OnValueSelectedListener) {

        // When the picker was not found, the listener is dropped without any error.
        if(numberPicker_home != null) numberPicker_home!!.setListener(listener)
    }

    fun setOnAwayNumberPickerListener(listener: NumberPickerView.OnValueSelectedListener) {

        if(numberPicker_away != null) numberPicker_away!!.setListener(listener)
    }

    fun setAwayNumberPickerPosition(position: Int) {
        if (numberPicker_away == null) return

        // The Float from dpToPx(42f) is truncated by toInt to whole pixels and used as the offset
        // from the list's start edge, so the chosen item sits that far in rather than flush with
        // the top.
        val pad = ViewUtils.dpToPx(42f).toInt()
        // If the picker has no layout manager yet, the call returns without scrolling, so the
        // position request is lost rather than deferred.
        val manager = numberPicker_away!!.linearLayoutManager
        if (manager != null) {
            manager.scrollToPositionWithOffset(position, pad)
        }
    }

    fun setHomeNumberPickerPosition(position: Int) {
        if (numberPicker_home == null) return

        val pad = ViewUtils.dpToPx(42f).toInt()
        val manager = numberPicker_home!!.linearLayoutManager
        if (manager != null) {
            manager.scrollToPositionWithOffset(position, pad)
        }
    }

    fun setIwLogo(url: String?) {

        // Only the URL is checked for null, not iw_logo. The argument after the URL is null here,
        // where the crest loaders pass the club badge drawable.
        if(url != null) ImageLoader.loadUrl(iw_logo, url, null, null, null)
    }

    fun setLv_countdown(text: String?) {

        // A null text leaves whatever the label already shows, so this setter cannot clear a
        // label.
        if(text != null && lv_countdown != null)
            lv_countdown!!.setText(text)
    }

    fun setlv_title(text: String?) {

        if(text != null && lv_title != null) lv_title!!.setText(text)
    }

    fun setLv_home_name(home_name: String?) {

        if(home_name != null && lv_home_name != null) lv_home_name!!.setText(home_name)
    }

    fun setLv_away_name(away_name: String?) {

        if(away_name != null && lv_away_name != null) lv_away_name!!.setText(away_name)
    }

    fun setImageViewHome(crest_url: String?) {

        // A null URL skips the load entirely and keeps the previous crest; otherwise the club
        // badge drawable is passed alongside the URL.
        if(crest_url != null) ImageLoader.loadUrl(iw_crest_home, crest_url, R.drawable.dingbat_club_badge, null, null)
    }

    fun setImageViewAway(crest_url: String?) {

        if(crest_url != null) ImageLoader.loadUrl(iw_crest_away, crest_url, R.drawable.dingbat_club_badge, null, null)
    }

    fun setVisibilityLoadSpinner(isVisible: Boolean) {

        if(container_progress_bar != null)
            // GONE rather than INVISIBLE, so the container also gives up its layout space when
            // hidden.
            container_progress_bar!!.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
