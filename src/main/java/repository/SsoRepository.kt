package repository

import android.content.Context
import app.auth.SsoManager
import app.sso.RegistrationData
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.UserInfo
import othermedia.android.clubcast_lib.fensatro_database.entities.sso.UserDetails
import state.LoadState

/**
 * The account screens' view of the club sign-on: the signed-in state, registration, the user's
 * details (stored on the device and refreshed from the profile) and their updates.
 */
class SsoRepository(context: Context) {
    @JvmField
    val context: Context = context.applicationContext

    private val ssoManager: SsoManager = SsoManager.getInstance(this.context)

    /** The user's data state; NEEDLOGIN sends the screen to log in. */
    @JvmField
    val userState: BehaviorSubject<LoadState.Status> = BehaviorSubject.create()

    /** Registration progress: the sign-on's status strings (for example "registered"). */
    @JvmField
    val registrationState: PublishSubject<String> = PublishSubject.create()

    /** Result of saving the user's details: true saved, false refused. */
    @JvmField
    val updateState: PublishSubject<Boolean> = PublishSubject.create()

    @JvmField
    val databaseProvider = UserDetailsStore.Provider(this.context)

    /** The details last loaded or saved. */
    @JvmField
    var userDetails: UserDetails? = null

    init {
        ssoManager.uiStatusSubject.subscribe({ status -> registrationState.onNext(status) }, { })
    }

    fun isLoggedIn(): Boolean = ssoManager.isLoggedIn()

    /**
     * The gender code for a code or a description: "M" for male, "F" for female, "O" for any
     * other non-empty value, "" for none.
     */
    fun normalizeGender(value: String?): String {
        val gender = value?.trim().orEmpty()
        return when {
            gender.isEmpty() -> ""
            gender.equals("M", true) || gender.equals("Male", true) -> "M"
            gender.equals("F", true) || gender.equals("Female", true) -> "F"
            else -> "O"
        }
    }

    /** The description shown for a gender code. */
    fun genderDescription(code: String?): String = when (normalizeGender(code)) {
        "M" -> "Male"
        "F" -> "Female"
        "O" -> "Other"
        else -> ""
    }

    /** Starts a registration with the sign-on; its progress arrives on [registrationState]. */
    fun register(email: String, password: String, firstName: String, lastName: String, birthdate: String) {
        val presenter = ssoManager.ssoRegister
        presenter.registrationData = RegistrationData(email, password, firstName, lastName, birthdate)
        presenter.register()
    }

    /** Fetches the signed-in user's profile as account details. */
    fun fetchProfile(): Single<UserDetails> {
        val profile = ssoManager.ssoProfile ?: return Single.error(IllegalStateException("no profile service"))
        return profile.fetchUserInfo().firstOrError().map { info -> toUserDetails(info) }
    }

    /** Saves [details]: sends them to the profile service, stores them and reports on [updateState]. */
    fun saveDetails(details: UserDetails) {
        val fields = HashMap<String, String>()
        fields["given_name"] = details.forename.orEmpty()
        fields["family_name"] = details.surname.orEmpty()
        fields["birthdate"] = swapDate(details.dateOfBirth, "/", "-").orEmpty()
        val profile = ssoManager.ssoProfile
        if (profile == null) {
            updateState.onNext(false)
            return
        }
        profile.updateProfile(fields).subscribe({
            userDetails = details
            databaseProvider.database.insert(details).subscribe({ }, { })
            updateState.onNext(true)
        }, {
            updateState.onNext(false)
        })
    }

    private fun toUserDetails(info: UserInfo): UserDetails {
        val details = UserDetails()
        details.uid = info.sub ?: ""
        details.forename = info.givenName
        details.surname = info.familyName
        details.dateOfBirth = swapDate(info.birthdate, "-", "/")
        details.addressCountry = info.countryCode
        return details
    }

    /** The profile's yyyy-MM-dd as the form's dd/MM/yyyy (as onDateSet writes it), and back. */
    private fun swapDate(date: String?, from: String, to: String): String? =
        date?.split(from)?.takeIf { it.size == 3 }?.reversed()?.joinToString(to) ?: date

    companion object {
        @JvmField
        var instance: SsoRepository? = null

        @JvmStatic
        fun getInstance(context: Context): SsoRepository {
            if (instance == null) {
                synchronized(SsoRepository::class.java) {
                    if (instance == null) {
                        instance = SsoRepository(context)
                    }
                }
            }
            return instance!!
        }
    }
}
