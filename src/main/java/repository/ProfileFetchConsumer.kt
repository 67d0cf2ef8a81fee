package repository

import io.reactivex.functions.Consumer
import othermedia.android.clubcast_lib.fensatro_database.entities.sso.UserDetails
import state.LoadState

/**
 * The refreshed profile arrived for [userId]: it is merged over the stored details (the profile
 * carries names, birth date and country; the device keeps the rest), stored and shown.
 */
class ProfileFetchConsumer(private val repository: SsoRepository, private val userId: String) : Consumer<UserDetails> {
    override fun accept(profile: UserDetails) {
        val details = repository.userDetails ?: UserDetails()
        details.uid = userId
        profile.forename?.let { details.forename = it }
        profile.surname?.let { details.surname = it }
        profile.dateOfBirth?.let { details.dateOfBirth = it }
        profile.addressCountry?.let { details.addressCountry = it }
        repository.userDetails = details
        repository.databaseProvider.database.insert(details).subscribe({ }, { })
        repository.userState.onNext(LoadState.Status.LOADED)
    }
}
