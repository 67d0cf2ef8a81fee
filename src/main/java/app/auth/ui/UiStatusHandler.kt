/*
 * Routes one callback value to a screen or component, choosing the behaviour by the branch number
 * fixed at construction. Each branch casts owner and the argument to the types it expects, so a
 * mismatched pairing throws a ClassCastException at call time. The sign-in branch maps status
 * strings from SignInFlow's subject to progress, dialog and result changes on
 * CodeVerificationActivity. Other branches render a membership QR code, bind a match sponsor,
 * cancel an HTTP call, settle loading views, read entitlements or classify a stored token. Only
 * branch 8 returns something other than Unit.
 */
package app.auth.ui

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Bitmap

import androidx.core.content.ContextCompat

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix

import app.auth.ui2.PasswordChoiceDialog
import app.binding.DualInputBinding
import app.data.SsoPresenter
import app.data.VideoSectionRepository
import app.push.PushNotifications
import app.push2.DeviceRegistrationObserver
import app.auth.AuthPrefs
import logging.Logger
import okhttp3.Call
import app.util.AppUtils
import app.util.views.ViewUtils
import app.sso.SsoLoginViewModel
import app.sso.SsoTokenManager

import media.other.scafc.R
import media.other.scafc.ui.match_centre.MatchcentreActivity
import media.other.scafc.ui.membership.MembershipDetailActivity
import media.other.scafc.ui.singlesignon.UserInfoActivity
import media.other.scafc.ui.taxonomy.TaxonomyContentActivity

import org.threeten.bp.LocalDateTime

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.search.VideoSearch
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.Membership

/**
 * owner is the object acted on and branch selects the case; both are read on every call and never
 * changed, so one instance always does the same job.
 */
class UiStatusHandler(
    val owner: Any?,
    val branch: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Branch values not listed below, such as 2, fall through to the final token branch.
        when (branch) {
            0 -> {
                // A null status returns at once; strings with no matching case are ignored and
                // change nothing.
                val ev = p1 as String? ?: return Unit
                val owner = owner as SignInFlow
                val activity = owner.activity
                when (ev) {
                    "loggedIn" -> {
                        // Success returns RESULT_OK to the caller and closes the screen without
                        // hiding the progress first.
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                    "showGenericError" -> {
                        activity.hideProgress()
                        // The lambda passed to showError runs the follow-up action, which here
                        // reopens the password dialog.
                        activity.showError("Please try again later", false) { activity.showPasswordDialog() }
                    }
                    "showVerificationCode" -> {
                        // The entry fields are emptied and progress is hidden; no dialog is shown.
                        activity.clearInputs()
                        activity.hideProgress()
                    }
                    "accountNotFound" -> {
                        activity.hideProgress()
                        activity.showError("An account with this email does not exist, please register a new account instead", false) { activity.showPasswordDialog() }
                    }
                    "wrongVerificationCodeInserted" -> {
                        activity.hideProgress()
                        activity.clearInputs()
                        // Unlike the other errors, this one uses showErrorWithOptions, and it
                        // empties the fields so a fresh code can be typed.
                        activity.showErrorWithOptions("Incorrect verification code. If you can't find the email, resend the verification code.")
                    }
                    "verificationCodeExpired" -> {
                        activity.hideProgress()
                        // Any dialog held in pendingDialog, such as the set-new-password dialog
                        // below, is dismissed so it does not stay open under the expiry error; the
                        // follow-up action asks for a new code.
                        activity.pendingDialog?.dismiss()
                        activity.showError("Verification code is no longer valid, please request a new one.", false) { activity.showRequestVerificationCodeDialog() }
                    }
                    "accountAlreadyExists" -> {
                        activity.hideProgress()
                        activity.showError("Account already exists, please login or reset the password", false) { activity.showPasswordDialog() }
                    }
                    "showSetNewPasswordAlertDialog" -> {
                        activity.hideProgress()
                        val builder = AlertDialog.Builder(activity)
                        val binding = DualInputBinding.inflate(activity.layoutInflater)
                        // The dialog is not cancelable, so back presses and outside taps cannot
                        // close it; only its buttons act.
                        builder.setCancelable(false)
                        builder.setView(binding.root)
                        // The dialog is stored in pendingDialog so that a later
                        // verificationCodeExpired status can dismiss it.
                        activity.pendingDialog = builder.create()
                        // The login button acts on alertDialogSetNewOrExistingPassword, which
                        // holds the dialog created by the case below.
                        binding.btnLoginWithPassword.setOnClickListener { activity.alertDialogSetNewOrExistingPassword?.dismiss() }
                        binding.btnSetNewPassword.setOnClickListener { activity.showSetNewPasswordView(false) }
                        activity.pendingDialog?.show()
                    }
                    "showSetNewOrExistingPasswordAlertDialog" -> {
                        activity.hideProgress()
                        val dlg =PasswordChoiceDialog(activity, activity.passwordChoiceListener).create()
                        // The dialog is kept on the activity so the login button of the
                        // set-new-password dialog can dismiss it.
                        activity.alertDialogSetNewOrExistingPassword = dlg
                        dlg.show()
                    }
                    "tooManyRequestsAttempted" -> {
                        activity.hideProgress()
                        // Here the follow-up action ends the flow: finishCancelled closes the
                        // screen as cancelled.
                        activity.showError("Too many attempts, please wait 15 minutes", false) { activity.finishCancelled() }
                    }
                }
            }
            1 -> {
                // Branch 1 acts only on showGenericError from SsoPresenter, whose target must be a
                // UserInfoActivity; null and other strings do nothing.
                val ev = p1 as String?
                val owner = owner as SsoPresenter
                when (ev) {
                    "showGenericError" -> {
                        val a = owner.target as UserInfoActivity
                        a.hideProgress()
                        a.showErrorDialog()
                    }
                }
            }
            3 -> {
                val match = p1 as Match
                val owner = owner as MatchcentreActivity
                // With a null helper, the ?. call skips evaluating its arguments, so the !! views
                // must be non-null only when a helper exists.
                owner.helper?.bindSeasonSponsor(
                    match,
                    owner.errorView!!,
                    owner.loadingView!!,
                    owner.headerImage,
                    owner.refreshListener
                )
            }
            4 -> {
                val ev = p1 as Membership?
                Logger.log("setMembership activity  ", ev?.membershipName, "aaa")
                // A null membership is only logged, and the view is left as it was.
                if (ev != null) {
                    val owner: MembershipDetailActivity = owner as MembershipDetailActivity

                    run {
                        owner.run {
                            binding.run {
                                // barcodeHidden must be set, because !! throws on null; a hidden
                                // barcode dims the container to half opacity and shows Not
                                // Available instead of the code.
                                val isHidden = ev.barcodeHidden!!
                                val barcodeVal = if (isHidden) {
                                    container.alpha = 0.5f
                                    "Not Available"
                                } else {
                                    container.alpha = 1.0f
                                    ev.barcodeText
                                }

                                // Encodes barcodeVal as a square QR code 199 dp per side and draws
                                // set modules black and the rest white onto an ARGB_8888 bitmap,
                                // one pixel at a time.
                                fun getBarcode(): Bitmap? {
                                    // An empty value yields null, and the null bitmap clears the
                                    // icon.
                                    if (barcodeVal.isNotEmpty()) {

                                        val disabledColor = ContextCompat.getColor(owner, android.R.color.white)
                                        val activeColor = ContextCompat.getColor(owner, android.R.color.black)

                                        val multiFormatWriter = MultiFormatWriter()
                                        var barcodeEncoder: Bitmap? = null
                                        try {
                                            val bitMatrix: BitMatrix = multiFormatWriter.encode(
                                                barcodeVal, BarcodeFormat.QR_CODE, ViewUtils.dpToPx(199f).toInt(), ViewUtils
                                                    .dpToPx(199f).toInt()
                                            )
                                            barcodeEncoder =
                                                Bitmap.createBitmap(ViewUtils.dpToPx(199f).toInt(), ViewUtils.dpToPx(199f).toInt(), Bitmap.Config.ARGB_8888)
                                            // Rows i and columns j walk the matrix; setPixel takes
                                            // x then y, hence the order (j, i).
                                            for (i in 0 until bitMatrix.height) {
                                                for (j in 0 until bitMatrix.width) {
                                                    barcodeEncoder.setPixel(j, i, if (bitMatrix[j, i]) activeColor else disabledColor)
                                                }
                                            }
                                        } catch (e: WriterException) {
                                            // Any encoding or drawing failure is printed and
                                            // leaves the image empty instead of stopping the
                                            // screen.
                                            e.printStackTrace()
                                            barcodeEncoder = null
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            barcodeEncoder = null
                                        }
                                        return barcodeEncoder
                                    } else return null
                                }

                                icon.setImageBitmap(getBarcode())

                                // The label shows the raw value, or Not Available when hidden,
                                // even when no QR code could be drawn.
                                valueLabel.text = barcodeVal
                                var year = ""
                                val validFrom = ev.validFrom
                                if (validFrom != null) {
                                    try {
                                        // validFrom holds epoch seconds and is converted to UTC,
                                        // keeping only the year; a null result or a thrown error
                                        // leaves year empty, and the subtitle is then formatted
                                        // with an empty string.
                                        year = AppUtils.epochSecondsToUtc(validFrom)?.year?.toString() ?: ""
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                subtitleLabel.text = getString(R.string.member_id_since_x, year)
                            }
                        }
                    }
                }
            }

            5 -> {
                // Branch 5 ignores its argument and cancels the owner's OkHttp call.
                val owner = owner as Call
                owner.cancel()
            }
            6 -> {
                val ev = p1 as Throwable
                val a = owner as TaxonomyContentActivity
                // Only the exact message feed_error_404 reveals the content view; every error
                // hides the loading view.
                if(ev.message == "feed_error_404"){
                    a.contentView?.visibility = android.view.View.VISIBLE
                }
                a.loadingView?.visibility = android.view.View.GONE
            }
            7 -> {
                val a = owner as VideoSectionRepository
                // Branch 7 ignores its argument and tells the repository its work is done.
                a.notifyDone()
            }
            8 -> {
                val ev: VideoSearch = p1 as VideoSearch
                // Returns the first item's entitlements. Null itemData, an empty list, missing
                // metadata or null entitlements all give an empty list, because the elvis operator
                // covers the whole chain.
                return ev.itemData?.let {
                    it.firstOrNull()?.metaData?.sysEntryEntitlements
                } ?: emptyList<String>()
            }
            9 -> {
                val ev = p1 as AuthToken
                val owner = owner as SsoLoginViewModel
                // Branch 9 passes the token straight to the view model; a null argument throws at
                // the cast.
                owner.handleAuthToken(ev)
            }
            else -> {
                val ev = p1 as AuthToken?
                val owner = owner as SsoTokenManager
                // Stores the token, which may be null, then copies its user_auth into AuthPrefs
                // and the push registration observer so all three agree.
                owner.token = ev
                AuthPrefs.userAuth = ev?.user_auth
                // keep the push registration's user auth in step with the token
                val observer = PushNotifications.pushCache as DeviceRegistrationObserver?
                if (observer != null) {
                    // The push cache is updated only when it exists; a cache of another type fails
                    // the cast above.
                    observer.userAuth = ev?.user_auth
                }
                val em = owner.authorizationStatusSubject
                if (ev != null) {
                    // Compares against the current local time. Before access expiry gives
                    // validToken; otherwise, after refresh expiry gives refreshTokenExpired;
                    // otherwise the result is refreshToken. Example: if access expires at 10:00
                    // and refresh at 18:00, then 09:00 gives validToken, 12:00 gives refreshToken
                    // and 19:00 gives refreshTokenExpired.
                    val now = LocalDateTime.now()
                    val whenAccess = ev.access_token_expires_utc_LocalDateTime
                    val whenRefresh = ev.getrefresh_token_expires_utc_LocalDateTime()


                    val event = when {
                        now.isBefore(whenAccess) -> "validToken"
                        now.isAfter(whenRefresh) -> "refreshTokenExpired"
                        else -> "refreshToken"
                    }

                    when (event) {
                        "refreshTokenExpired" -> {
                            em.onNext("refreshTokenExpired")
                        }
                        "refreshToken" -> {
                            em.onNext("refreshToken")
                        }
                        "validToken" -> {
                            em.onNext("validToken")
                        }
                        "tokenError" -> {
                            em.onNext("tokenError")
                        }
                    }
                } else {
                    // A null token always emits tokenError.
                    em.onNext("tokenError")
                }
            }

        }
        // Every branch except 8 ends here and returns Unit.
        return Unit
    }
}
