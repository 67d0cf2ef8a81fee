/*
 * Account info screen whose phone, name and email inputs are driven by an SsoPresenter that treats
 * this activity as its view. onCreate inflates the layout and makes sure a shared SsoManager
 * exists. It then wires text watchers and click listeners, changes some input handlers according
 * to the manager's user UI settings, and disables the submit container. onResume starts two Rx
 * subscriptions, one to the logged-in state and one to a chain that fetches the auth token and
 * loads the profile, and records a screen-view analytics event. Both subscriptions go into the
 * presenter's disposables, which onPause clears, so each resume subscribes afresh.
 */
package media.other.scafc.ui.singlesignon

import android.app.AlertDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import java.util.Locale
import app.ui.components.RowViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import app.binding.FormEditBinding
import app.data.SsoPresenter
import adapters.FunctionAdapter
import app.data.FunctionWrapper
import app.auth.SsoManager
import app.auth.ui.UserStateHandler
import app.auth.ui.UserStateErrorHandler
import app.data.ProfileResultHandler
import app.auth.ui.ProfileErrorHandler
import app.auth.ui.DispatchingFunction
import app.auth.ui.ProfileMapper
import app.auth.ui2.UserInfoTextWatcher
import app.auth.ui2.InfoDialogClickListener
import app.adapters.TokenFlatMapper
import app.callbacks2.CallbackAdapter
import app.home.CallbackDispatcher
import app.mappers.SsoModelFunction
import app.rx.observers.LambdaObserver
import app.fixtures.ActionClickListener
import app.ui.click.ActivityClickListener
import app.ui.actions.ClickListener
import app.analytics.AnalyticsEvents
import tracking.AnalyticsHolder
import app.analytics.events.DispatchAdapter

/**
 * The presenter casts its view back to this class, so the view methods here are what its handlers
 * call to update the screen.
 */
class UserInfoActivity : RowViewHolder() {
    /**
     * Assigned in onCreate; any access before that throws because the property is lateinit.
     */
    lateinit var binding: FormEditBinding
    /**
     * Created in onCreate; the lifecycle methods reach it through safe calls.
     */
    var presenter: SsoPresenter? = null

    companion object {
        /**
         * Index of the primary entry in the configuration's locale list.
         */
        const val DEFAULT_INDEX = 0
    }

    fun showProgress() {
        binding.headerContainer.visibility = View.VISIBLE
    }


    fun hideProgress() {
        // GONE rather than INVISIBLE, so the header takes no layout space while hidden.
        binding.headerContainer.visibility = View.GONE
    }


    fun showInfoDialog(message: String) {
        AlertDialog.Builder(this).setTitle("Information").setMessage(message)
            .setPositiveButton("OK", InfoDialogClickListener())
            .create()
            .show()
    }

    /**
     * The dialog is skipped while the activity is finishing. It cannot be cancelled, so only the
     * Ok button closes it, and that button passes null to the dispatcher.
     */
    fun showErrorDialog() {
        val callback = CallbackDispatcher(this, 20)
        if (!isFinishing) {
            androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle("Error")
                .setMessage("Please Try later")
                .setCancelable(false)
                .setPositiveButton("Ok") { _, _ -> callback.invoke(null) }.show()
        }
    }

    /**
     * Removes the click listener and draws the container at half opacity to show it is inactive.
     */
    fun disableSubmitButton() {
        binding.formContainer.setOnClickListener(null)
        binding.formContainer.alpha = 0.5F;

    }

    fun getCurrentLocale(): Locale {
        val config = resources.configuration
        var locale = config?.locales?.get(DEFAULT_INDEX)
        // Falls back to English whenever the lookup yields null, whether the configuration, its
        // locale list or the first entry is missing.
        if (null == locale) {
            locale = Locale.ENGLISH
        }
        return locale!!

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FormEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "Account Info"
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // Double-checked locking: the second null check inside the lock stops two threads from
        // each creating a manager.
        if (SsoManager.instance == null) {
            synchronized(SsoManager::class.java) {
                if (SsoManager.instance == null) {
                    SsoManager.instance = SsoManager(this)
                }
            }
        }

        presenter = SsoPresenter(this, SsoManager.instance)
        binding.phoneInput.addTextChangedListener(UserInfoTextWatcher(this))
        binding.nameInput.addTextChangedListener(UserInfoTextWatcher(this))
        binding.emailInput.addTextChangedListener(UserInfoTextWatcher(this))

        // Default email handler. A view keeps only one click listener, so the assignment below
        // replaces this one when own date-of-birth changes are disallowed.
        binding.emailInput.setOnClickListener(ActionClickListener(this, 5))
        presenter?.let { currentPresenter ->
            val userUiSettings =
                (currentPresenter.model as SsoManager).config?.dataRepository?.feed?.userUiSettings
            if (userUiSettings != null) {
                // Comparing with true treats a null flag as allowed.
                val dobChangeDisallowed = userUiSettings.disallowOwnDobChange == true
                val activity = currentPresenter.view as UserInfoActivity
                if (dobChangeDisallowed) {
                    activity.binding.emailInput.setOnClickListener(
                        ActivityClickListener(activity, 4)
                    )
                }
                if (userUiSettings.disallowOwnNameChange == true) {
                    // Turning off focus while keeping the view clickable sends taps to the click
                    // listener instead of starting text entry.
                    activity.binding.phoneInput.isFocusable = false
                    activity.binding.phoneInput.isFocusableInTouchMode = false
                    activity.binding.phoneInput.isClickable = true
                    activity.binding.phoneInput.isFocusable = false
                    activity.binding.phoneInput.isFocusableInTouchMode = false
                    activity.binding.phoneInput.isClickable = true
                    activity.binding.phoneInput.setOnClickListener(ClickListener(activity, 5))
                    activity.binding.nameInput.setOnClickListener(
                        app.ui.ClickListener(
                            activity, 3
                        )
                    )
                }
            }
        }
        // Runs on every create, whatever the settings turned out to be.
        disableSubmitButton()

    }
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            android.R.id.home -> {
                // The Up arrow closes the screen. The super call only supplies the return value.
                finish()
                super.onOptionsItemSelected(menuItem)
            }
            else -> return super.onOptionsItemSelected(menuItem)
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing disposes every subscription added in onResume while keeping the container
        // usable, so the next resume can add new ones.
        presenter?.disposables?.clear()
    }

    override fun onResume() {
        super.onResume()
        val emptyAction = Functions.EMPTY_ACTION
        presenter?.let { currentPresenter ->
            val stateSource = (currentPresenter.model as SsoManager).loggedInSubject
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
            val stateObserver = LambdaObserver(
                CallbackAdapter(UserStateHandler(currentPresenter, 1), 3),
                FunctionAdapter<Throwable, Any?>(UserStateErrorHandler(currentPresenter, 1), 4),
                emptyAction
            )
            stateSource.subscribe(stateObserver)
            currentPresenter.disposables.add(stateObserver)
        }
        presenter?.let { currentPresenter ->
            val locale = getCurrentLocale()
            (currentPresenter.view as UserInfoActivity).showProgress()
            val model = currentPresenter.model as SsoManager
            val ssoUser = model.ssoToken
            // Refresh the auth token, then load and map the user's profile
            val authToken = ssoUser.getAuthToken()
            // If getAuthToken returns null, every later stage is null as well. Passing false to
            // flatMap means errors are not delayed, so an inner failure ends the stream at once.
            val userRequest = authToken
                ?.subscribeOn(Schedulers.io())
                ?.flatMap(FunctionWrapper(TokenFlatMapper(ssoUser, 7), 9), false)
            val userUpdate = if (userRequest != null) {
                userRequest.map(FunctionAdapter<Any?, Any?>(SsoModelFunction(model, 1), 10))
            } else {
                null
            }
            val profileObserver = if (userUpdate != null) {
                val profileSource = userUpdate.subscribeOn(Schedulers.computation())
                    .map(FunctionAdapter<Any?, Any?>(ProfileMapper.INSTANCE, 1))
                    .observeOn(AndroidSchedulers.mainThread())
                val observer = LambdaObserver(
                    FunctionAdapter<Any?, Any?>(ProfileResultHandler(0, currentPresenter, locale), 2),
                    FunctionAdapter<Throwable, Any?>(ProfileErrorHandler(currentPresenter, 0), 1),
                    emptyAction
                )
                profileSource.subscribe(observer)
                observer
            } else {
                null
            }
            // Without a token source no result handler will run, so the progress header is hidden
            // right away.
            if (profileObserver != null) {
                currentPresenter.disposables.add(profileObserver)
            } else {
                (currentPresenter.view as UserInfoActivity).hideProgress()
            }
        }
        val settings = AnalyticsEvents
        val eventId = DispatchAdapter.randomUuid("toString(...)")
        // Each analytics backend is checked on its own, so both, one or neither may record the
        // view.
        if (settings.ccaEnabled) {
            val data = CcaEventData()
            DispatchAdapter.fillEventData(data, "screens", "update_profile", "view")
            onEvent(eventId, data)
        }
        if (settings.firebaseEnabled) {
            // Spaces become underscores. This literal has none, so the logged name stays
            // screens_view_update_profile.
            val eventName = Regex(" ").replace("screens_view_update_profile", "_")
            AnalyticsHolder.firebaseAnalytics?.logEvent(eventName, null)
        }
    }

}
