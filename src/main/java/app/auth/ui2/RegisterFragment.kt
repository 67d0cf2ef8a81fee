/*
 * Hosts the registration form. onCreateView inflates the binding, builds a MatchesByPlayerLoader
 * over the SsoManager instance and wires click listeners onto the form and the date-of-birth
 * field. While the screen is resumed, it subscribes to the presenter's uiStatusSubject and records
 * a screen-view analytics event. onPause clears the presenter's state and onDestroy releases its
 * callback. The remaining methods hide the progress view, show alerts or toasts and finish the
 * host activity.
 */
package app.auth.ui2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern
import app.analytics.AnalyticsEvents
import tracking.AnalyticsHolder
import app.analytics.events.DispatchAdapter
import app.auth.SsoManager
import app.auth.ui.MatchesByPlayerLoader
import app.binding.RegisterFormBinding
import app.overlay.CountdownOverlay
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.click.FormClickListener
import app.ui.listeners.ActionClickListener

class RegisterFragment : CountdownOverlay() {

    lateinit var binding: RegisterFormBinding
    var presenter: MatchesByPlayerLoader? = null
    /**
     * This is a field initializer because registerForActivityResult must be called before the
     * fragment is created. When an activity started through it returns RESULT_OK, the host
     * activity is finished.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            closeScreen()
        }
    }

    override fun canRetry(): Boolean = false

    fun getLocale(): Locale {
        // Uses the first configured locale and falls back to English when none is available.
        return resources.configuration?.locales?.get(0) ?: Locale.ENGLISH
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so hideLoadingView and the other binding readers must run only
        // after this assignment.
        binding = RegisterFormBinding.inflate(inflater)

        val context = requireContext()
        val ssoManager = SsoManager.getInstance(context)
        presenter = MatchesByPlayerLoader(this, ssoManager)

        val clickListener = FormClickListener(this@RegisterFragment, 2)
        binding.formContainer.setOnClickListener(clickListener)

        val clickListener2 = ActionClickListener(this@RegisterFragment, 5)
        binding.dateOfBirthField.setOnClickListener(clickListener2)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter?.callback?.release()
    }

    override fun onPause() {
        super.onPause()

        // Clears the subscriptions added in onResume so status updates are not handled while
        // paused. Each resume adds a fresh one.
        presenter?.state?.clear()
    }

    override fun onResume() {
        super.onResume()
        // Status updates are subscribed on an IO thread and delivered on the main thread. Values
        // go to listener and errors go to target.
        presenter?.let { presenter ->
            val disposable = presenter.callback.uiStatusSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    presenter.listener.invoke(result)
                }) { result ->
                    presenter.target.invoke(result)
                }

            presenter.state.add(disposable)
        }

        // Screen view
        val analyticsFlags = AnalyticsEvents
        // A new id is made on every resume, so each screen view is logged as a separate event.
        val eventId = UUID.randomUUID().toString()
        if (analyticsFlags.ccaEnabled) {
            val data = CcaEventData()
            DispatchAdapter.fillEventData(data, "screens", "register", "view")
            onEvent(eventId, data)
        }
        if (analyticsFlags.firebaseEnabled) {
            // Spaces become underscores. This name has none, so "screens_view_register" is logged
            // unchanged.
            val eventName = Pattern.compile(" ").matcher("screens_view_register").replaceAll("_")
            AnalyticsHolder.firebaseAnalytics?.logEvent(eventName, null)
        }
    }

    fun hideLoadingView() {
        binding.progressView.visibility = View.GONE
    }

    fun closeScreen() {
        activity?.finish()
    }

    fun showAlert(title: String?, message: String?, callback: (() -> Unit)?) {
        val activity: Activity = requireActivity()
        // Skips the dialog when the activity is finishing, since its window may already be going
        // away.
        if ((activity == null
                    || activity.isFinishing)
        ) {
            return

        } else {
            AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton("Ok"
                ) { _, _ -> callback?.invoke() }.show()

        }
    }

    fun showError(message: String?) {
        showToast(message)
    }

    fun showToast(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
