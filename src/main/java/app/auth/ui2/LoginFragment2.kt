/*
 * Runs a login screen on top of CountdownOverlay. onCreateView inflates and checks the layout,
 * builds the form binding, makes sure one shared SsoManager exists, then creates a LoginPresenter
 * and shows or hides the Facebook and Google rows depending on which sign-ins are available. While
 * resumed, the presenter follows the model's uiStatusSubject on the main thread, and onPause ends
 * that subscription. Sign-in results come back through onActivityResult or the two launchers. A
 * successful login sets RESULT_OK and finishes the hosting activity.
 */
package app.auth.ui2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBindings
import app.analytics.AnalyticsEvents
import app.auth.SsoManager
import app.auth.ui.ContinuationHandler
import app.auth.ui.DispatchingCallback
import app.auth.ui.ResultHandler
import app.auth.ui.LoginPresenter
import app.fensatro.ResultHandler2
import adapters.FunctionAdapter
import androidx.activity.result.ActivityResultCallback
import app.binding.FormBinding
import app.home.CallbackDispatcher
import app.overlay.CountdownOverlay
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import app.ui.click.ClickDispatcher
import app.ui.listeners.ActionClickListener
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView

class LoginFragment2 : CountdownOverlay() {
    /**
     * Stays null until onCreateView runs, and every callback that reads it returns or does nothing
     * while it is null.
     */
    var ssoPresenter: LoginPresenter? = null
    /**
     * Set in onCreateView; loader, alert-free view helpers and setupOptionView throw
     * UninitializedPropertyAccessException if called before that.
     */
    lateinit var binding: FormBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result that arrives before the view was created is ignored apart from the super call.
        val presenter = this.ssoPresenter ?: return
        val ssoManager = presenter.loginModel.ssoLogin
        Log.d("aaa", "onActivityResult SsoLogin " + requestCode + " " + resultCode)
        val facebook = ssoManager.facebookSignIn
        // The two checks are independent: the Facebook callback manager gets any request code its
        // SDK claims, and only request code 9001 goes to the Google helper.
        if (facebook != null && FacebookSdk.isFacebookRequestCode(requestCode)) {
            facebook.callbackManager.onActivityResult(requestCode, resultCode, data)
        }
        val google = ssoManager.googleSignIn
        if (google != null && requestCode == 9001) {
            // Get the result from the Intent
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            google.handleSignInResult(task)
        }
    }

    /**
     * registerForActivityResult has to run before the fragment reaches STARTED, and using a
     * property initializer meets that because it runs at construction.
     */
    val signInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback { result ->
            // The Google sign-in result, as in onActivityResult.
            ssoPresenter?.loginModel?.ssoLogin?.googleSignIn?.handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(result.data))
        })

    /**
     * Only RESULT_OK ends the screen; any other result code leaves the login form open.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback { result ->
            // The code verification screen signed the user in.
            if (result.resultCode == Activity.RESULT_OK) {
                completeLogin()
            }
        })

    override fun onCreateView(inflater:LayoutInflater, container:ViewGroup?,savedInstanceState:Bundle?):View?{
        // Inflated without a parent and not attached, because the returned root becomes the
        // fragment's view.
        val view = inflater.inflate(2131558564, null as ViewGroup?, false)
        // Every view of the layout must be present, the first missing one is reported
        ViewBindings.findChildViewById<RelativeLayout>(view, 2131362195)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362195))
        ViewBindings.findChildViewById<RelativeLayout>(view, 2131362228)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362228))
        ViewBindings.findChildViewById<RelativeLayout>(view, 2131362241)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362241))
        val bottomContainer = ViewBindings.findChildViewById<RelativeLayout>(view, 2131362262)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362262))
        val middleContainer = ViewBindings.findChildViewById<RelativeLayout>(view, 2131362263)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362263))
        val twitterContainer = ViewBindings.findChildViewById<RelativeLayout>(view, 2131362264)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362264))
        val leftContainer = ViewBindings.findChildViewById<RelativeLayout>(view, 2131362305)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362305))
        ViewBindings.findChildViewById<RelativeLayout>(view, 2131362311)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362311))
        val bottomDivider = ViewBindings.findChildViewById<RelativeLayout>(view, 2131362329)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362329))
        ViewBindings.findChildViewById<RelativeLayout>(view, 2131362330)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362330))
        val facebookIcon = ViewBindings.findChildViewById<ImageView>(view, 2131362668)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362668))
        val googleIcon = ViewBindings.findChildViewById<ImageView>(view, 2131362671)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362671))
        ViewBindings.findChildViewById<LabelView>(view, 2131362842)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362842))
        ViewBindings.findChildViewById<LabelView>(view, 2131362843)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362843))
        val titleLabel = ViewBindings.findChildViewById<LabelView>(view, 2131362854)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362854))
        ViewBindings.findChildViewById<LabelView>(view, 2131362870)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362870))
        ViewBindings.findChildViewById<LabelView>(view, 2131362937)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362937))
        // The layout root must be a RelativeLayout, otherwise this cast throws ClassCastException.
        val rootLayout = view as RelativeLayout
        val emailUnderline = ViewBindings.findChildViewById<View>(view, 2131363360)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363360))
        val passwordUnderline = ViewBindings.findChildViewById<View>(view, 2131363361)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363361))
        val viewEmail = ViewBindings.findChildViewById<TextInputEditText>(view, 2131363542)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363542))
        ViewBindings.findChildViewById<TextInputLayout>(view, 2131363547)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363547))
        ViewBindings.findChildViewById<TextInputLayout>(view, 2131363550)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363550))
        val viewPassword = ViewBindings.findChildViewById<TextInputEditText>(view, 2131363551)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363551))
        // The arguments are positional, so their order has to match the FormBinding constructor,
        // or views end up under the wrong names.
        binding = FormBinding(
            rootLayout, bottomContainer, middleContainer, twitterContainer, leftContainer,
            bottomDivider, facebookIcon, googleIcon, titleLabel, emailUnderline,
            passwordUnderline, viewEmail, viewPassword
        )
        // Double-checked creation: the outer check skips the lock once an instance exists, and the
        // inner one stops two threads that both saw null from each building a manager.
        var appContext = this.requireContext()
        if (SsoManager.instance == null) {
            synchronized(SsoManager::class.java) {
                if (SsoManager.instance == null) {
                    SsoManager.instance = SsoManager(appContext)
                }
            }
        }
        // The cast cannot fail here because the block above has just filled the instance.
        val mInstance = SsoManager.instance as SsoManager
        // The presenter is built after binding is set, because the option setup below reads
        // loginFragment.binding back through it.
        ssoPresenter = LoginPresenter(this, mInstance)
        binding.topContainer.setOnClickListener(ClickDispatcher(this, 5))
        val presenter = this.ssoPresenter
        if (presenter != null) {
            val loginModel = presenter.loginModel
            val loginFragment = presenter.loginFragment
            // Facebook's row lives in middleContainer and Google's in bottomContainer, and each is
            // shown only when the SSO manager reports that provider available.
            loginFragment.setupOptionView(
                loginModel.ssoLogin.isFacebookLoginAvailable(),
                loginFragment.binding.middleContainer,
                ResultHandler2(loginFragment, 7)
            )
            loginFragment.setupOptionView(
                loginModel.ssoLogin.isGoogleLoginAvailable(),
                loginFragment.binding.bottomContainer,
                ContinuationHandler(loginFragment, 8)
            )
        }
        binding.titleLabel.setOnClickListener(ActionClickListener(this, 4))
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        val presenter = this.ssoPresenter ?: return
        // Clearing ends the subscription added in onResume, so subscriptions from earlier resumes
        // do not pile up on the presenter.
        presenter.disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        val presenter = this.ssoPresenter
        if (presenter != null) {
            // Work on the subject is subscribed on the io scheduler, but events are delivered on
            // the main thread so the handlers can touch views.
            val source = presenter.loginModel.uiStatusSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            val onEvent = ResultHandler(presenter, 0)
            val onNext = io.reactivex.functions.Consumer<Any?> { value -> onEvent.invoke(value) }
            val onFailure = CallbackDispatcher(presenter, 1)
            val onError = io.reactivex.functions.Consumer<Throwable> { error -> onFailure.invoke(error) }
            val onComplete = Functions.EMPTY_ACTION
            // The observer is itself a Disposable, which is why it can be added to the presenter's
            // disposables; an empty onSubscribe consumer means nothing extra happens when it
            // attaches.
            val observer = LambdaObserver<Any?>(onNext, onError, onComplete, Functions.emptyConsumer())
            source.subscribe(observer)
            presenter.disposables.add(observer)
        }
        // Tracked on every resume, even when there is no presenter yet.
        AnalyticsEvents.trackLoginScreen(this)
    }

    fun showLoader() {
        // The loader is just the visibility of leftContainer, so showing and hiding it twice in a
        // row is harmless.
        binding.leftContainer.visibility = View.VISIBLE
    }

    fun hideLoader() {
        binding.leftContainer.visibility = View.GONE
    }

    fun showAlert(title: String, message: String, cancelable: Boolean, action: ((Any?) -> Any?)?) {
        // requireActivity throws if the fragment is detached, and no dialog is shown while the
        // activity is finishing.
        val activity: Activity = requireActivity()
        if (!activity.isFinishing) {
            AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton("Ok") { _, _ -> action?.invoke(null) }.show()
        }
    }

    fun showServerError() {
        // Not cancelable, so the user must tap Ok to dismiss it and run the given handler.
        this.showAlert("Error", "Please Try later", false, ContinuationHandler(this, 21))
    }

    fun showInvalidEmailError() {
        this.showAlert("Error", "Please add a valid email address", true, null)
    }

    /**
     * Overrides CountdownOverlay so that this screen never offers a retry.
     */
    override fun canRetry(): Boolean {
        return false
    }

    fun closeScreen() {
        // Does nothing when the fragment is no longer attached to an activity.
        this.getActivity()?.finish()
    }

    /** Signed in: the screen ends with RESULT_OK. */
    fun completeLogin() {
        // The result is set before finishing, so the caller receives RESULT_OK when this activity
        // closes.
        activity?.setResult(Activity.RESULT_OK)
        closeScreen()
    }

    fun showGenericError() {
        this.showAlert("Error", "Please try again later", true, null)
    }

    fun onLoginFailed() {
        // The loader is hidden first so the error dialog is not shown over a spinning loader.
        hideLoader()
        showGenericError()
    }

    /** The account must move to the club SSO: its e-mail flow starts. */
    fun prepareMigration() {
        showLoader()
    }

    /**
     * An unavailable option is only hidden. Any available option also shows rightContainer, which
     * nothing here hides again. For example, with Facebook available and Google not,
     * middleContainer is visible and clickable, bottomContainer is gone, and rightContainer is
     * visible.
     */
    fun setupOptionView(isVisible: Boolean, container: View, action: (View) -> Any?) {
        if (!isVisible) {
            container.visibility = View.GONE
            return
        }
        binding.rightContainer.visibility = View.VISIBLE
        container.visibility = View.VISIBLE
        // The click listener wraps the action and discards its return value.
        container.setOnClickListener { v -> action(v) }
    }

}
