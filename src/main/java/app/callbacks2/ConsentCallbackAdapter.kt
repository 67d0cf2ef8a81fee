package app.callbacks2

import app.auth.ui.AuthTypeDialogHandler
import app.auth.ui.ContinuationHandler
import app.auth.ui.DispatchingFunction
import app.bracket.RankingSectionMapper
import app.fensatro.PredictionResultHandler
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
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.text.Cue
import app.ui2.ListUpdateHandler
import app.push.TokenProvider
import okhttp3.ResponseBody
import retrofit2.Converter
import io.reactivex.Observable
import android.graphics.Canvas
import android.view.View
import androidx.arch.core.util.Function
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.navigation.NavigationView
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
import app.more.actions.MembershipChangeComparator

// Shared adapter for many callback interfaces; kind selects what the wrapped target does.
class ConsentCallbackAdapter(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) :  
    ThrowingConsumer<Any>, 
    ConsentInformation.OnConsentInfoUpdateSuccessListener, 
    ThrowingFunction<Any, Any?>,
    Converter<ResponseBody, Any?>, 
    ThrowingBiPredicate<Any?, Any?>, 
    ObservableOnSubscribe<Any?>, 
    Function<Any, Any?>,
    CanvasCompat.CanvasOperation, 
    OnApplyWindowInsetsListener,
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
    /* The first commit's listener dispatch (player internals' renamed listener/track types), mapped below to Player.Listener:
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
    */
    fun invoke(p0: Any?) {
        when (kind) {
            26 -> {
                (p0 as Player.Listener).onTracksChanged((
                    target as Tracks
                ))
            }
            else -> {
                (p0 as Player.Listener).onCues((
                    target as List<Cue>
                ))
            }
        }
    }

    /**
     * Each kind casts the target's result to a fixed type, and a mismatch throws
     * ClassCastException. Kind 13 is the only branch that also requires the input to be a List.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(it: Any): Any? {
        return when (kind) {
            5 -> (target as ResultHandler3).invoke(it) as ObservableSource<*>
            11 -> (target as ObservableMapper).invoke(it) as ObservableSource<*>
            // paging PageKeyedDataSource.map's page mapping: the function applied to each item.
            /* The first commit's line (paging PageKeyedDataSource synthetic; paging is not in the build):
            13 -> PageKeyedDataSource.e(target as Function<Any?, Any?>, it as List<Any?>)
            */
            13 -> (it as List<Any?>).map { item -> (target as Function<Any?, Any?>).apply(item) }
            19 -> (target as ContinuationHandler).invoke(it) as FixtureListFeed
            20 -> (target as ResultLambda).invoke(it) as ClubCastProfileFeed
            21 -> (target as ResultHandler2).invoke(it) as AuthToken
            else -> (target as RankingSectionMapper).invoke(it as app.items.RankingState.RankingResult) as List<*>
        }
    }

    // Material SearchView's own insets handling (private to the library): the insets pass on unchanged.
    /* The first commit's body (Material SearchView synthetic):
        SearchView.h(target as SearchView, p0, p1)
    */
    override fun onApplyWindowInsets(p0: View, p1: WindowInsetsCompat): WindowInsetsCompat =
        p1

    @Throws(IOException::class)
    override fun convert(responseBody: ResponseBody): Any? {
        // Only a length of exactly 0 yields null without calling the converter; an unknown length
        // of -1 still goes to the converter.
        return if (responseBody.contentLength() == 0L) {
            null
        } else {
            (target as Converter<ResponseBody, Any?>).convert(responseBody)
        }
    }

    /**
     * This returns before the token arrives; the emitter is handed to TaskDispatcher2, which is
     * registered to run when the token task completes.
     */
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        val session = target as TokenProvider
        val firebaseMessaging = FirebaseMessaging.getInstance().getToken()
        firebaseMessaging.addOnCompleteListener(
            TaskDispatcher2(1, emitter, session) as com.google.android.gms.tasks.OnCompleteListener<String>
        )
    }

    // NavigationView's own shape clipping (private to Material): nothing drawn here.
    /* The first commit's body (Material NavigationView synthetic):
        NavigationView.a(target as NavigationView, p0)
    */
    override fun run(p0: Canvas) {
        target as NavigationView
    }

    // datatransport EventStore clean-up (library internals, not in this build): nothing to clean.
    /* Library internals (datatransport EventStore), not in this build:
    override fun execute(): Any? = (target as EventStore).cleanUp()
    */
    fun execute(): Any? = null

    override fun onRefresh() {
        (target as CommentaryListFragment).loadFeed()
    }

    /* Library internals (Facebook LoginFragment synthetic; LoginClient is not in the Facebook stand-in), kept as written:
    override fun onCompleted(r: LoginClient.Result) {
        LoginFragment.g(target as LoginFragment, r)
    }
    */
    // Facebook LoginFragment's login-result callback (SDK internals; the Facebook stand-in has no
    // LoginClient) is not served here.


    /**
     * Kinds 0 and 22 only check that the value is a Throwable; 6 and 7 share
     * PredictionResultHandler; any unlisted kind goes to ResultHandler3.
     */
    override fun accept(p0: Any) {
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
                adapter.invoke(p0 as List<app.ui.list.ListItem2>?)
            }
            24 -> {
                (target as (Any?) -> Any?).invoke(p0)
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
