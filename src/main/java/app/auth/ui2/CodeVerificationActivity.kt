/*
 * Drives the screen where a user types a verification code and then picks between an existing or a
 * new password. Codes arrive as a stream from the code view and go straight to the SignInFlow
 * presenter, which owns the sign-in model and calls back into this screen's show and hide methods.
 * Wrong-code and resend prompts are kept in pendingDialog, and the password choice in
 * alertDialogSetNewOrExistingPassword, so later calls can dismiss them. The presenter's pause and
 * resume follow the screen's lifecycle, and onDestroy logs the model out and disposes the code
 * subscription.
 */
package app.auth.ui2

import media.other.scafc.R
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import app.auth.SsoManager
import app.auth.ui.SignInFlow
import app.binding.CodeVerificationBinding
import app.ui.components.RowViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers

class CodeVerificationActivity : RowViewHolder() {


    lateinit var binding : CodeVerificationBinding
    lateinit var presenter : SignInFlow
    val disposables = CompositeDisposable()
    /**
     * Holds the most recent error or resend prompt, so showSetNewPasswordView can dismiss it
     * before opening the password dialog.
     */
    var pendingDialog: AlertDialog? = null
    /**
     * Set only by showPasswordDialog, so dismissPasswordDialog throws
     * UninitializedPropertyAccessException if called before any password dialog was shown.
     */
    lateinit var alertDialogSetNewOrExistingPassword: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CodeVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = SignInFlow(this, SsoManager.getInstance(this))
        binding.toolbar.setTitle("Verification Code")
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // Each code emitted by the view is passed to the presenter. A missing error handler means
        // a stream error is not handled here.
        val codeObserver = LambdaObserver<String>(
            { code: String? -> presenter.sendVerificationCode(code) },
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
        // The presenter is called on a computation thread, not the main thread.
        // distinctUntilChanged drops a code equal to the one just sent, so "1234" entered twice in
        // a row reaches the presenter once.
        binding.codeVerification.codeVerificationSubject
            .observeOn(Schedulers.computation())
            .subscribeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe(codeObserver)
        // Registered so that disposables.dispose() in onDestroy releases it along with everything else.
        disposables.add(codeObserver)
        // Starts the code validity countdown as soon as the screen is built.
        presenter.model.ssoRegister.showCodeValidityTimer()
        binding.footer.setOnClickListener { presenter.sendNewVerificationCode() }
        binding.content.setOnClickListener { clearInputs() }
    }

    override fun onPause() {
        super.onPause()
        // Guards against onPause running before onCreate has set the presenter. onDestroy and
        // onResume have no such guard.
        if (::presenter.isInitialized) {
            presenter.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the screen, by back or by finish, ends the model's session.
        presenter.model.logout()
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    fun clearInputs(){
        // All fields are emptied first and only then lose focus.
        for(inputView in binding.codeVerification.inputFields){
            ((inputView) as EditText).getText().clear()
        }
        for(inputView in binding.codeVerification.inputFields){
            ((inputView) as EditText).clearFocus()
        }
    }

    fun showError(message: String?, cancelable: Boolean, callback: (() -> Unit)?) {
        // A dialog shown on a finishing activity would fail, so the message is dropped instead.
        if (!this.isFinishing()) {
            androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle("Error")
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton("Ok") { dialog: DialogInterface?, which: Int ->
                    callback?.invoke()
                }
                .show()
        }
    }

    fun showProgress() {
        binding.container.setVisibility(View.VISIBLE)
    }

    fun hideProgress() {
        binding.container.setVisibility(View.GONE)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home finishes the screen, but the result of super is still returned rather than
            // true.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /** Ends the screen as cancelled (too many attempts). */
    fun finishCancelled() {
        presenter.finishCancelled()
    }

    /** Existing or new password for the account. */
    fun showPasswordDialog() {
        val dialog = PasswordChoiceDialog(this, passwordChoiceListener).create()
        alertDialogSetNewOrExistingPassword = dialog
        dialog.show()
    }

    /** The set-new-password choice of the password dialog. */
    fun showSetNewPasswordView(existing: Boolean) {
        // Closes any open error or resend prompt so it does not stay above the password dialog.
        pendingDialog?.dismiss()
        showPasswordDialog()
    }

    /** A wrong code: try again, or have a new code sent. */
    fun showErrorWithOptions(message: String?) {
        if (!this.isFinishing()) {
            // Not cancelable, so the user must either clear the fields to retry or ask for a new
            // code.
            pendingDialog = AlertDialog.Builder(this)
                .setTitle("Error")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Try again") { _, _ -> clearInputs() }
                .setNegativeButton("Resend code") { _, _ -> presenter.sendNewVerificationCode() }
                .show()
        }
    }

    fun showRequestVerificationCodeDialog() {
        if (!this.isFinishing()) {
            pendingDialog = AlertDialog.Builder(this)
                .setTitle("Verification Code")
                .setMessage("Request a new verification code?")
                .setCancelable(false)
                .setPositiveButton("Send") { _, _ -> presenter.sendNewVerificationCode() }
                .setNegativeButton("Cancel") { _, _ -> finishCancelled() }
                .show()
        }
    }

    fun dismissPasswordDialog() {
        alertDialogSetNewOrExistingPassword.dismiss()
    }

    val passwordChoiceListener: PasswordChoiceDialog.PasswordChoiceListener =
        object : PasswordChoiceDialog.PasswordChoiceListener {
            // Any non-empty text from the dialog is registered as the new password, and then the
            // dialog closes.
            override fun onNewPasswordEntered(password: String?) {
                presenter.model.ssoRegister.registerNewPassword(password)
                dismissPasswordDialog()
            }

            override fun onExistingPasswordEntered(password: String?) {
                // When the check fails, the error is shown above the password dialog, which stays
                // open for another try. Only a passing check registers the password and closes the
                // dialog.
                val isMockAction = presenter.model.ssoRegister.isMockPasswordCorrect(password)
                if (!isMockAction) {
                    showError("Existing Password doesn't match, please try enter again", false, null)
                }
                if (isMockAction) {
                    presenter.model.ssoRegister.registerExistingPasswordAndLoginResend(
                        password
                    )
                    dismissPasswordDialog()
                }
            }
        }


}
