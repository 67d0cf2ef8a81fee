/*
 * Adapts one target to RxJava Single and Observer callbacks and to Retrofit's Callback, with kind
 * choosing how target is cast. With kind 0 the target is a coroutine continuation: subscription
 * ties disposal to its cancellation, and errors resume it with a failure. With kind 3 the target
 * is a PublishSubject that gets items, completion and errors forwarded. Other kinds treat the
 * target as a StatusViewModel: each fixture feed is reduced to a status code pushed on its cell,
 * and errors push code 4. onSuccess and the Retrofit methods cast target without checking kind.
 */
package app.feed

import app.fensatro.ResultCallback
import app.data.StatusViewModel
import android.content.Context
import android.util.Log
import app.prefs.PreferenceStore
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import othermedia.android.clubcast_lib.fensatro_database.entities.braneNiaFeed.BraneNiaFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.FixtureListFeed
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.MatchStatusBase

/**
 * The runtime type of target must match the kind and the callback in use, or the cast throws
 * ClassCastException.
 */
open class FeedSubscriber(var target: Any?, val kind:Int) : SingleObserver<Any?>, Observer<Any>, Callback<Any?> {

    /**
     * Target is an empty string, which getName returns, and kind 5 takes every else branch.
     */
    constructor() : this("", 5)

    /**
     * Only kind 3 passes completion on; the other kinds ignore it.
     */
    override fun onComplete() {
        when(kind){
            3->(target as PublishSubject<BraneNiaFeed>).onComplete()
        }
    }

    /**
     * Only kind 0 keeps the Disposable: it disposes upstream when the continuation is cancelled.
     */
    override fun onSubscribe(d: Disposable) {
        when(kind){
            0->(target as CancellableContinuation<Any?>).invokeOnCancellation { d.dispose() }
        }
    }

   override fun onNext(t: Any) {
      when(kind){
         3->{
            (target as PublishSubject<BraneNiaFeed>).onNext(t as BraneNiaFeed)
         }
         else->{
            // Codes pushed on cell are 1 for today's future match, 2 for a present match, 3 for
            // today's past match, and 4 in the other cases.
            var feed = t as FixtureListFeed

            val liveStatusViewModel:StatusViewModel = target as StatusViewModel


            var isCurrentMatch = false
            // Set only after a matching entry emits a code; while it stays false, the fallback at
            // the end emits 4.
            var matchExists = false

            //check for matches
            if (feed.matches != null && feed.matches.size > 0) {
               //get the external id

               var matchId: String = if (feed.currentExternalId != null) feed.currentExternalId else ""

               //iterate through the matches
               for (i in 0 until feed.matches.size) {
                  val match = feed.matches.get(i)
                  // Reset for each entry so one match's date test cannot carry over to the next.
                  isCurrentMatch = false
                  val `val` = match.liveData
                  val info = match.matchInfo

                  // A null id becomes "", so a match without an id equals a feed without a current
                  // id.
                  val extId: String = if (info.externalId != null) info.externalId else ""


                  //check the external id
                  if (extId.equals(matchId)) {


                     //check live status
                     if (`val` != null && `val`.matchStatus != null) {
                        val matchStatus: String = `val`.matchStatus
                        var matchStatusId = -1
                        // Unlisted status strings keep -1 and fall through to the date and
                        // time-state checks.
                        when (matchStatus) {
                           "none" -> matchStatusId = 4
                           "Fixture" -> matchStatusId = 6
                           "Abandoned" -> matchStatusId = 0
                           "Cancelled" -> matchStatusId = 1
                           "Postponed" -> matchStatusId = 2
                           "Suspended" -> matchStatusId = 3
                           "Played" -> matchStatusId = 5
                        }
                        // abandoned, postponed or cancelled
                        if (matchStatusId == 0 || matchStatusId == 2 || matchStatusId == 1) {
                           liveStatusViewModel.cell.onNext(4)
                           // Returning also skips the fallback, so a cancelled match emits exactly
                           // once.
                           return //match was cancelled

                        }
                     }

                     //otherwise decide if its today
                     if (info.localDateTime_UTC != null) {
                        val todayDate = LocalDateTime.now()
                        // Kick-off is moved from UTC to the device zone before comparing days, so
                        // 23:30 UTC seen at UTC+2 is 01:30 on the next local day.
                        val matchDate = info.localDateTime_UTC.atOffset(ZoneOffset.UTC).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
                        if (todayDate.getDayOfYear() == matchDate.getDayOfYear() && todayDate.getYear() == matchDate.getYear()) {
                           isCurrentMatch = true
                        }
                     }

                     //find out if its in the past present or schedule
                     var timeState = MatchStatusBase.TimeState.FUTURE
                     if (`val` != null) {
                        timeState = `val`.timeState
                        when (timeState) {
                           MatchStatusBase.TimeState.FUTURE -> {
                              if (isCurrentMatch) {
                                 liveStatusViewModel.cell.onNext(1)
                              } else {
                                 // A non-today future match leaves matchExists false, so the next
                                 // entry is tried.
                                 continue
                              }
                           }
                           MatchStatusBase.TimeState.PAST -> {
                              if (isCurrentMatch) {
                                 liveStatusViewModel.cell.onNext(3)
                              } else {
                                 continue
                              }
                           }
                           // Present matches emit 2 whatever their date.
                           MatchStatusBase.TimeState.PRESENT -> {
                              liveStatusViewModel.cell.onNext(2)
                           }
                           else -> liveStatusViewModel.cell.onNext(4)
                        }
                     } else {
                        // A matching entry with no live data still counts as found after emitting
                        // 4.
                        liveStatusViewModel.cell.onNext(4)
                     }
                     //we have set a state
                     matchExists = true
                  }
               }
            }
            // The loop does not stop after an emission, so several matching entries can each push
            // a code before this check.
            if (!matchExists) {
               liveStatusViewModel.cell.onNext(4)
            }

         }
      }
      }

   override fun onError(e: Throwable) {
      when(kind) {
         0->{
            val failure = Result.failure<Any?>(e)
            (target as CancellableContinuation<Any?>).resumeWith(failure)
         }
         3->{
            // An error with no observers attached is not forwarded.
            if ((target as PublishSubject<BraneNiaFeed>).hasObservers())
               (target as PublishSubject<BraneNiaFeed>).onError(e)
         }
         else->{
            (target as StatusViewModel).cell.onNext(4)
         }
      }

   }

   /**
    * The value resumes the continuation as a success.
    */
   override fun onSuccess(value: Any) {
      (target as CancellableContinuation<Any?>).resumeWith(Result.success(value))
   }

   override fun onFailure(call: Call<Any?>, e: Throwable) {
      // The callback gets null here and in onResponse for unsuccessful or empty responses.
      Log.e("ACMEMEDIACONTEXT", "Call to getContextData failed: " + e.localizedMessage)
      (target as ResultCallback).invoke(null)
   }

   override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
      // The callback gets the body only when the call succeeded and the body is non-null, and
      // gets null otherwise.
      if (response.isSuccessful && response.body() != null)
         (target as ResultCallback).invoke(response.body())
      else
         (target as ResultCallback).invoke(null)
   }


   fun getName(): String {
      return target as String
   }


   private fun doNothing() {

   }

   fun isLoggedIn(): Boolean {
      // Logged in only when the stored "logged_in" string equals "ok".
      return PreferenceStore.getString(target as Context, "logged_in") == "ok"
   }

}
