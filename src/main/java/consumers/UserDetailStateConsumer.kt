/*
 * Reacts to each load status of the account details screen by showing or hiding the progress
 * overlay, sending the user to sign in, or copying the loaded details into the form fields.
 */
package consumers

import android.content.Intent
import android.view.View
import io.reactivex.functions.Consumer
import media.other.scafc.ui.singlesignon.LoginActivity
import media.other.scafc.ui.singlesignon.UserDetailActivity
import state.LoadState

/**
 * The account details' state: loaded details fill the form (and become the saved state the form
 * is compared with); a missing sign-in sends the user to log in.
 */
class UserDetailStateConsumer(private val activity: UserDetailActivity) : Consumer<LoadState.Status> {
    override fun accept(status: LoadState.Status) {
        when (status) {
            // Finishing stops this screen from staying behind the login screen in the back stack.
            LoadState.Status.NEEDLOGIN -> {
                activity.startActivity(Intent(activity, LoginActivity::class.java))
                activity.finish()
            }
            LoadState.Status.LOADED -> {
                // A LOADED status with no details in the view model leaves the form and the
                // progress overlay as they are.
                val details = activity.viewModel.userDetails ?: return
                activity.userDetails = details
                // initialLoad is true only while the fields below are filled, and it is set back
                // to false after the last one.
                activity.initialLoad = true
                activity.firstNameField.setText(details.forename)
                activity.middleNamesField.setText(details.middleNames)
                activity.lastNameField.setText(details.surname)
                activity.mobileField.setText(details.mobile)
                activity.landlineField.setText(details.landLine)
                activity.addressLine1Field.setText(details.addressLineOne)
                activity.addressLine2Field.setText(details.addressLineTwo)
                activity.townField.setText(details.addressTown)
                activity.cityField.setText(details.addressCity)
                activity.countryField.setText(details.addressCountry)
                activity.postcodeField.setText(details.addressPostcode)
                // Gender is shown through the view model's description of the stored value rather
                // than the raw value.
                activity.genderField.setText(activity.viewModel.genderDescription(details.gender))
                activity.dateOfBirthField.setText(details.dateOfBirth)
                activity.initialLoad = false
                activity.progressContainer.visibility = View.GONE
                // updateSaveState runs once the fields and userDetails agree, so the form starts
                // out compared against the details just loaded.
                activity.updateSaveState()
            }
            LoadState.Status.LOADING -> activity.progressContainer.visibility = View.VISIBLE
            // An error only hides the overlay, and the form keeps whatever it showed before.
            LoadState.Status.ERROR -> activity.progressContainer.visibility = View.GONE
        }
    }
}
