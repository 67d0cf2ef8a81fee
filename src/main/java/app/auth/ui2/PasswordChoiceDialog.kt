/*
 * Builds the non-cancelable dialog in which the user either confirms an existing password or
 * enters a new one. create() inflates the form, attaches pre-draw listeners to both field groups
 * and wires both radios and both submit areas to this builder. Checking a radio animates one field
 * group open and the other shut. A submit with a non-empty field goes to the
 * PasswordChoiceListener, and an empty field shows an error instead. create() must run before any
 * radio callback, because binding is set there.
 */
package app.auth.ui2

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import app.binding.RadioFormBinding
import app.util.views.HeightAnimator

class PasswordChoiceDialog(
    activity: CodeVerificationActivity?, listener: PasswordChoiceListener
) : AlertDialog.Builder(activity), CompoundButton.OnCheckedChangeListener {
    lateinit var binding: RadioFormBinding
    val listener: PasswordChoiceListener
    /**
     * Open heights for the two field groups. Each starts at 0, which makes the expand animation go
     * from 0 to 0.
     */
    var existingFieldHeight: Int = 0
    var newFieldHeight: Int = 0

    init {
        this.listener = listener
    }

    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        // Unchecking fires too, but only the newly checked radio acts, so a switch runs the
        // animations once.
        if (isChecked) {
            val tag = buttonView?.tag

            if (tag == "radio_existing_password") {
                // show existing password input field
                if (binding.optionsGroup.height == 0) {
                    HeightAnimator.animateHeight(
                        binding.optionsGroup,
                        0,
                        existingFieldHeight
                    ) { animation -> }
                }

                if (binding.radioGroup.height > 0) {
                    // hide new password input field
                    HeightAnimator.animateHeight(
                        binding.radioGroup,
                        newFieldHeight,
                        0
                    ) { animation -> }
                }
            } else if (tag == "radio_new_password") {
                // show new password input field
                if (binding.radioGroup.height == 0) {
                    HeightAnimator.animateHeight(
                        binding.radioGroup,
                        0,
                        newFieldHeight
                    ) { animation -> }
                }

                if (binding.optionsGroup.height > 0) {
                    HeightAnimator.animateHeight(
                        binding.optionsGroup,
                        existingFieldHeight,
                        0
                    ) { animation -> }
                }
            }
        }
    }

    fun showErrorDialog(errorMessage: String) {
        val context = this.context
        // A context that is not an Activity always shows the error. An Activity context shows it
        // only while it is not finishing.
        if (context !is Activity || !context.isFinishing()) {
            androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle("Error")
                .setMessage(errorMessage)
                .setCancelable(true)
                .setPositiveButton("Ok",
                    DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int -> })
                .show()
        }
    }

    override fun create(): AlertDialog {
        binding = RadioFormBinding.inflate(LayoutInflater.from(context))
        // Pre-draw listeners are attached to both field groups before the view is set on the
        // dialog.
        binding.radioGroup.viewTreeObserver.addOnPreDrawListener(RadioGroupPreDrawListener(this))
        binding.optionsGroup.viewTreeObserver.addOnPreDrawListener(OptionsGroupPreDrawListener(this))

        setView(binding.getRoot())
        setCancelable(false)

        // Both radios share onCheckedChanged, which tells them apart by their view tags.
        binding.secondRadio.setOnCheckedChangeListener(this)
        binding.firstRadio.setOnCheckedChangeListener(this)

        binding.contentContainer.setOnClickListener { view: View? ->
            val errorMsg = "Please enter password, it can't be blank"

            val inputEmail = binding.secondInput.text.toString()
            // Blank text is rejected, but a password of only spaces passes because isEmpty checks
            // length alone.
            if (!inputEmail.isEmpty()) {
                this.listener.onNewPasswordEntered(
                    binding.secondInput.text.toString()
                )
            } else {
                showErrorDialog(errorMsg)
            }
        }

        binding.bottomContainer.setOnClickListener { view: View? ->
            val errorMsg = "Please answer question"

            val inputEmail = binding.firstInput.text.toString()
            // The existing-password answer comes from firstInput, while the new password comes
            // from secondInput.
            if (!inputEmail.isEmpty()) {
                this.listener.onExistingPasswordEntered(
                    binding.firstInput.text.toString()
                )
            } else {
                showErrorDialog(errorMsg)
            }
        }

        // The builder's own create builds the dialog with the inflated view and the settings made
        // above.
        return super.create()
    }

    interface PasswordChoiceListener {
        fun onNewPasswordEntered(password: String?)
        fun onExistingPasswordEntered(password: String?)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
