/*
 * Runs one Function1 call chosen by id. Its data and registrationManager fields are read through
 * unchecked casts that differ per branch. Whoever creates it must pair each id with matching
 * types, or invoke throws ClassCastException.
 */
package app.devicetag

import app.push.RegisterDeviceData
import app.data.PredictionFetcher
import app.push2.DeviceRegistrationObserver
import io.reactivex.ObservableEmitter
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionData
import java.io.Serializable

// Shared callback: id 0 registers the device with the given SSO id; any other id
// hands a loaded score prediction to its fetcher and completes the waiting emitter.
internal class RegistrationCallback(
    @JvmField
    val id: Int,
    @JvmField
    val data: Serializable,
    @JvmField
    val registrationManager: Any
) :
    Function1<Any?, Any?> {
    public override fun invoke(value: Any?): Any? {
        when (id) {
            0 -> {
                val token = value as String
                val manager = registrationManager as PushRegistrationManager
                // Returns the registration Observable, or null when the manager has no store; the
                // manager's token field goes in as the fourth argument.
                return manager.registerDevice2(
                    DeviceRegistrationObserver(
                        manager.application,
                        token,
                        data as String,
                        manager.token
                    ).secondary as RegisterDeviceData
                )
            }


            else -> {
                val scorePredictionData = value as ScorePredictionData
                val fetcher = registrationManager as PredictionFetcher
                fetcher.prediction = scorePredictionData
                // prediction is assigned first so the published state already contains it.
                fetcher.publishState()
                @Suppress("UNCHECKED_CAST")
                val emitter = data as ObservableEmitter<Boolean>
                // Emits a single true, then completes, so a subscriber waiting on this emitter
                // finishes only after the state is published.
                emitter.onNext(true)
                emitter.onComplete()
                return Unit
            }
        }
    }
}
