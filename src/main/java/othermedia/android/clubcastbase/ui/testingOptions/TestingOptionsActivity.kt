/*
 * Lets a tester pick the API, CMS, player and stream environments and enter custom base URLs.
 * onCreate binds every view, reads the application's EnvironmentConfig to mark the current choice
 * in each group, fills the URL fields, attaches click listeners and text watchers that receive
 * this activity, and shows the stored cart ID when there is one. The save methods write an
 * environment's ordinal to PreferenceStore and set environmentChanged, while the update methods
 * only toggle which option row is visible. Choices go only to preferences, never back into
 * environmentConfig, and onBackPressed uses environmentChanged to show a restart dialog instead of
 * closing.
 */
package othermedia.android.clubcastbase.ui.testingOptions

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.config.EnvironmentConfig
import app.prefs.PreferenceStore
import app.ui.click.ActivityClickListener
import app.ui.click.CartIdTextWatcher
import app.ui.click.ClearDataClickListener
import app.ui.click.ClickDispatcher
import app.ui.click.FormClickListener
import app.ui.click.PrimaryTextWatcher
import app.ui.click.SecondaryTextWatcher
import app.ui.click.TertiaryTextWatcher
import app.ui.listeners.ScreenClickListener
import league.table.ButtonClickListener
import league.table.ClickListener
import app.analytics.events.FensatroApplication
import media.other.scafc.R

class TestingOptionsActivity : AppCompatActivity() {

    /**
     * Null until onCreate copies it from the application; while it is null the save methods skip
     * persisting but still update the rows.
     */
    private var environmentConfig: EnvironmentConfig? = null
    /**
     * Set by either save method and read by onBackPressed; nothing here clears it, so once set
     * every back press shows the restart dialog.
     */
    var environmentChanged = false
    /** Launcher-icon switcher; this app has none, so the icon environment is never written. */
    val iconManager: Any? = null
    //UI Settings
    private var streamProductionOption: View? = null
    private var streamDevelopmentOption: View? = null
    private var cmsProductionOption: View? = null
    private var cmsDevelopmentOption: View? = null
    private var playerProductionOption: View? = null
    private var playerDevelopmentOption: View? = null
    private var apiProductionOption: View? = null
    private var apiDevelopmentOption: View? = null
    private var apiCustomOption: View? = null
    private var cmsCustomOption: View? = null
    private var primaryInput :EditText? = null
    private var secondaryInput :EditText? = null
    private var tertiaryInput :EditText? = null
    private var cartIdField: EditText? = null
    private var applyButton: View? = null
    private var resetButton: View? = null
    private var resetEnvironmentButton: View? = null
    private var clearCacheButton: View? = null
    private var logoutButton: View? = null
    private var restartButton: View? = null
    private var cancelButton: View? = null
    private var reportButton: View? = null
    private var debugButton: View? = null
    private var cartIdContainer: View? = null
    private var cartIdText: TextView? = null

    /**
    * constants definition Kotlin
    * */
    companion object {
      const val INITIAL_VALUE = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views must be looked up after setContentView; the fields are nullable and used with ?.
        // so an id missing from the layout leaves that control inert instead of crashing.
        setContentView(R.layout.cc_activity_test_options)

        primaryInput =  findViewById(R.id.primaryUrlInput)
        secondaryInput = findViewById(R.id.secondaryUrlInput)
        tertiaryInput = findViewById(R.id.tertiaryUrlInput)
        cartIdField = findViewById(R.id.cartIdInput)
        clearCacheButton = findViewById(R.id.clearAppDataButton)

        logoutButton = findViewById(R.id.logOutButton)

        restartButton = findViewById(R.id.restartButton)
        cancelButton= findViewById(R.id.cancelOption)
        resetEnvironmentButton= findViewById(R.id.resetEnviromentButton)
        resetButton= findViewById(R.id.resetButton)
        applyButton= findViewById(R.id.applyButton)


        streamProductionOption =findViewById(R.id.streamProductionOption)
        streamDevelopmentOption =findViewById(R.id.streamDevelopmentOption)
        cmsProductionOption =findViewById(R.id.cmsProductionOption)
        cmsDevelopmentOption =findViewById(R.id.cmsDevelopmentOption)


        playerProductionOption =findViewById(R.id.playerProductionOption)
        playerDevelopmentOption =findViewById(R.id.playerDevelopmentOption)


        apiProductionOption =findViewById(R.id.apiProductionOption)
        apiDevelopmentOption =findViewById(R.id.apiDevelopmentOption)
        apiCustomOption =findViewById(R.id.apiCustom)
        cmsCustomOption =findViewById(R.id.cmsCustomOption)
        reportButton=findViewById(R.id.report_error_option)
        debugButton=findViewById(R.id.debug_mode_option)

        cartIdContainer=findViewById(R.id.cart_id_item)
        cartIdText=findViewById(R.id.cart_id_value)
        

        //Shared props
        val fensatroApplication =   application as FensatroApplication
        // The cast requires the application class to be a FensatroApplication, otherwise onCreate
        // throws ClassCastException.
        environmentConfig = fensatroApplication.config
        // A null config passes null to each update method, which leaves every option row in that
        // group hidden.
        updateCmsOptions(environmentConfig?.cmsEnvironment)
        updateApiOptions(environmentConfig?.apiEnvironment)
        updatePlayerOptions(environmentConfig?.playerEnvironment)
        updateStreamOptions(environmentConfig?.streamEnvironment)

        // These fields are filled before the watchers are attached below, so loading the stored
        // URLs does not trigger them.
        primaryInput?.setText(environmentConfig?.primaryUrl)
        secondaryInput?.setText(environmentConfig?.secondaryUrl)
        tertiaryInput?.setText(environmentConfig?.tertiaryUrl)

        //Click Listeners

        clearCacheButton?.setOnClickListener(ActivityClickListener(this, 0))
        // Each listener receives this activity and an integer whose meaning belongs to that
        // listener class; the three ActionClickListener classes come from different packages and
        // are referenced by full name.
        logoutButton?.setOnClickListener(app.fixtures.ActionClickListener(this, 1))

        restartButton?.setOnClickListener(FormClickListener(this, 0))
        cancelButton?.setOnClickListener(app.ui.listeners.ActionClickListener(this, 1))
        reportButton?.setOnClickListener(ScreenClickListener(this, 2))
        debugButton?.setOnClickListener(ClickDispatcher(this, 0))

        resetEnvironmentButton?.setOnClickListener(app.ui.click.ActionClickListener(this, 0))
        resetButton?.setOnClickListener(ClickListener(this, 1))
        
        applyButton?.setOnClickListener(ButtonClickListener(this, 1))
        // Observable changes
        primaryInput?.addTextChangedListener(SecondaryTextWatcher(this))
        secondaryInput?.addTextChangedListener(  PrimaryTextWatcher(this))
        cartIdField?.addTextChangedListener(CartIdTextWatcher(this))
        tertiaryInput?.addTextChangedListener(TertiaryTextWatcher(this) )

        val cartId = PreferenceStore.getString(this, "cartID")

        // Any stored value other than the marker "none_1@" shows the cart ID row with that value;
        // the marker hides the row.
        if (cartId != "none_1@") {
            cartIdContainer?.visibility = View.VISIBLE
            cartIdText?.text=( cartId )
        } else {
            cartIdContainer?.visibility = View.GONE
        }

    }

    fun saveApiEnvironment(mode: EnvironmentConfig.EnvironmentType) {
        if (environmentConfig != null) {
            // Only the enum ordinal is stored, so reordering EnvironmentType changes what
            // previously saved values mean.
            PreferenceStore.putString(this, "ApiEnvironment",
                    mode.ordinal.toString())
        }
        // The visible row and the flag update even when nothing was persisted.
        updateApiOptions(mode)
        environmentChanged = true
    }

    fun updateApiOptions(mode: EnvironmentConfig.EnvironmentType?) {
        // All three rows are hidden first so at most one is visible afterwards; for null none is.
        apiDevelopmentOption?.visibility = View.GONE
        apiProductionOption?.visibility = View.GONE
        apiCustomOption?.visibility = View.GONE

        when (mode) {
            EnvironmentConfig.EnvironmentType.Production -> apiProductionOption?.visibility = View.VISIBLE
            EnvironmentConfig.EnvironmentType.Development -> apiDevelopmentOption?.visibility = View.VISIBLE
            EnvironmentConfig.EnvironmentType.Custom -> apiCustomOption?.visibility = View.VISIBLE
            null -> { }
        }
    }

    fun saveCmsEnvironment(mode: EnvironmentConfig.EnvironmentType) {
        // Same rule as saveApiEnvironment, under the CmsEnvironment key.
        if (environmentConfig != null) {
            PreferenceStore.putString(this, "CmsEnvironment",
                    mode.ordinal.toString())
        }
        updateCmsOptions(mode)
        environmentChanged = true
    }

    fun updateCmsOptions(mode: EnvironmentConfig.EnvironmentType?) {
        cmsDevelopmentOption?.visibility = View.GONE
        cmsProductionOption?.visibility = View.GONE
        cmsCustomOption?.visibility = View.GONE

        when (mode) {
            EnvironmentConfig.EnvironmentType.Production -> cmsProductionOption?.visibility = View.VISIBLE
            EnvironmentConfig.EnvironmentType.Development -> cmsDevelopmentOption?.visibility = View.VISIBLE
            EnvironmentConfig.EnvironmentType.Custom -> cmsCustomOption?.visibility = View.VISIBLE
            null -> { }
        }
    }

    /**
     * The stream and player groups have no custom row, so Custom, like null, leaves both rows
     * hidden.
     */
    fun updateStreamOptions(mode: EnvironmentConfig.EnvironmentType?) {
        streamDevelopmentOption?.visibility = View.GONE
        streamProductionOption?.visibility = View.GONE

        when (mode) {
            EnvironmentConfig.EnvironmentType.Production -> streamProductionOption?.visibility = View.VISIBLE
            EnvironmentConfig.EnvironmentType.Development -> streamDevelopmentOption?.visibility = View.VISIBLE
            else -> { }
        }
    }

    fun updatePlayerOptions(mode: EnvironmentConfig.EnvironmentType?) {
        playerDevelopmentOption?.visibility = View.GONE
        playerProductionOption?.visibility = View.GONE
        when (mode) {
            EnvironmentConfig.EnvironmentType.Production -> playerProductionOption?.visibility = View.VISIBLE
            EnvironmentConfig.EnvironmentType.Development -> playerDevelopmentOption?.visibility = View.VISIBLE
            else -> { }
        }
    }

    /**
     * Apply: the first two URLs become the custom API and CMS base URLs (prefs ApiCustomEnvironment
     * and CmsCustomEnvironment), and each one that is set switches its environment to Custom.
     */
    fun applyCustomUrls() {
        val apiUrl = primaryInput?.text?.toString() ?: ""
        val cmsUrl = secondaryInput?.text?.toString() ?: ""
        // Both keys are overwritten even with an empty string, but an empty field leaves its
        // environment unchanged; for example API "x" and CMS "" store both values and switch only
        // the API to Custom. The third field is not stored here.
        PreferenceStore.putString(this, "ApiCustomEnvironment", apiUrl)
        PreferenceStore.putString(this, "CmsCustomEnvironment", cmsUrl)
        if (apiUrl.isNotEmpty()) saveApiEnvironment(EnvironmentConfig.EnvironmentType.Custom)
        if (cmsUrl.isNotEmpty()) saveCmsEnvironment(EnvironmentConfig.EnvironmentType.Custom)
    }

    /**
     * Reset: empties the three URL fields and the stored custom URLs and goes back to Production
     * for the API and the CMS.
     */
    fun resetCustomUrls() {
        // setText runs the text watcher attached to each field in onCreate.
        primaryInput?.setText("")
        secondaryInput?.setText("")
        tertiaryInput?.setText("")
        PreferenceStore.putString(this, "ApiCustomEnvironment", "")
        PreferenceStore.putString(this, "CmsCustomEnvironment", "")
        // Through the save methods this also sets environmentChanged, so the next back press asks
        // for a restart.
        saveApiEnvironment(EnvironmentConfig.EnvironmentType.Production)
        saveCmsEnvironment(EnvironmentConfig.EnvironmentType.Production)
    }

    /**
     * Shows mode as the selected player and stream environment (the two rows without a stored
     * setting of their own).
     */
    fun applyEnvironment(mode: EnvironmentConfig.EnvironmentType) {
        // Only the visible rows change: nothing is stored and environmentChanged is left as it is.
        updatePlayerOptions(mode)
        updateStreamOptions(mode)
    }

    override fun onBackPressed() {
        if (environmentChanged) {
            // The dialog replaces the normal back action; Cancel only dismisses it and keeps the
            // activity open, while Close App hands control to ClearDataClickListener.
            AlertDialog.Builder(this)
                    .setTitle("Values changed")
                    .setMessage("App must restart to enable changes. Please reopen.")
                    .setPositiveButton("Close App", ClearDataClickListener(this))
                    .setNegativeButton("Cancel", null)
                    .show()
        } else {
            // With no change recorded, back takes its default action.
            super.onBackPressed()
        }
    }
}
