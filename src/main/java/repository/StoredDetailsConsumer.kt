package repository

import io.reactivex.functions.Consumer
import othermedia.android.clubcast_lib.fensatro_database.entities.sso.UserDetails
import state.LoadState

/** The details stored on the device arrived ([kind] 0): they are shown until the refresh. */
class StoredDetailsConsumer(private val repository: SsoRepository, val kind: Int) : Consumer<UserDetails> {
    override fun accept(details: UserDetails) {
        repository.userDetails = details
        repository.userState.onNext(LoadState.Status.LOADED)
    }
}
