/*
 * Implements listener and function interfaces from SwipeRefreshLayout, RxJava, media3, AndroidX
 * core and Play services tasks, so one object can serve as any of them for the target it holds.
 * accept and apply choose their behaviour by the integer kind, casting target and the argument to
 * the types that kind expects. Several of those kinds only forward to a callable target. The other
 * overrides ignore kind and act on target directly, and some of them only perform casts.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import app.news.stories.NewsStoriesFragment
import app.fensatro.ContentFeedRepository
import app.fensatro.PredictionUiHandler
import app.devicetag.SentSsoIdErrorLogger
import app.ui.actions.MatchStatsFragment
import app.callbacks.ContentCallback
import io.reactivex.ObservableEmitter
import media.other.scafc.ui.live_scores.MatchesFragment
import media.other.scafc.ui.news.news_stories.NewsStoriesActivity
import othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed.ContentFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.search.VideoSearch
import app.callbacks.CallbackLambda
import app.callbacks.PrivacyPolicy
import app.membership.MembershipCallback

class ListenerDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : SwipeRefreshLayout.OnRefreshListener, Consumer<Any>, ContentCallback, InputConnectionCompat.OnCommitContentListener, ListenerSet.Event<Any>, io.reactivex.functions.Consumer<Any>, io.reactivex.functions.Function<Any, Any?>, SuccessContinuation<Any, Any> {

	/**
	 * Returns an already completed task holding the input value unchanged.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun then(p0: Any?): Task<Any> {
		// Remote Config's fetch continuation (SDK internals; the stand-in has none): done at once.
  /* The first commit's line (Remote Config ConfigFetchHandler synthetic):
		return ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, p0 as ConfigContainer) as Task<Any>
  */
		return Tasks.forResult(p0) as Task<Any>
	}

	override fun onContentSelected(type: Int, path: String?) {
		val fragment = target as NewsStoriesFragment
		// Only content type 2 opens NewsStoriesActivity with the path; any other type does
		// nothing.
		if (type == 2) {
			val intent = Intent(fragment.requireContext(), NewsStoriesActivity::class.java)
			intent.putExtra("news_path", path)
			fragment.startActivity(intent)
		}
	}

	override fun accept(p1: Any) {
		when (kind) {
			// Kinds 1, 3, 5 and 6 cast the argument to Throwable and otherwise ignore it.
			1 -> {
				val p1 = p1 as Throwable
				return Unit
			}

			2 -> {
				(target as CallbackLambda).invoke(p1)
			}

			3 -> {
				val p1 = p1 as Throwable
				return Unit
			}

			5 -> {
				val p1 = p1 as Throwable
				return Unit
			}

			6 -> {
				val p1 = p1 as Throwable
				return Unit
			}

			8 -> {
				(target as PredictionUiHandler).invoke(p1)
			}

			// Kind 11 emits the search result and then completes the emitter, so the emitter
			// receives exactly one value.
			11 -> {
				val p1 = p1 as VideoSearch
				val emitter = target as ObservableEmitter<VideoSearch>
				emitter.onNext(p1)
				emitter.onComplete()
			}

			12 -> {
				val p1 = p1 as Throwable
				val fragment = target as MatchesFragment
				// Only the message feed_error_404 shows the empty view; the spinner and loading
				// view are reset for any error.
				if (p1.message == "feed_error_404") {
					fragment.emptyView.visibility = View.VISIBLE
				}
				if (fragment.swipeRefresh.isRefreshing) {
					fragment.swipeRefresh.isRefreshing = false
				}
				fragment.loadingView?.visibility = View.GONE
			}

			13 -> {
				(target as CallbackLambda).invoke(p1)
			}

			14 -> {
				val p1 = p1 as Throwable
				val screen = target as MatchStatsFragment
				// Same rule as kind 12: only feed_error_404 shows the error view, while the
				// loading view is hidden for every error.
				if (p1.message == "feed_error_404") {
					screen.errorView.visibility = View.VISIBLE
				}
				screen.loadingView?.visibility = View.GONE
			}

			15 -> {
				(target as MembershipCallback).invoke(p1)
			}

			16 -> {
				(target as PrivacyPolicy).invoke(p1)
			}

			17 -> {
				(target as SentSsoIdErrorLogger).invoke(p1 as Throwable)
			}

			// Kind 22 only performs the two casts, which throw if the target or cue types do not
			// match.
			22 -> {
				// SubtitleExtractor's cue collection (library internals): nothing to collect here.
    /* The first commit's line (SubtitleExtractor synthetic):
				SubtitleExtractor.a(target as SubtitleExtractor, p1 as CuesWithTiming)
    */
				target as SubtitleExtractor
				p1 as CuesWithTiming
			}

			else -> {
				(target as PrivacyPolicy).invoke(p1)
			}
		}
	}

	override fun apply(p1: Any): Any? {
		return when (kind) {
			// Kind 7 records the feed's hashCode as lastPlayedId under the repository lock and
			// passes the feed through unchanged.
			7 -> {
				(target as ContentFeedRepository)
				val it = p1 as ContentFeed
				val isplit = it.hashCode()
				synchronized(target.lock) {
					target.lastPlayedId = isplit
					return it
				}
			}

			9 -> {
				(target as PrivacyPolicy).invoke(p1)
			}

			10 -> {
				(target as BlueBirdsListener).invoke(p1)
			}

			// Kinds 18, 24, 25, 27, 28 and any unlisted kind call target as a one-argument
			// function and return its result.
			18 -> {
				(target as (Any?) -> Any?).invoke(p1)
			}

			24 -> {
				(target as (Any?) -> Any?).invoke(p1)
			}

			25 -> {
				(target as (Any?) -> Any?).invoke(p1)
			}

			27 -> {
				(target as (Any?) -> Any?).invoke(p1)
			}

			28 -> {
				(target as (Any?) -> Any?).invoke(p1)
			}

			else -> {
				(target as (Any?) -> Any?).invoke(p1)
			}
		}
	}

	/**
	 * Only casts the target and the listener; no metadata is sent to the listener.
	 */
	override fun invoke(p1: Any) {
		// SimpleBasePlayer's metadata dispatch (library internals): nothing to tell.
		(target as MediaMetadata)
		val listener = p1 as Player.Listener
  /* The first commit's line (SimpleBasePlayer synthetic):
		SimpleBasePlayer.G(target, listener)
  */
	}

	/**
	 * Always returns false, reporting the committed content as not handled.
	 */
	override fun onCommitContent(
        contentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        // InputConnectionCompat's receive-content bridge (library internals): not handled here.
        /* The first commit's line (InputConnectionCompat synthetic):
        return InputConnectionCompat.a((target as View), contentInfo, flags, opts)
        */
        target as View
        return false
	}

	/**
	 * Pull-to-refresh reloads the news timeline on the target fragment.
	 */
	override fun onRefresh() {
		(target as NewsTimelineFragment).loadNewsTimeline()
	}
}
