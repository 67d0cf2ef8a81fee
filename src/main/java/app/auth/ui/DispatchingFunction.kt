/*
 * A single Kotlin function object whose behaviour is picked by the id given at construction: each
 * id casts target to a different receiver and treats the argument as that branch's input. Ids 6
 * and 0 form a status relay: id 6 turns an SSO manager's statuses into UI statuses or session
 * changes, and id 0 turns UI statuses into alerts, navigation or closing a register screen. Other
 * ids handle errors, build a bearer header, store user info, or assemble fan hub items with club
 * cash data. Every id outside 0 to 7 reaches the final token-error branch.
 */
package app.auth.ui

import android.content.Context
import android.content.Intent

import media.other.scafc.ui.match_centre.MatchcentreActivity
import media.other.scafc.ui.singlesignon.UserInfoActivity

import othermedia.android.fensatro_lib.fensatro_database.entities.clubcash.ClubCashResponse
import othermedia.android.fensatro_lib.fensatro_database.entities.fanhub.FubHubLayoutFeedItem
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.UserInfo

import app.data.SsoPresenter
import app.data.FanHubLoader

import app.auth.ui2.CodeVerificationActivity
import app.auth.ui2.RegisterFragment

import app.auth.SsoManager
import app.sso.SsoConfiguration

import app.fixtures.FeedFunction
import app.fanhub.ComponentType
import app.prefs.PreferenceStore
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.session.SessionHelper
import android.util.Log

import app.sso.SsoLoginViewModel
import app.sso.SsoTokenManager

import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 1 so one instance can be passed wherever a one-argument Kotlin
 * function is expected.
 */
class DispatchingFunction(val target: Any, val id: Int) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
  public override operator fun invoke(p0: Any?): Any? {
    // Every branch returns, so code after this when runs only for ids not listed here.
    when(this.id) {
      0 -> {
        // A null status, or a status not matched below, does nothing and still returns Unit.
        val status = p0 as String?
        if(status != null) {
          val presenter: MatchesByPlayerLoader = this.target as MatchesByPlayerLoader
          when(status) {
            "showGenericError" -> {
              val fragment: RegisterFragment = presenter.view as RegisterFragment
              val title: String = fragment.getString(2132017431)
              fragment.showAlert(title, "Please try again.", null)
              fragment.hideLoadingView()
            }
            "accountAlreadyExists" -> {
              val fragment: RegisterFragment = presenter.view as RegisterFragment
              fragment.hideLoadingView()
              fragment.showAlert("Error", "Account already exists, please login or reset the password", null)
            }
            "showVerificationCodeError" -> {
              val fragment: RegisterFragment = presenter.view as RegisterFragment
              fragment.hideLoadingView()
              val title: String = fragment.getString(2132017749)
              val message: String = fragment.getString(2132017748)
              // The alert's action resends the email through the model's register object, so
              // presenter.model must be an SsoManager here.
              fragment.showAlert(title, message) { (presenter.model as SsoManager).ssoRegister.resendEmail() }
            }
            "showVerificationCode" -> {
              val fragment: RegisterFragment = presenter.view as RegisterFragment
              fragment.hideLoadingView()
              val intent = Intent(fragment.requireContext(), CodeVerificationActivity::class.java)
              // The verification screen is launched through the fragment's result launcher, so its
              // outcome returns to whatever callback that launcher holds.
              fragment.resultLauncher.launch(intent)
            }
            "loggedIn" -> {
              (presenter.view as RegisterFragment).closeScreen()
            }
          }
        }

        return Unit
      }
      1 -> {
        // The error is only cast, never inspected: every failure shows the same dialog after
        // hiding progress.
        p0 as Throwable
        val activity: UserInfoActivity = (this.target as SsoPresenter).view as UserInfoActivity
        activity.hideProgress()
        activity.showErrorDialog()
        return Unit
      }
      2 -> {
        p0 as Throwable
        val activity: MatchcentreActivity = this.target as MatchcentreActivity
        val loader: MatchcentreActivity? = activity
        if(loader != null) {
          // On any error the match is reloaded for the activity's current match id.
          loader.refreshMatch()
        }

        return Unit
      }
      3 -> {
        val token: AuthToken = p0 as AuthToken
        // For an access token "abc" the header is "Bearer abc", and the feed function's result is
        // returned as is.
        val header = "Bearer " + token.accessToken
        return (this.target as FeedFunction).invoke(header)
      }
      4 -> {
        val userInfo: UserInfo = p0 as UserInfo
        val database = (this.target as SsoConfiguration).database
        if(database != null) {
          val dao = database.sso_dao()
          if(dao != null) {
            // The write happens only when both database and dao exist; userInfo is returned
            // unchanged either way, so the branch can sit in a map chain.
            dao.insert_updateUserInfo(userInfo)
          }
        }

        return userInfo
      }
      5 -> {
        // Every path below returns an Observable, so this branch fits a flatMap.
        val list = p0 as List<FubHubLayoutFeedItem?>
        Log.d("aaa", "funHubLayoutItemsFeedList flat map: " + list.size)
        val loader: FanHubLoader = this.target as FanHubLoader
        var clubCashSource: Observable<*>? = null
        // Club cash is only loaded when some layout item holds a club cash block.
        val hasClubCashBlock = list.any { item ->
          (item?.components ?: emptyList()).any { component ->
            component?.configuration?.id == ComponentType.CLUBCASH_BLOCK.id
          }
        }
        // True when at least one component of any item, null items counting as empty, has a
        // configuration id equal to the club cash block id.
        if(hasClubCashBlock) {
          val profile = loader.clubCashProfile
          if(profile != null) {
            val sources = ArrayList<Observable<*>>()
            sources.add(profile.database.clubCashDao().observeClubCash().subscribeOn(Schedulers.io()).toObservable())
            val ssoManager = profile.ssoManager
            val balanceSource = if(ssoManager != null && ssoManager.isLoggedIn()) {
              // If the inner call yields no Observable, the token maps to a single error response
              // instead.
              ssoManager.getAuthToken().flatMap<Any?>({ token -> ResultHandler2(profile, 5).invoke(token) as Observable<Any?>? ?: Observable.just(ClubCashResponse(status = "error")) }, false)
                  ?: Observable.just(ClubCashResponse(status = "error"))
            } else {
              Observable.just(ClubCashResponse(status = "error"))
            }
            sources.add(balanceSource)
            // concat subscribes to the balance source only after the stored club cash stream
            // completes.
            val merged = Observable.concat(sources)
            // Any error in either source ends the stream with one error response instead of
            // propagating.
            clubCashSource = merged.onErrorReturn { ClubCashResponse(status = "error") }
          }

          // With no profile a single error response is used, so items are still built.
          val source = clubCashSource ?: Observable.just(ClubCashResponse(status = "error"))
          // Each club cash emission rebuilds the whole item list.
          return source.map { clubCash -> FanHubLoader.buildItems(list, clubCash as ClubCashResponse?) }
        }

        // Without a club cash block the list is built once with no club cash.
        return Observable.just(FanHubLoader.buildItems(list, null))
      }
      6 -> {
        val status = p0 as String?
        if(status != null) {
          val manager: SsoManager = this.target as SsoManager
          val uiStatus = manager.uiStatusSubject
          when(status) {
            "errorhappened" -> {
              uiStatus.onNext("showGenericError")
            }
            "onErrorAuthTokenRequest" -> {
              manager.clearSession()
            }
            "onSuccessAuthTokenRequest" -> {
              // The flag is stored before onLoggedIn runs and true is emitted, so listeners see it
              // already set.
              PreferenceStore.putString(manager.context as Context, "logged_in", "ok")
              if(manager.getCurrentUser() != null) {
                SessionHelper.update(manager.config)
              }

              manager.onLoggedIn()
              manager.loggedInSubject.onNext(true)
            }
            "needLogin" -> {
              // The UI status is emitted before the session is cleared.
              uiStatus.onNext("needLogin")
              manager.clearSession()
            }
          }
        }

        return Unit
      }
      7 -> {
        val error = p0 as Throwable
        (this.target as SsoLoginViewModel).handleError("", error)
        return Unit
      }
    }

    // Default branch: p0 must be a Throwable; the error itself is dropped and only "tokenError" is
    // emitted.
    p0 as Throwable
    (this.target as SsoTokenManager).authorizationStatusSubject.onNext("tokenError")
    return Unit
  }
}
