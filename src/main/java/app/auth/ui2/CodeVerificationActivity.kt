package app.auth.ui2

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import app.auth.SsoManager
import app.auth.ui.SignInFlow
import app.binding.CodeVerificationBinding
import app.ui.code.CodeErrorCallback
import app.ui.components.RowViewHolder
import othermedia.android.clubcast_lib.multipleSupportSso.contracts.CodeVerificationContract

class CodeVerificationActivity : RowViewHolder() {


    lateinit var binding : CodeVerificationBinding
    lateinit var presenter : SignInFlow
    val disposables = D2.b_2()
    var pendingDialog: AlertDialog? = null
    /**
     * Must be assigned before dismissPasswordDialog runs, or the lateinit read throws.
     */
    lateinit var alertDialogSetNewOrExistingPassword: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CodeVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws ClassCastException if the manager does not implement
        // CodeVerificationContract.Model.
        presenter = SignInFlow(this, SsoManager.getSsoManager(this) as CodeVerificationContract.Model)
        binding.toolbar.setTitle("Verification Code")
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        val codeObserver = J2.h_2(
            { code: String? -> presenter.sendVerificationCode(code) },
            H2.a_2.e,
            H2.a_2.c
        )
        binding.codeVerification.codeVerificationSubject
            .j(q3.a_2.b)
            .m(C2.a_2.a())
            .f()
            .d(codeObserver)
        // Registered so that disposables.e() in onDestroy releases it along with everything else.
        disposables.a(codeObserver)
        presenter.model.ssoRegister.showCodeValidityTimer()
        binding.footer.setOnClickListener { presenter.sendNewVerificationCode() }
        binding.content.setOnClickListener { clearInputs() }
    }

    override fun onPause() {
        super.onPause()
        // Guarded because presenter is lateinit. onResume and onDestroy read it without a check.
        if (::presenter.isInitialized) {
            presenter.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.model.logout()
        disposables.e()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    fun clearInputs(){
        // Every input field must be an EditText, or the cast throws. All text is cleared first,
        // then focus is dropped in a second pass.
        for(inputView in binding.codeVerification.inputFields){
            ((inputView) as EditText).getText().clear()
        }
        for(inputView in binding.codeVerification.inputFields){
            ((inputView) as EditText).clearFocus()
        }
    }

    fun showError(message: String?, cancelable: Boolean, callback: CodeErrorCallback?) {
        if (!this.isFinishing()) {
            androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle("Error")
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton("Ok") { dialog: DialogInterface?, which: Int ->
                    callback?.handle()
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
            // Finishing here still falls through to super, and its result is returned.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    fun dismissPasswordDialog() {
        alertDialogSetNewOrExistingPassword.dismiss()
    }

    val passwordChoiceListener: PasswordChoiceDialog.PasswordChoiceListener =
        object : PasswordChoiceDialog.PasswordChoiceListener {
            override fun onNewPasswordEntered(password: String?) {
                // The dialog is dismissed only after the password has been passed on.
                presenter.model.ssoRegister.registerNewPassword(password)
                dismissPasswordDialog()
            }

            override fun onExistingPasswordEntered(password: String?) {
                // On a mismatch the dialog stays open and the error cannot be cancelled, so the
                // user retries. On a match the password is registered and the dialog is dismissed.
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
