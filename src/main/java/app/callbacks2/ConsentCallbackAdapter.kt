package app.callbacks2

import app.auth.ui.AuthTypeDialogHandler
import app.auth.ui.ContinuationHandler
import app.auth.ui.DispatchingFunction
import app.bracket.RankingSectionMapper
import app.fensatro.PredictionResultHandler
import app.fensatro.ResultHandler
import app.fensatro.ResultHandler2
import app.fensatro.ResultHandler3
import app.fensatro.TaskDispatcher2
import app.commentary.CommentaryListFragment
import app.concurrency.ThrowingBiPredicate
import app.concurrency.ThrowingConsumer
import app.concurrency.ThrowingFunction
import app.home.CallbackDispatcher
import app.home.ListenerAdapter
import app.home.ResultLambda
import app.init.ConsentHolder
import app.init.MultiDispatcher
import app.more.actions.MembershipChangeComparator
import app.rx2.PlaybackTracks
import app.rx2.PlayerEventListener
import app.ui2.ListUpdateHandler
import app.push.TokenProvider
import okhttp3.ResponseBody
import httpclient.BodyConverter
import app.progress.ProgressSource
import io.reactivex.Observable
import android.graphics.Canvas
import android.view.View
import androidx.arch.core.util.Function
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.paging.PageKeyedDataSource
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.navigation.NavigationView
import com.google.android.material.search.SearchView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import java.io.IOException
import media.other.scafc.MainActivity
import othermedia.android.clubcast_lib.fensatro_database.entities.clubcast_profile.ClubCastProfileFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.FixtureListFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken

// Shared adapter for many callback interfaces; kind selects what the wrapped target does.
class ConsentCallbackAdapter(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) :  
    ThrowingConsumer, 
    ConsentInformation.OnConsentInfoUpdateSuccessListener, 
    ThrowingFunction,
    BodyConverter, 
    ThrowingBiPredicate, 
    m_2, 
    Function<Any?, Any?>,
    LoginClient.OnCompletedListener,
    SynchronizationGuard.CriticalSection<Any?>, 
    CanvasCompat.CanvasOperation, 
    OnApplyWindowInsetsListener,
    ProgressSource.ProgressListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * kind is ignored; a comparator result that is not a Boolean throws ClassCastException.
     */
    override fun test2(v1: Any?, v2: Any?): Boolean {
        return (target as MembershipChangeComparator).invoke(v1, v2) as Boolean
    }

    /**
     * p0 is always the listener. Kind 26 passes target as tracks and any other kind passes it as
     * cues; for the cue list only the List type is checked, not its elements.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?) {
        when (kind) {
            26 -> {
                (p0 as PlayerEventListener.Listener).onTracksChanged((
                    target as PlaybackTracks
                ))
            }
            else -> {
                (p0 as PlayerEventListener.Listener).onCues((
                    target as List<Nothing>
                ))
            }
        }
    }

    /**
     * Each kind casts the target's result to a fixed type, and a mismatch throws
     * ClassCastException. Kind 13 is the only branch that also requires the input to be a List.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(it: Any?): Any? {
        return when (kind) {
            5 -> (target as ResultHandler3).invoke(it) as n_2
            11 -> (target as ObservableMapper).invoke(it) as n_2
            13 -> PageKeyedDataSource.e(target as Function<Any?, Any?>, it as List<Any?>)
            19 -> (target as ContinuationHandler).invoke(it) as FixtureListFeed
            20 -> (target as ResultLambda).invoke(it) as ClubCastProfileFeed
            21 -> (target as ResultHandler2).invoke(it) as AuthToken
            else -> (target as RankingSectionMapper).invoke(it) as List<*>
        }
    }

    override fun onApplyWindowInsets(p0: View, p1: WindowInsetsCompat): WindowInsetsCompat =
        SearchView.h(target as SearchView, p0, p1)

    @Throws(IOException::class)
    override fun convert(p0: Any?): Any? {
        val responseBody = p0 as ApiResponseBody
        // Only a length of exactly 0 yields null without calling the converter; an unknown length
        // of -1 still goes to the converter.
        return if (responseBody.contentLength() == 0L) {
            null
        } else {
            (target as BodyConverter).convert(responseBody)
        }
    }

    /**
     * This returns before the token arrives; the emitter is handed to TaskDispatcher2, which is
     * registered to run when the token task completes.
     */
    override fun subscribe(p0: l_2) {
        val session = target as SsoAuthSession
        val firebaseMessaging = FirebaseMessaging.getInstance().getToken()
        firebaseMessaging.addOnCompleteListener(
            TaskDispatcher2(1, p0 as CreateSource.Emitter, session)
        )
    }

    override fun run(p0: Canvas) {
        NavigationView.a(target as NavigationView, p0)
    }

    override fun execute(): Any? = (target as EventStore).cleanUp()

    override fun onRefresh() {
        (target as CommentaryListFragment).loadFeed()
    }

    override fun onCompleted(r: LoginClient.Result) {
        LoginFragment.g(target as LoginFragment, r)
    }

    /**
     * Kinds 0 and 22 only check that the value is a Throwable; 6 and 7 share
     * PredictionResultHandler; any unlisted kind goes to ResultHandler3.
     */
    override fun accept(p0: Any?) {
        when (kind) {
            0 -> {
                // The error is ignored.
                p0 as Throwable
            }
            1 -> {
                (target as CallbackDispatcher).invoke(p0)
            }
            3 -> {
                (target as AuthTypeDialogHandler).invoke(p0)
            }
            4 -> {
                (target as DispatchingFunction).invoke(p0)
            }
            6 -> {
                (target as PredictionResultHandler).invoke(p0)
            }
            7 -> {
                (target as PredictionResultHandler).invoke(p0)
            }
            14 -> {
                (target as ResultLambda).invoke(p0)
            }
            22 -> {
                // The error is ignored.
                p0 as Throwable
            }
            23 -> {
                val adapter = target as ListUpdateHandler
                adapter.invoke(p0)
            }
            24 -> {
                (target as ResultHandler).invoke(p0)
            }
            else -> {
                (target as ResultHandler3).invoke(p0)
            }
        }
    }

    override fun onConsentInfoUpdateSuccess() {
        // This check reads the instance stored earlier, before it is replaced below; if no form is
        // available nothing happens.
        if (ConsentHolder.consentInformation.isConsentFormAvailable) {
            // The builder gets no options, so the request uses default parameters.
            val requestParameters = ConsentRequestParameters.Builder().build()
            val activity = target as MainActivity
            val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
            // Stored before the request starts, so code reading ConsentHolder while the request
            // runs sees this new instance.
            ConsentHolder.consentInformation = consentInformation
            consentInformation.requestConsentInfoUpdate(
                activity,
                requestParameters,
                ListenerAdapter(activity, 1),
                MultiDispatcher(0)
            )
        }
    }


}
