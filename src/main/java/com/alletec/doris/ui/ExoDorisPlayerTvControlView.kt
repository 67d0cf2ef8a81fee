/*
 * Builds a TV-oriented playback control overlay on top of the Media3 PlayerControlView. It adds a
 * scrub-time label, a thumbnail preview while scrubbing, live and DVR handling, popups for track
 * selection and info, and a playlist or custom bottom panel whose guideline can animate. Views are
 * looked up once in init, and ControlsEventListener receives clicks, focus changes, popup
 * dismissals and player track changes for them. Progress and scrub callbacks recompute whether the
 * position is more than 25000 seekbar milliseconds before the duration, and updateLiveControls
 * turns that into visibility, colors and D-pad focus routes. Setters store state in fields and
 * then call updateControlsVisibility, updateNavigation or updateAll; updateNavigation does nothing
 * until the view is both visible and attached, so onAttachedToWindow and show re-run updateAll to
 * apply pending state.
 */
package com.alletec.doris.ui

import ui.adapters.ActionRunnable
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.res.ResourcesCompat
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.Tracks
import androidx.media3.common.endeavor.LimitedSeekRange
import androidx.media3.common.util.Util
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.TimeBar
import com.alletec.doris.ui.bif.BifPreviewImageView
import com.alletec.doris.ui.bottomcomponent.BottomComponentLayout
import com.alletec.doris.ui.playlist.PlaylistView
import com.squareup.picasso.Picasso
import app.preview.EventTask
import controls.ExoDorisPlayerControlViewListener
import app.preview.PreviewImageTask
import app.preview.ViewAttributes
import java.util.Formatter
import java.util.Locale
import kotlin.jvm.internal.j_2
import playback.WrappedPlayer
import app.popup.LabelPopupWindow
import app.popup.RecyclerPopupWindow
import selection.SelectionListener
import tasks.ViewActionRunnable
import app.dispatch.BifThumbnailSource
import tiles.TileLabels
import tiles.VideoTile
import tracks.AudioTrackAdapter
import tracks.ResourceHelper
import tracks.VideoTrackAdapter

class ExoDorisPlayerTvControlView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : PlayerControlView(context, attrs, defStyleAttr, attrs),
        PlayerControlView.DvrWindowListener, PlayerControlView.ProgressUpdateListener, TimeBar.OnScrubListener {

    /**
     * The text fields are kept so that updateAll can rewrite the views and the info popup from
     * them whenever it runs.
     */
    private var title: String? = null
    private var episodeTitle: String? = null
    private var description: String? = null
    private var channelLogoUrl: String? = null
    private var isFavorite: Boolean = false
    private var isLive: Boolean = false
    private var dvrWindowActive: Boolean = false
    /**
     * While either popup flag is true, updateShowTimeout sets the auto-hide timeout to 0;
     * onDismiss clears both flags.
     */
    private var infoPopupShowing: Boolean = false
    private var moreVideosShowing: Boolean = false
    /**
     * True between onScrubStart and onScrubStop. While it is set, onProgressUpdate returns before
     * touching the scrub label or the live state, so playback ticks do not overwrite what the drag
     * is showing.
     */
    private var scrubbing: Boolean = false
    private val controlsListener = ControlsEventListener()
    /**
     * One builder and formatter are shared by every Util.getStringForTime call here, so formatting
     * a time does not allocate a new buffer.
     */
    private val timeBuilder = StringBuilder()
    private val formatter = Formatter(timeBuilder, Locale.getDefault())
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * the view. It is used only for the delayed hide of the scrub label.
     */
    private val hideHandler = Handler()
    private val hideInfoRunnable = HideInfoRunnable()
    private val window = Timeline.Window()
    /**
     * Time bar color used at the live edge; it stays 0 until setPrimaryColor is called.
     */
    private var primaryColor: Int = 0
    /**
     * Last result of the 25000 threshold check made in the progress and scrub callbacks.
     */
    private var behindLiveEdge: Boolean = false
    /**
     * Mirrors the attach state so that updateNavigation can skip its work while the view is
     * detached.
     */
    private var attachedToWindow: Boolean = false
    /**
     * Null until setThumbnailsPreviewUrl is called. The scrub callbacks show the preview image
     * only when both this and previewImage are non-null.
     */
    private var thumbnailPreviewSource: BifThumbnailSource? = null

    /**
     * Visibility switches that XML attributes can override in init and the setShow* methods can
     * change later. The info, subtitle and audio-language switches start as true.
     */
    private var showFavoriteButton: Boolean = false
    private var showMoreVideosButton: Boolean = false
    private var showWatchlistButton: Boolean = false
    private var showReplayButton: Boolean = false
    private var showAnnotationsButton: Boolean = false
    private var showInfoButton: Boolean = true
    private var showStatsButton: Boolean = false
    private var showEpgButton: Boolean = false
    private var showSubtitleButton: Boolean = true
    private var showAudioLanguageButton: Boolean = true

    /**
     * Child views found in init; each one is null when the inflated layout lacks its id.
     */
    val overlayContainer: ViewGroup?
    val channelLogo: ImageView?
    val titleView: TextView?
    val episodeTitleView: TextView?
    val elapsedTimeView: TextView?
    val remainingTimeView: TextView?
    val scrubTimeView: TextView?
    val liveContainer: ConstraintLayout?
    val liveGroup: View?
    val liveBadge: TextView?
    val programDateView: TextView?
    val dvrControl: View?
    val focusGroup: ViewGroup?
    val playlistView: PlaylistView?
    val bottomComponentLayout: BottomComponentLayout?
    val guideline: Guideline?
    val previewImage: BifPreviewImageView?

    private val timeBar: DefaultTimeBar?
    private val favoriteButton: LabeledImageView?
    private val watchlistButton: LabeledImageView?
    private val previousButton: LabeledImageView?
    private val nextButton: LabeledImageView?
    private val fastForwardButton: LabeledImageView?
    private val rewindButton: LabeledImageView?
    private val infoButton: LabeledImageView?
    private val moreVideosButton: LabeledImageView?
    private val epgButton: LabeledImageView?
    private val annotationsButton: LabeledImageView?
    private val statsButton: LabeledImageView?
    private val videoTrackAdapter: VideoTrackAdapter
    /**
     * The two adapters back the two lists of the track popup, and their item counts decide
     * hasSelectableTracks.
     */
    private val audioTrackAdapter: AudioTrackAdapter
    /**
     * Both popup content views are inflated once with no parent and reused every time their popup
     * is shown.
     */
    private val moreVideosLayout: ConstraintLayout
    private val moreVideosPopup: RecyclerPopupWindow
    private val infoLayout: RelativeLayout
    private val infoPopup: LabelPopupWindow

    /**
     * Returns -1 when there is no player; otherwise it returns player.duration converted by
     * scaleDurationToSeekbarMs.
     */
    private val duration: Long
        get() {
            val player = player ?: return -1L
            return scaleDurationToSeekbarMs(player.duration)
        }

    /**
     * Returns -1 when there is no player; otherwise it returns currentPosition converted by
     * scaleTimelineToSeekbarMs.
     */
    private val position: Long
        get() {
            val player = player ?: return -1L
            return scaleTimelineToSeekbarMs(player.currentPosition)
        }

    fun setExoDorisPlayerControlViewListener(exoDorisPlayerControlViewListener: ExoDorisPlayerControlViewListener?) {

    }

    /**
     * Moves controlsListener from the old player to the new one around the base call. The identity
     * check stops a repeated call with the same player from registering the listener twice.
     */
    override fun setPlayer(player: Player?) {
        if (this.player === player) {
            return
        }

        val oldPlayer = this.player
        val listener = controlsListener
        oldPlayer?.removeListener(listener)

        super.setPlayer(player)
        // this.player is read after super.setPlayer, so the listener is attached to whatever
        // player the base class now holds.
        this.player?.addListener(listener)

        if (player is WrappedPlayer) {
            throw NullPointerException()
        }

        updateAll()
    }

    init {
        // Attributes are read only when the view is inflated from XML. Each index is a position in
        // ViewAttributes.attributeIds, and the current field value is the fallback when the
        // attribute is absent.
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(attrs,
                    ViewAttributes.attributeIds, 0, 0)
            try {
                showFavoriteButton = a.getBoolean(5, showFavoriteButton)
                showMoreVideosButton = a.getBoolean(7, showMoreVideosButton)
                showWatchlistButton = a.getBoolean(11, showWatchlistButton)
                showReplayButton = a.getBoolean(8, showReplayButton)
                showAnnotationsButton = a.getBoolean(2, showAnnotationsButton)
                showInfoButton = a.getBoolean(6, showInfoButton)
                showStatsButton = a.getBoolean(9, showStatsButton)
                showEpgButton = a.getBoolean(4, showEpgButton)
                showSubtitleButton = a.getBoolean(10, showSubtitleButton)
                showAudioLanguageButton = a.getBoolean(3, showAudioLanguageButton)
                title = a.getString(12)
                description = a.getString(1)
            } finally {
                // Recycling in finally returns the TypedArray even if one of the reads throws.
                a.recycle()
            }
        }

        setShowNextButton(false)
        setShowPreviousButton(false)
        channelLogoUrl = null
        isFavorite = false
        isLive = false
        dvrWindowActive = false
        infoPopupShowing = false
        moreVideosShowing = false
        scrubbing = false

        // The lookups run after the base constructor has finished, so they search the layout it
        // has already built. A missing id yields null rather than an error.
        overlayContainer = findViewById(R.id.doris_overlay)
        channelLogo = findViewById(R.id.doris_channel_logo)
        titleView = findViewById(R.id.doris_episode_name)
        episodeTitleView = findViewById(R.id.doris_episode_title)
        elapsedTimeView = findViewById(R.id.exo_position)
        remainingTimeView = findViewById(R.id.exo_duration)
        scrubTimeView = findViewById(R.id.doris_scrub_time)
        val timeSeparator: TextView? = findViewById(R.id.exo_time_separator)
        liveGroup = findViewById(R.id.doris_live_bottom)
        liveBadge = findViewById(R.id.doris_live_badge)
        programDateView = findViewById(R.id.doris_program_date)
        dvrControl = findViewById(R.id.doris_live_dvr_control)
        focusGroup = findViewById(R.id.focus_group)
        playlistView = findViewById(R.id.doris_playlist)
        bottomComponentLayout = findViewById(R.id.doris_bottom_component)
        guideline = findViewById(R.id.doris_guideline)
        previewImage = findViewById(R.id.doris_preview_image)

        liveContainer = findViewById(R.id.doris_live_container)
        // The live container takes both clicks, which seek to the default position, and focus
        // changes.
        if (liveContainer != null) {
            liveContainer.onFocusChangeListener = controlsListener
            liveContainer.setOnClickListener(controlsListener)
        }

        timeBar = findViewById(R.id.exo_progress)
        if (timeBar != null) {
            // Posting defers the runnable to the UI message queue instead of running it during
            // construction.
            timeBar.post(ActionRunnable(this, 1))
            // With a key count increment of 60, each D-pad press on the time bar moves one
            // sixtieth of the duration; in a 60-minute video that is one minute per press.
            timeBar.setKeyCountIncrement(60)
            timeBar.onFocusChangeListener = controlsListener
            // Registers this view's onScrubStart, onScrubMove and onScrubStop with the bar.
            timeBar.addListener(this)
        }

        // All buttons share controlsListener. Some also report focus changes, but onFocusChange
        // acts only on the time bar.
        favoriteButton = findViewById(R.id.doris_favorite_button)
        favoriteButton?.setOnClickListener(controlsListener)
        watchlistButton = findViewById(R.id.doris_watchlist_button)
        watchlistButton?.setOnClickListener(controlsListener)
        previousButton = findViewById(R.id.exo_prev)
        previousButton?.onFocusChangeListener = controlsListener
        nextButton = findViewById(R.id.exo_next)
        nextButton?.onFocusChangeListener = controlsListener
        fastForwardButton = findViewById(R.id.exo_ffwd)
        fastForwardButton?.onFocusChangeListener = controlsListener
        fastForwardButton?.setOnClickListener(controlsListener)
        rewindButton = findViewById(R.id.exo_rew_with_amount)
        rewindButton?.onFocusChangeListener = controlsListener
        rewindButton?.setOnClickListener(controlsListener)
        infoButton = findViewById(R.id.doris_info_button)
        infoButton?.setOnClickListener(controlsListener)
        infoButton?.onFocusChangeListener = controlsListener
        moreVideosButton = findViewById(R.id.doris_more_videos_button)
        moreVideosButton?.setOnClickListener(controlsListener)
        moreVideosButton?.onFocusChangeListener = controlsListener
        epgButton = findViewById(R.id.doris_epg_button)
        epgButton?.setOnClickListener(controlsListener)
        epgButton?.onFocusChangeListener = controlsListener
        annotationsButton = findViewById(R.id.doris_annotations_button)
        annotationsButton?.setOnClickListener(controlsListener)
        annotationsButton?.onFocusChangeListener = controlsListener
        statsButton = findViewById(R.id.doris_stats_button)
        statsButton?.setOnClickListener(controlsListener)
        statsButton?.onFocusChangeListener = controlsListener

        videoTrackAdapter = VideoTrackAdapter()
        audioTrackAdapter = AudioTrackAdapter()
        moreVideosLayout = LayoutInflater.from(context).inflate(
                R.layout.doris_popup_track_selection, null) as ConstraintLayout
        // The popup is given both adapters here; showMoreVideos assigns them to its lists again
        // each time it opens.
        moreVideosPopup = RecyclerPopupWindow(moreVideosLayout, videoTrackAdapter, audioTrackAdapter)
        moreVideosPopup.setOnDismissListener(controlsListener)
        infoLayout = LayoutInflater.from(context).inflate(
                R.layout.doris_popup_label, null) as RelativeLayout
        infoPopup = LabelPopupWindow(infoLayout)
        infoPopup.setOnDismissListener(controlsListener)
        ResourceHelper(resources)
        // Registers this view for onProgressUpdate and onDvrWindowUpdate, and turns off the base
        // show and hide animation.
        setProgressUpdateListener(this)
        setDvrWindowListener(this)
        setAnimationEnabled(false)
        // INVISIBLE keeps the button's layout space but fails isVisibleAndEnabled. As a result,
        // the focus routing in updateNavigation, onClick and onDismiss skips these buttons until
        // they are made VISIBLE.
        previousButton?.visibility = View.INVISIBLE
        if (nextButton != null) {
            nextButton.visibility = View.INVISIBLE
            nextButton.post(ViewActionRunnable(nextButton, 1))
        }
    }

    fun getTimeBar(): DefaultTimeBar? {
        return timeBar
    }

    /**
     * Places a popup horizontally over the scrub position, then clamps it inside the bar; duration
     * must be positive for the ratio to be finite. Example at 320 dpi: the extra padding is 32 px.
     * With a bar 1000 px wide at x=100, side paddings of 20+20 and a popup 100 px wide, adjWidth =
     * 928. At half position this gives 16 + 100 + 464 + 40 − 50 = 570, which lies inside the bar
     * and is returned unchanged.
     */
    fun computeScrubPopupX(timeBar: DefaultTimeBar, popup: View, duration: Long, position: Long): Float {
        val padding = (timeBar.paddingLeft + timeBar.paddingRight).toFloat()
        // 16dp in whole pixels.
        val padding2 = (context.resources.displayMetrics.densityDpi / 160.0f * 16.0f).toInt().toFloat()
        val halfWidth = popup.width / 2
        val adjWidth = timeBar.width - padding - padding2
        val posRatio = position.toFloat() / duration
        var popupX = padding2 / 2.0f + (timeBar.x + adjWidth * posRatio + padding) - halfWidth

        // Clamping keeps the popup's left edge at or right of the bar's start and its right edge
        // at or left of the bar's end.
        if (popupX < timeBar.x) {
            popupX = timeBar.x
        } else if (popupX + popup.width > timeBar.x + timeBar.width) {
            popupX = timeBar.x + timeBar.width - popup.width
        }

        return popupX
    }

    /**
     * The popups are not children of this view, so hiding the controls does not remove them by
     * itself; dismissing them here also triggers onDismiss.
     */
    override fun hide() {
        super.hide()
        moreVideosPopup.dismiss()
        infoPopup.dismiss()
    }

    /**
     * Removing the pending runnable first means only the latest request counts. A new request
     * restarts the 800 ms wait, and now=true replaces any pending delay with an immediate post.
     */
    fun scheduleHide(now: Boolean) {
        hideHandler.removeCallbacks(hideInfoRunnable)
        hideHandler.postDelayed(hideInfoRunnable, (if (now) 0 else 800).toLong())
    }

    /**
     * Hides the scrub label only if the time bar is not focused when it runs, so focus that
     * returns within the delay keeps the label showing.
     */
    inner class HideInfoRunnable : Runnable {

        override fun run() {
            val timeBar = timeBar
            if (scrubTimeView != null && timeBar != null && !timeBar.isFocused) {
                scrubTimeView.visibility = View.GONE
            }
        }
    }

    /**
     * Subtitles count with at least one video-adapter item, but audio needs at least two entries
     * to offer a choice. For example, one audio track and no subtitles gives false, so
     * updateTrackLists and updateNavigation hide the more-videos button.
     */
    fun hasSelectableTracks(): Boolean {
        return showSubtitleButton && videoTrackAdapter.getItemCount() > 0 ||
                showAudioLanguageButton && audioTrackAdapter.getItemCount() > 1
    }

    /**
     * Does nothing for non-live content, so VOD colors and focus routes stay as set elsewhere.
     */
    fun updateLiveControls(behindLiveEdge: Boolean) {
        if (!isLive) {
            return
        }

        // The live container appears only during DVR playback behind the edge. Outside DVR its
        // visibility is left to updateControlsVisibility.
        if (liveContainer != null && dvrWindowActive) {
            liveContainer.visibility = if (behindLiveEdge) View.VISIBLE else View.GONE
        }

        if (liveGroup != null && liveBadge != null) {
            throw NullPointerException()
        }

        // The DVR control shows when playback is at the edge or there is no DVR window, and hides
        // only when playback is behind the edge with DVR active.
        if (dvrControl != null) {
            dvrControl.visibility = if (!behindLiveEdge || !dvrWindowActive) View.VISIBLE else View.GONE
        }

        if (fastForwardButton != null) {
            fastForwardButton.setEnable(behindLiveEdge)
            if (previousButton != null && nextButton != null) {
                if (!behindLiveEdge) {
                    // At the live edge, fast-forward is disabled, so moving right from previous or
                    // next stays on the same button instead of landing on it.
                    previousButton.setNextFocusRightId(R.id.exo_prev)
                    nextButton.setNextFocusRightId(R.id.exo_next)
                } else {
                    previousButton.setNextFocusRightId(R.id.exo_ffwd)
                    nextButton.setNextFocusRightId(R.id.exo_ffwd)
                }
            }
            // Behind the edge, moving right from fast-forward reaches the live container; at the
            // edge, focus stays on fast-forward.
            fastForwardButton.setNextFocusRightId(if (behindLiveEdge) R.id.doris_live_container else R.id.exo_ffwd)
        }

        // Behind the edge the bar uses muted surface tints. At the edge all three parts use
        // primaryColor, so played and unplayed are indistinguishable. This overwrites the unplayed
        // and buffered tints that setPrimaryColor set.
        if (timeBar != null) {
            if (behindLiveEdge) {
                timeBar.setPlayedColor(resources.getColor(R.color.colorOnSurface_70Percent))
                timeBar.setUnplayedColor(resources.getColor(R.color.colorOnSurface_40Percent))
                timeBar.setBufferedColor(resources.getColor(R.color.colorOnSurface_40Percent))
            } else {
                timeBar.setPlayedColor(primaryColor)
                timeBar.setUnplayedColor(primaryColor)
                timeBar.setBufferedColor(primaryColor)
            }
        }
    }

    /**
     * Attaching is one of the two points, with show, where deferred navigation state gets applied
     * through updateAll.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachedToWindow = true
        updateAll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attachedToWindow = false
    }

    /**
     * Recomputes visibility only when the DVR state actually flips.
     */
    override fun onDvrWindowUpdate(dvrWindowActive: Boolean) {
        if (this.dvrWindowActive != dvrWindowActive) {
            this.dvrWindowActive = dvrWindowActive
            updateControlsVisibility()
        }
    }

    /**
     * Runs on each base-class progress tick. The remaining time is written before the scrubbing
     * check, so it keeps counting during a drag.
     */
    override fun onProgressUpdate(position: Long, bufferedPosition: Long) {
        if (player == null) {
            return
        }

        val duration = duration
        if (remainingTimeView != null) {
            // This uses the position passed in with the scaled duration getter. For example, a
            // duration of 600000 and a position of 540000 show "1:00".
            remainingTimeView.setText("" + Util.getStringForTime(timeBuilder, formatter,
                    duration - position))
        }

        if (scrubbing) {
            // Ignore progress updates while the user is scrubbing.
            return
        }

        // The scrub label follows playback only while the time bar has focus.
        if (timeBar != null && timeBar.isFocused) {
            updateScrubTime(timeBar, position)
        }

        // Example: with a duration of 3600000 and a position of 3580000, the gap is 20000, so
        // playback counts as at the edge. At 3570000 the gap is 30000, so it counts as behind.
        behindLiveEdge = duration - position > 25000
        updateLiveControls(behindLiveEdge)
    }

    /**
     * Updates the label and preview on each move. The live check uses the scrubbed position rather
     * than the playing one, so controls react to where the drag would land.
     */
    override fun onScrubMove(timeBar: TimeBar, position: Long) {
        if (player == null) {
            return
        }

        updateScrubTime(timeBar as DefaultTimeBar, position)

        // The preview is made visible right away, but loading it is posted as a PreviewImageTask
        // with the bar and the scaled duration.
        if (previewImage != null && thumbnailPreviewSource != null) {
            val duration = duration
            previewImage.visibility = View.VISIBLE
            previewImage.post(
                    PreviewImageTask(
                            this,
                            position,
                            timeBar,
                            duration
                    )
            )
        }

        behindLiveEdge = duration - position > 25000
        updateLiveControls(behindLiveEdge)
    }

    /**
     * scrubbing is set before the player check, so progress updates stay suppressed even when
     * there is no player.
     */
    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        scrubbing = true
        if (player == null) {
            return
        }

        updateScrubTime(timeBar as DefaultTimeBar, position)

        if (previewImage != null && thumbnailPreviewSource != null) {
            val duration = duration
            previewImage.visibility = View.VISIBLE
            previewImage.post(
                    PreviewImageTask(
                            this,
                            position,
                            timeBar,
                            duration
                    )
            )
        }

        behindLiveEdge = duration - position > 25000
        updateLiveControls(behindLiveEdge)
    }

    /**
     * scrubbing is cleared before the player check so that progress updates resume in every case.
     */
    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        scrubbing = false
        if (player == null) {
            return
        }


        // The delayed hide is scheduled only when the bar still has focus; if focus has moved
        // away, onFocusChange has already requested an immediate hide.
        if (this.timeBar != null && this.timeBar.isFocused) {
            scheduleHide(false)
        }

        previewImage?.visibility = View.GONE

        behindLiveEdge = duration - position > 25000
        updateLiveControls(behindLiveEdge)
    }

    /**
     * A timeout of 0 keeps the controls on screen while a popup is open; otherwise they auto-hide
     * after 5000 ms.
     */
    fun updateShowTimeout() {
        if (!infoPopupShowing && !moreVideosShowing) {
            showTimeoutMs = 5000
        } else {
            showTimeoutMs = 0
        }
    }

    /**
     * Reflects isFavorite only; clicks on the button do not change the flag, so callers must use
     * setIsFavorite.
     */
    fun updateFavoriteIcon() {
        if (favoriteButton == null) {
            return
        }
        if (isFavorite) {
            favoriteButton.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.doris_favourite_active, null))
        } else {
            favoriteButton.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.doris_favourite_inactive, null))
        }
    }

    /**
     * A zero start or end leaves the previous text in place. If either formatted string is empty,
     * the view is cleared instead of showing half a range.
     */
    fun setProgramDateRange(startTime: Long, endTime: Long, timePattern: String) {
        if (programDateView != null && startTime != 0L && endTime != 0L) {
            val start = j_2.l(startTime, timePattern)
            val end = j_2.l(endTime, timePattern)

            programDateView.text = if (start.isEmpty() || end.isEmpty()) "" else "$start - $end"
        }
    }

    fun setThumbnailsPreviewUrl(url: String?) {
        // A source is created even for a null url, so after any call here the scrub callbacks
        // treat previews as available.
        this.thumbnailPreviewSource = BifThumbnailSource(url)
    }

    /**
     * Stores the title so that a later updateAll writes the same text, and updates both the inline
     * view and the info popup now.
     */
    fun setTitle(title: String?) {
        this.title = title
        titleView?.apply {
            text = title
        }
        infoPopup.titleView?.apply {
            text = title
        }
    }

    /**
     * Chooses one of three layouts: live with DVR shows the bar and transport buttons, plain live
     * hides both, and VOD shows times and hides the live views.
     */
    fun updateControlsVisibility() {
        val live = isLive
        val liveGroup = liveGroup
        val channelLogo = channelLogo
        val remainingTimeView = remainingTimeView
        val elapsedTimeView = elapsedTimeView
        val timeBar: View? = timeBar
        val liveContainer = liveContainer

        // The DVR branch leaves liveContainer alone, because updateLiveControls decides it from
        // the behind-edge state.
        if (live && dvrWindowActive) {
            timeBar?.visibility = View.VISIBLE
            elapsedTimeView?.visibility = View.GONE
            remainingTimeView?.visibility = View.GONE
            channelLogo?.visibility = View.VISIBLE
            liveGroup?.visibility = View.VISIBLE
            setShowPlayPauseButton(true)
            setShowRewindButton(true)
            setShowFastForwardButton(true)
        } else if (live) {
            timeBar?.visibility = View.GONE
            elapsedTimeView?.visibility = View.GONE
            remainingTimeView?.visibility = View.GONE
            channelLogo?.visibility = View.VISIBLE
            liveContainer?.visibility = View.GONE
            liveGroup?.visibility = View.VISIBLE
            setShowPlayPauseButton(false)
            setShowRewindButton(false)
            setShowFastForwardButton(false)
        } else {
            timeBar?.visibility = View.VISIBLE
            elapsedTimeView?.visibility = View.VISIBLE
            remainingTimeView?.visibility = View.VISIBLE
            channelLogo?.visibility = View.GONE
            liveContainer?.visibility = View.GONE
            liveGroup?.visibility = View.GONE
            setShowPlayPauseButton(true)
            setShowRewindButton(true)
            setShowFastForwardButton(true)
        }
    }

    /**
     * Reapplies every stored field to the views. updateNavigation runs first, but only has an
     * effect when the view is visible and attached; updateControlsVisibility runs last and settles
     * the live and VOD layout.
     */
    fun updateAll() {
        updateNavigation()
        updateTrackLists()
        channelLogo?.apply {
            Picasso.get().load(channelLogoUrl).into(this, null)
        }
        titleView?.apply {
            text = title
        }
        infoPopup.titleView?.apply {
            text = title
        }
        episodeTitleView?.apply {
            text = episodeTitle
        }
        infoPopup.detailView?.apply {
            text = description
        }
        updateControlsVisibility()
        updateShowTimeout()
        updateFavoriteIcon()
    }

    /**
     * Clears both adapters and then re-evaluates the more-videos button from the resulting counts.
     */
    fun updateTrackLists() {
        videoTrackAdapter.items = emptyList()
        audioTrackAdapter.items = emptyList()

        player

        setVisibleOrGone(moreVideosButton, hasSelectableTracks())
    }

    /**
     * Applies the show* flags only while the view is visible and attached; otherwise the flags
     * wait for the next updateAll.
     */
    fun updateNavigation() {
        if (isVisible && attachedToWindow) {
            setVisibleOrGone(favoriteButton, showFavoriteButton)
            setVisibleOrGone(watchlistButton, showWatchlistButton)
            var showInfo = showInfoButton
            // A null description hides the info button whatever showInfoButton says, because the
            // popup would have no text.
            if (description == null) {
                showInfo = false
            }
            setVisibleOrGone(infoButton, showInfo)
            setVisibleOrGone(moreVideosButton, hasSelectableTracks())
            setVisibleOrGone(epgButton, showEpgButton)
            setVisibleOrGone(annotationsButton, showAnnotationsButton)
            setVisibleOrGone(statsButton, showStatsButton)

            val next = nextButton
            val previous = previousButton
            // Down from the time bar goes to previous if it is usable, else to next. If neither is
            // usable, the earlier setting is kept.
            if (timeBar != null) {
                if (isVisibleAndEnabled(previous)) {
                    timeBar.setNextFocusDownId(R.id.exo_prev)
                } else if (isVisibleAndEnabled(next)) {
                    timeBar.setNextFocusDownId(R.id.exo_next)
                }
            }

            // The playlist's up route mirrors the time bar's down route, so up and down between
            // them land on the same button.
            val list = playlistView
            if (isVisibleAndEnabled(previous)) {
                list?.setNextFocusUpId(R.id.exo_prev)
            } else if (isVisibleAndEnabled(next)) {
                list?.setNextFocusUpId(R.id.exo_next)
            }
        }
    }

    /**
     * The timeout is updated before super.show so that the base class's auto-hide starts with the
     * current value.
     */
    override fun show() {
        updateShowTimeout()
        super.show()
        updateAll()

        // For live content without DVR there is no time bar to hold focus. Focus goes to the focus
        // group unless the bottom panel already has it.
        if (isLive && !dvrWindowActive) {
            focusGroup?.apply {
                if (!hasFocus()) {
                    val layout = bottomComponentLayout
                    if (layout != null && !layout.hasFocus()) requestFocus()
                    for (i in 0 until childCount) {
                        val v = getChildAt(i)
                        // A child's down target is the bottom panel only when that panel is
                        // visible, enabled and non-empty. Otherwise it points to the child itself,
                        // so pressing down does nothing.
                        if (layout != null && layout.visibility == View.VISIBLE && layout.isEnabled && layout.childCount > 0) {
                            v.setNextFocusDownId(layout.id)
                        } else {
                            v.setNextFocusDownId(v.id)
                        }
                    }
                }
            }
        }
    }

    /**
     * A single listener instance for the player, all buttons, both popups and focus changes; it
     * compares views by identity to decide what to do.
     */
    inner class ControlsEventListener : Player.Listener, View.OnClickListener, PopupWindow.OnDismissListener, View.OnFocusChangeListener {

        override fun onClick(view: View) {
            val player = player

            // Without a player every click is ignored, including those of buttons that need no
            // player.
            if (player == null) {
                return
            }

            if (view === moreVideosButton) {
                showMoreVideos()
                showMoreVideos()
            } else if (view === infoButton) {
                if (infoLayout != null) {
                    // Dismissing first lets showAtLocation start from a closed popup, so a second
                    // click re-centres it. The dismiss runs onDismiss, which resets the flags
                    // before they are set again below.
                    infoPopup.dismiss()

                    val popupWidth = infoPopup.padding
                    infoPopup.width = popupWidth
                    infoPopup.showAtLocation(this@ExoDorisPlayerTvControlView, Gravity.NO_GRAVITY,
                            width / 2 - popupWidth / 2, 60)
                    infoPopupShowing = true
                    updateShowTimeout()
                    overlayContainer?.visibility = View.GONE
                }
            } else if (view === favoriteButton ||
                    view === watchlistButton ||
                    view === epgButton) {
                // No action for these buttons.
            } else if (view === liveContainer) {
                // After the seek, updateLiveControls will hide the container, so focus is moved to
                // previous or next first to avoid leaving it on a vanishing view.
                player.seekToDefaultPosition()

                if (isVisibleAndEnabled(previousButton)) {
                    previousButton?.requestFocus()
                } else if (isVisibleAndEnabled(nextButton)) {
                    nextButton?.requestFocus()
                }
            } else if (view === fastForwardButton) {
                seekForward()
            } else if (view === rewindButton) {
                seekBack()
            }
        }

        /**
         * Only focus changes of the time bar matter, and only when both the bar and the scrub
         * label exist.
         */
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            val timeBar = timeBar
            if (timeBar != null && scrubTimeView != null) {
                if (view === timeBar) {
                    if (hasFocus) {
                        timeBar.showScrubber()
                        updateScrubTime(timeBar, position)
                    } else {
                        timeBar.hideScrubber(false)
                        // The hide is posted rather than run directly, and HideInfoRunnable checks
                        // focus again when it runs.
                        scheduleHide(true)
                    }
                }
            }
        }

        /**
         * Also runs when hide() or a new show dismisses a popup. Focus is restored only if one of
         * the popups had been open, first to previous, then next, then the focus group.
         */
        override fun onDismiss() {
            if (infoPopupShowing || moreVideosShowing) {
                if (isVisibleAndEnabled(previousButton)) {
                    previousButton?.requestFocus()
                } else if (isVisibleAndEnabled(nextButton)) {
                    nextButton?.requestFocus()
                } else {
                    val group = focusGroup
                    if (group != null && !group.hasFocus()) {
                        group.requestFocus()
                    }
                }
            }

            // Clearing both flags and recomputing restores the 5000 ms auto-hide and brings the
            // overlay back.
            infoPopupShowing = false
            moreVideosShowing = false
            updateShowTimeout()
            overlayContainer?.visibility = View.VISIBLE
        }

        /**
         * Track changes rebuild the adapter lists and the more-videos button.
         */
        override fun onTracksChanged(tracks: Tracks) {
            updateTrackLists()
        }
    }

    /**
     * Updates the layout immediately, but colors and focus routes follow only at the next progress
     * or scrub callback, through updateLiveControls.
     */
    fun setIsLive(isLive: Boolean) {
        this.isLive = isLive
        updateControlsVisibility()
    }

    fun setIsFavorite(isFavorite: Boolean) {
        this.isFavorite = isFavorite
        updateFavoriteIcon()
    }

    override fun setLimitedSeekRange(range: LimitedSeekRange?) {
        // The live state is only touched when a range is set now or was set before.
        val changed = range != null || limitedSeekRange != null
        // changed is computed before super replaces limitedSeekRange. For example, null to null
        // leaves isLive untouched, while a range changed to null still re-evaluates it through
        // isUseLiveAsVod.
        super.setLimitedSeekRange(range)
        if (changed) {
            setIsLive(!LimitedSeekRange.isUseLiveAsVod(range))
        }
    }

    fun setChannelLogo(logoUrl: String?) {
        // A null url keeps the previous logo and url instead of clearing them.
        if (logoUrl == null) {
            return
        }
        this.channelLogoUrl = logoUrl
        channelLogo?.let {
            Picasso.get().load(channelLogoUrl).into(it, null)
        }
    }

    /**
     * Stored for updateAll and written to the view at once.
     */
    fun setEpisodeTitle(title: String?) {
        this.episodeTitle = title
        episodeTitleView?.apply {
            text = title
        }
    }

    /**
     * The description also controls the info button: when it is null, the next updateNavigation
     * hides that button.
     */
    fun setDescription(description: String?) {
        this.description = description
        infoPopup.detailView?.apply {
            text = description
        }
    }

    fun setLabels(labels: TileLabels?) {
    }

    fun setMoreVideosTiles(tiles: List<VideoTile>?) {
        // A null or empty list changes nothing, so an earlier playlist stays visible.
        if (tiles != null && tiles.isNotEmpty()) {
            val list = playlistView
            val guideline = guideline
            if (list != null && guideline != null) {
                // Down from each transport button now leads into the playlist;
                // setBottomComponentView redirects the same routes to the bottom panel if called
                // later.
                previousButton?.setNextFocusDownId(R.id.doris_playlist)
                nextButton?.setNextFocusDownId(R.id.doris_playlist)
                fastForwardButton?.setNextFocusDownId(R.id.doris_playlist)
                rewindButton?.setNextFocusDownId(R.id.doris_playlist)

                val params = guideline.layoutParams as ConstraintLayout.LayoutParams
                // Resets the guideline to its collapsed value before the playlist shows, and
                // FocusGuideListener animates from there.
                params.guideEnd = DEFAULT_GUIDE_LENGTH_DP
                guideline.layoutParams = params
                list.setOnSelectionListener(FocusGuideListener(params))
                list.setVideoTiles(tiles)
                list.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sets the played color now and keeps the value for updateLiveControls, which later overwrites
     * all three tints depending on the edge state.
     */
    fun setPrimaryColor(@ColorInt primaryColor: Int) {
        this.primaryColor = primaryColor
        timeBar?.let {
            it.setPlayedColor(primaryColor)
            it.setUnplayedColor(resources.getColor(R.color.colorOnSurface_40Percent))
            it.setBufferedColor(resources.getColor(R.color.colorOnSurface_40Percent))
        }
    }

    fun setShowAnnotationsButton(showAnnotationsButton: Boolean) {
        // Each show* setter stores its flag and calls updateNavigation, which applies it only if
        // the view is visible and attached; otherwise the next updateAll picks it up.
        this.showAnnotationsButton = showAnnotationsButton
        updateNavigation()
    }

    fun setShowAudioLanguageButton(showAudioLanguageButton: Boolean) {
        this.showAudioLanguageButton = showAudioLanguageButton
        updateNavigation()
    }

    fun setShowEpgButton(showEpgButton: Boolean) {
        this.showEpgButton = showEpgButton
        updateNavigation()
    }

    fun setShowFavoriteButton(showFavoriteButton: Boolean) {
        this.showFavoriteButton = showFavoriteButton
        updateNavigation()
    }

    fun setShowInfoButton(showInfoButton: Boolean) {
        this.showInfoButton = showInfoButton
        updateNavigation()
    }

    fun setShowMoreVideosButton(showMoreVideosButton: Boolean) {
        this.showMoreVideosButton = showMoreVideosButton
        updateNavigation()
    }

    fun setShowReplayButton(showReplayButton: Boolean) {
        this.showReplayButton = showReplayButton
        updateNavigation()
    }

    fun setShowStatsButton(showStatsButton: Boolean) {
        this.showStatsButton = showStatsButton
        updateNavigation()
    }

    override fun setShowSubtitleButton(showSubtitleButton: Boolean) {
        this.showSubtitleButton = showSubtitleButton
        updateNavigation()
    }

    fun setShowWatchlistButton(showWatchlistButton: Boolean) {
        this.showWatchlistButton = showWatchlistButton
        updateNavigation()
    }

    /**
     * Only children that are visible and enabled right now get the new focusability; hidden
     * children keep their old value.
     */
    override fun setFocusable(focusable: Boolean) {
        super.setFocusable(focusable)
        MoveFocus(timeBar, focusable)
        MoveFocus(favoriteButton, focusable)
        MoveFocus(watchlistButton, focusable)
        MoveFocus(previousButton, focusable)
        MoveFocus(nextButton, focusable)
        MoveFocus(fastForwardButton, focusable)
        MoveFocus(rewindButton, focusable)
        MoveFocus(infoButton, focusable)
        MoveFocus(moreVideosButton, focusable)
        MoveFocus(epgButton, focusable)
        MoveFocus(annotationsButton, focusable)
        MoveFocus(statsButton, focusable)
    }

    /**
     * Applies the same visible-and-enabled filter as setFocusable, for touch-mode focus.
     */
    override fun setFocusableInTouchMode(focusableInTouchMode: Boolean) {
        super.setFocusableInTouchMode(focusableInTouchMode)
        setFocusableInTouchModeIfUsable(timeBar, focusableInTouchMode)
        setFocusableInTouchModeIfUsable(favoriteButton, focusableInTouchMode)
        setFocusableInTouchModeIfUsable(watchlistButton, focusableInTouchMode)
        setFocusableInTouchModeIfUsable(previousButton, focusableInTouchMode)
        setFocusableInTouchModeIfUsable(nextButton, focusableInTouchMode)
        setFocusableInTouchModeIfUsable(fastForwardButton, focusableInTouchMode)
        setFocusableInTouchModeIfUsable(rewindButton, focusableInTouchMode)
        setFocusableInTouchModeIfUsable(infoButton, focusableInTouchMode)
        setFocusableInTouchModeIfUsable(moreVideosButton, focusableInTouchMode)
        setFocusableInTouchModeIfUsable(epgButton, focusableInTouchMode)
        setFocusableInTouchModeIfUsable(annotationsButton, focusableInTouchMode)
        setFocusableInTouchModeIfUsable(statsButton, focusableInTouchMode)
    }

    /**
     * Adapters are reassigned each time so that the lists show the current track items.
     */
    fun showMoreVideos() {
        if (moreVideosLayout != null) {
            val popup = moreVideosPopup
            val trackPopup = popup.firstList
            trackPopup?.apply {
                adapter = videoTrackAdapter
                requestFocus()
            }
            popup.secondList?.apply {
                adapter = audioTrackAdapter
            }
            // Dismissing first makes showAtLocation work from a closed popup and runs onDismiss,
            // which resets the flags before they are set again below.
            popup.dismiss()
            val content = popup.contentView
            // With UNSPECIFIED specs the content reports its natural height, which becomes the
            // popup height; the width comes from itemSpacing.
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val height = content.measuredHeight
            val width = popup.itemSpacing
            popup.width = (width)
            popup.height = (height)
            popup.showAtLocation(this, Gravity.NO_GRAVITY,
                    this@ExoDorisPlayerTvControlView.width / 2 - width / 2,
                    60)
            // Making the popup focusable after it is shown only takes effect once update() is
            // called, which lets the D-pad reach the lists.
            popup.isFocusable = (true)
            popup.update()
            popup.firstList?.apply {
                requestFocus()
            }
            // Setting the flag drops the auto-hide timeout to 0 while the popup is open.
            moreVideosShowing = true
            updateShowTimeout()
            overlayContainer?.visibility = View.GONE
        }
    }

    /**
     * Seeks only when the player allows the command, then refreshes the scrub label with the new
     * position and schedules its hide after 800 ms.
     */
    fun seekBack() {
        val player = player
        if (player != null && player.isCommandAvailable(Player.COMMAND_SEEK_BACK)) {
            player.seekBack()
            timeBar?.let {
                updateScrubTime(it, position)
                scheduleHide(false)
            }
        }
    }

    /**
     * Forward seeks are skipped after playback has ended as well as when the command is
     * unavailable.
     */
    fun seekForward() {
        val player = player
        if (player != null && player.playbackState != Player.STATE_ENDED
                && player.isCommandAvailable(Player.COMMAND_SEEK_FORWARD)) {
            player.seekForward()
            timeBar?.let {
                updateScrubTime(it, position)
                scheduleHide(false)
            }
        }
    }

    /**
     * Live content shows the remaining time with a leading minus and VOD shows the elapsed time.
     * For example, live with a duration of 600000 and a position of 540000 gives "-1:00", while
     * the same numbers on VOD give "9:00".
     */
    fun updateScrubTime(timeBar: DefaultTimeBar, position: Long) {
        val scrubTime: TextView = scrubTimeView ?: return
        val duration = duration

        scrubTime.text = if (isLive) "-" + Util.getStringForTime(timeBuilder, formatter,
                duration - position)
        else Util.getStringForTime(timeBuilder, formatter, position)

        // The EventTask is queued on the label's message queue rather than run inline.
        scrubTime.post(
                EventTask(
                        this,
                    timeBar,
                        0,
                        duration,
                        position
                )
        )
    }

    /**
     * Does nothing unless both the bottom panel and the guideline exist. Otherwise it redirects
     * down routes to the panel, collapses the guideline and replaces the panel's content with
     * newView.
     */
    fun setBottomComponentView(newView: View?, processor: BottomComponentLayout.FocusProcessor?) {
        bottomComponentLayout?.let { bottomComponentLayout ->
            val guideline = guideline
            guideline?.let { guideline ->
                previousButton?.setNextFocusDownId(R.id.doris_bottom_component)
                nextButton?.setNextFocusDownId(R.id.doris_bottom_component)
                fastForwardButton?.setNextFocusDownId(R.id.doris_bottom_component)
                rewindButton?.setNextFocusDownId(R.id.doris_bottom_component)

                moreVideosButton?.apply {
                    // more-videos gets a route down only for live content without DVR, where there
                    // is no time bar between it and the panel.
                    if (isLive && !dvrWindowActive) setNextFocusDownId(R.id.doris_bottom_component)
                }

                val params = guideline.layoutParams as ConstraintLayout.LayoutParams
                params.guideEnd = DEFAULT_GUIDE_LENGTH_DP
                guideline.layoutParams = params
                bottomComponentLayout.setFocusProcessor(processor)
                val changeListener = BottomComponentChangeListener()
                val density = resources.displayMetrics.density
                bottomComponentLayout.setOnChangedListener(changeListener)
                bottomComponentLayout.setNextFocusUpViews(nextButton, previousButton)
                // Any previous content is removed, so the panel holds at most the one view passed
                // in.
                bottomComponentLayout.removeAllViews()
                bottomComponentLayout.addView(newView)
                bottomComponentLayout.visibility = View.VISIBLE
            }
        }
    }

    class BottomComponentChangeListener : BottomComponentLayout.OnChangedListener

    /**
     * Uses GONE rather than INVISIBLE, so hidden buttons give up their layout space.
     */
    fun setVisibleOrGone(view: View?, visible: Boolean) {
        if (view == null)
            return
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Skips null views and views that are not both visible and enabled.
     */
    fun MoveFocus(view: View?, canFocus: Boolean) {
        if (view == null) {
            return
        }
        if (isVisibleAndEnabled(view)) {
            view.isFocusable = canFocus
        }
    }

    fun setFocusableInTouchModeIfUsable(view: View?, canFocus: Boolean) {
        if (view == null) {
            return
        }
        if (isVisibleAndEnabled(view)) {
            view.isFocusableInTouchMode = canFocus
        }
    }

    /**
     * Null, INVISIBLE, GONE and disabled views all count as unusable; every focus route in this
     * class relies on this check.
     */
    fun isVisibleAndEnabled(view: View?): Boolean {
        if (view == null) {
            return false
        }
        return view.visibility == View.VISIBLE && view.isEnabled
    }

    /**
     * Keeps the guideline's LayoutParams object and changes it in place on each animation frame.
     */
    inner class FocusGuideListener(private val params: ConstraintLayout.LayoutParams) :
        SelectionListener {

        override fun onTileSelected(tile: VideoTile?) {
        }

        /**
         * Expanding animates the guide end from 305 to 563, and collapsing runs the reverse. A new
         * animator is started on each call, with no cancel of an earlier one.
         */
        override fun animateGuide(guideExpanded: Boolean) {
            ValueAnimator.ofInt(
                if (guideExpanded) DEFAULT_GUIDE_LENGTH_DP else EXTENDED_GUIDE_LENGTH_DP,
                if (guideExpanded) EXTENDED_GUIDE_LENGTH_DP else DEFAULT_GUIDE_LENGTH_DP
            )
                .apply {
                    addUpdateListener(GuideAnimatorUpdateListener())
                }
                .start()
        }

        inner class GuideAnimatorUpdateListener : ValueAnimator.AnimatorUpdateListener {

            override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                // Reassigning the same params object to the guideline triggers a new layout with
                // the new guide end.
                params.guideEnd = valueAnimator.animatedValue as Int
                this@ExoDorisPlayerTvControlView.guideline?.setLayoutParams(params)
            }
        }

    }

    /**
     * Guide-end values used for the collapsed and expanded guideline; they are assigned to
     * guideEnd as they are.
     */
    companion object {
        private const val DEFAULT_GUIDE_LENGTH_DP = 305
        private const val EXTENDED_GUIDE_LENGTH_DP = 563
    }
}
