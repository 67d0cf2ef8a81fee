package app.analytics.events

import android.app.Application
import app.config.AppConfig
import com.jakewharton.threetenabp.AndroidThreeTen
import io.reactivex.plugins.RxJavaPlugins
import lifecycle.LifecycleTracker
import localisation.LocalisationProvider

abstract class FensatroApplication : Application() {

    var config: AppConfig? = null
    var clubId: String? = null
    var instance: FensatroApplication? = null
    var tag = ""
    var label = ""
    abstract fun onAppReady()


    override fun onCreate() {
        super.onCreate()
        // The fallback is set first, so current is non-null when it is read below.
        if (LocalisationProvider.current == null) {
            LocalisationProvider.current = LocalisationProvider.fallback
        }
        LocalisationProvider.context = applicationContext
        LocalisationProvider.current!!
        // AndroidThreeTen installs the zone-rules initializer once per process.
        AndroidThreeTen.init(this)
        instance = this
        // Kind 0 is the undeliverable-error branch of DispatchAdapter.accept.
        RxJavaPlugins.setErrorHandler(DispatchAdapter(0))



        registerActivityLifecycleCallbacks(LifecycleTracker(object : LifecycleTracker.Listener {
            override fun onStarted() {
                onAppReady()
            }

            override fun onStopped() {

            }

        }))

    }

    companion object {
        const val DEFAULT_CODE = 0
    }



}
        /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
        // The atomic flag lets only the first caller install the zone-rules initializer.
        if (!s0.a_2.a.getAndSet(true)) {
            ZoneRulesInitializer.setInitializer(s0.b_2(this))
        */
