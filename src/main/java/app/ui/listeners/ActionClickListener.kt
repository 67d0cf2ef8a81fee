/*
 * Routes a click to one of several screen actions chosen by an integer code fixed at construction.
 * onClick casts target to the class that code expects, so a mismatched pair fails with a
 * ClassCastException only when the view is tapped. The actions reload a web view, set the API
 * environment, hide a search view, submit an email code, start an email login, open a
 * date-of-birth picker, or log an analytics event and then open a link.
 */
package app.ui.listeners

import android.view.View
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.search.SearchView
import app.config.EnvironmentConfig
import java.util.HashMap
import app.link.LinkOpener
import io.reactivex.android.schedulers.AndroidSchedulers
import othermedia.android.fensatro_lib.browserLogin.FensatroBrowser
import othermedia.android.fensatro_lib.fensatro_database.entities.multipleSupportSso.entities.EmailVerification
import othermedia.android.clubcastbase.ui.testingOptions.TestingOptionsActivity
import app.auth.ui2.CodeVerificationActivity
import app.auth.ui2.LoginFragment2
import app.auth.ui.LoginPresenter
import app.auth.ui2.RegisterFragment
import registration.DateOfBirthListener
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import ssodata.VerificationCode
import helpers.Analytics
import app.ui2.TicketsRenderer
import widgets.SocialLinksSection

class ActionClickListener(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Codes 0 to 6 have their own branches; every other value, negative ones included, runs
        // the tickets action and needs a TicketsRenderer target.
        when (action) {
            0 -> {
                (target as FensatroBrowser).binding.webView.reload()
            }
            1 -> {
                (target as TestingOptionsActivity).saveApiEnvironment(EnvironmentConfig.EnvironmentType.Development)
            }
            2 -> {
                (target as SearchView).hide()
            }
            3 -> {
                val presenter = (target as CodeVerificationActivity).presenter
                // Progress is shown before the flow type is checked, so it appears for every flow,
                // even those that only post a dialog event.
                presenter.activity.showProgress()
                val ssoRegister = presenter.model.ssoRegister
                // The submitted code is handled according to the flow that requested it
                when (ssoRegister.flowType) {
                    "email_migrate" -> {
                        // The code is not sent to the service in this flow; the dialog event lets
                        // the user choose a new or an existing password.
                        ssoRegister.dialogEvents.onNext("showSetNewOrExistingPasswordAlertDialog")
                    }
                    "email_register" -> {
                        val email = ssoRegister.registrationData?.email
                        val code = VerificationCode.code
                        var observer: LambdaObserver<EmailVerification>? = null
                        // A null stored email or an empty shared code posts the generic error
                        // event instead of calling the service.
                        if (email != null && code.length > 0) {
                            // Either createService or verifyEmail may yield null; then no request
                            // is made and observer stays null.
                            val service = ssoRegister.ssoService?.createService(ssoRegister.authCallback)
                            if (service != null) {
                                val map = HashMap<String, String>()
                                map["identifier_type"] = "email_register"
                                map["identifier"] = email
                                map["code"] = code
                                val request = service.verifyEmail(map)
                                if (request != null) {
                                    // On success the result goes to onEmailVerified; errors are
                                    // printed and posted as an error event.
                                    observer = LambdaObserver<EmailVerification>(
                                        { verification -> ssoRegister.onEmailVerified(verification) },
                                        { error -> error.printStackTrace(); ssoRegister.errorEvents.onNext("errorhappened") },
                                        Functions.EMPTY_ACTION,
                                        Functions.emptyConsumer()
                                    )
                                    // The request runs on the io scheduler but its results arrive
                                    // on a computation thread, so onEmailVerified and the error
                                    // subject are called off the main thread.
                                    request.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation()).subscribe(observer)
                                }
                            }
                            // trackRequest is called even with a null observer, whenever the
                            // service or request could not be built.
                            ssoRegister.trackRequest(observer)
                        } else {
                            ssoRegister.errorEvents.onNext("errorhappened")
                        }
                    }
                    "email_reset" -> {
                        ssoRegister.dialogEvents.onNext("showSetNewPasswordAlertDialog")
                    }
                }
            }
            4 -> {
                val fragment = target as LoginFragment2
                val presenter = fragment.ssoPresenter
                // Without an SSO presenter the click does nothing, not even an error message.
                if (presenter != null) {
                    val ssoLogin = presenter.loginModel?.ssoLogin
                    // A null email text counts as invalid, like a missing ssoLogin; a null
                    // password becomes an empty string instead.
                    val email = fragment.binding.firstInput.text?.toString()
                    // The outcome arrives as a status on ssoLogin.uiStatusSubject, which the
                    // fragment observes.
                    if (ssoLogin != null && email != null && LoginPresenter.isValidEmail(email)) {
                        fragment.showLoader()
                        ssoLogin.login(email, fragment.binding.secondInput.text?.toString() ?: "")
                    } else {
                        fragment.showInvalidEmailError()
                    }
                }
            }
            5 -> {
                val helper = DateOfBirthListener(target as RegisterFragment)
                val fragment = target.requireActivity()
                val fragmentManager = fragment.supportFragmentManager
                // DateValidatorPointBackward.now() allows only today and earlier dates, so a
                // future birth date cannot be chosen.
                val minDate = CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointBackward.now())
                val dateRange = MaterialDatePicker.Builder.datePicker()
                    .setInputMode(1)
                    .setTitleText("Date of Birth")
                    .setCalendarConstraints(minDate.build())
                    .setTheme(2132083249)
                    .build()

                // The DateOfBirthListener built above receives the date when the user confirms.
                dateRange.addOnPositiveButtonClickListener(helper)

                dateRange.show(fragmentManager, "MaterialDatePicker")
            }
            6 -> {
                val context = (target as SocialLinksSection).ownerContext
                // The event is logged before the link is opened.
                Analytics.getInstance(context).logEvent("Action___Facebook")
                LinkOpener(context).openLink("https://www.facebook.com/exampleclub")
            }
            else -> {
                val context = (target as TicketsRenderer).context
                Analytics.getInstance(context).logEvent("Tickets_Action___Buy_Tickets")
                LinkOpener(context).openLink("https://www.eticketing.co.uk/exampletickets/")
            }
        }
    }

}
