/*
 * Turns an identity provider type, passed in untyped, into the next step of the login screen. The
 * handler reads the fragment from the presenter. A null type shows the fragment's generic error.
 * The Fensatro type shows an e-mail input dialog. The SportAlliance type opens a fixed
 * password-reset web page. Every other type does nothing. Any path that does not throw returns
 * Unit.
 */
package app.auth.ui

import media.other.scafc.R
import android.app.AlertDialog
import android.widget.RelativeLayout

import androidx.viewbinding.ViewBindings

import app.identity.IdentityProviderConfig

import app.link.LinkOpener

import app.news.ArticleActionListener

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import app.binding.SingleInputBinding

import dialogs.DialogLambdas

import othermedia.android.fensatro_lib.fensatro_widgets.LabelView

class AuthTypeDialogHandler(val presenter: LoginPresenter) : (Any?) -> Any? {
    override fun invoke(p1x: Any?): Any? {
        // The cast accepts null, and null is handled first as a generic error rather than reaching
        // the when.
        val p1 = p1x as IdentityProviderConfig.IdentityProviderType?
        val lfg = presenter.loginFragment
        if (p1 == null) {
            lfg.showGenericError()
        } else {
            when (p1) {
                IdentityProviderConfig.IdentityProviderType.Fensatro -> {
                    // The loader is hidden before the dialog appears, so the spinner does not stay
                    // behind it.
                    lfg.hideLoader()
                    val builder = AlertDialog.Builder(lfg.requireContext())
                    val inflate =
                        lfg.layoutInflater.inflate(R.layout.layout_email_input_dialog, null, false)
                    // i always holds the id of the view being looked up, so a failed lookup at any
                    // depth can name the missing view in the exception below.
                    var i = R.id.cancel_invites_btn
                    val cancelInvitesBtn = ViewBindings.findChildViewById<RelativeLayout>(inflate, R.id.cancel_invites_btn)
                    if (cancelInvitesBtn != null) {
                        i = R.id.confirm_invites_btn
                        val confirmInvitesBtn = ViewBindings.findChildViewById<RelativeLayout>(inflate, R.id.confirm_invites_btn)
                        if (confirmInvitesBtn != null) {
                            i = R.id.email_input_dialog_description_lbl
                            // The description label is only checked for presence and is not kept.
                            if (ViewBindings.findChildViewById<LabelView>(inflate, R.id.email_input_dialog_description_lbl) != null) {
                                i = R.id.email_input_dialog_email_et
                                val textInputEditText =
                                    ViewBindings.findChildViewById<TextInputEditText>(inflate, R.id.email_input_dialog_email_et)
                                if (textInputEditText != null) {
                                    i = R.id.email_input_dialog_email_til
                                    if (ViewBindings.findChildViewById<TextInputLayout>(inflate, R.id.email_input_dialog_email_til) != null) {
                                        i = R.id.email_input_dialog_title_lbl
                                        if (ViewBindings.findChildViewById<LabelView>(inflate, R.id.email_input_dialog_title_lbl) != null) {
                                            // The binding keeps the root, both buttons and the
                                            // edit text. The cast needs the inflated root to be a
                                            // RelativeLayout.
                                            val rootLayout = inflate as RelativeLayout
                                            val emailInputDialogBinding = SingleInputBinding(rootLayout, cancelInvitesBtn, confirmInvitesBtn, textInputEditText)
                                            builder.setView(rootLayout)
                                            val emailInputDialog = builder.create()
                                            // Both listeners take the dialog, so it is created
                                            // before they are attached and shown only after both
                                            // are set.
                                            cancelInvitesBtn.setOnClickListener(DialogLambdas(emailInputDialog, 4))
                                            confirmInvitesBtn.setOnClickListener(ArticleActionListener(emailInputDialogBinding, 1, lfg, emailInputDialog))
                                            emailInputDialog.show()
                                            // This returns on success, so control only falls
                                            // through to the throw when one of the lookups
                                            // returned null.
                                            return Unit
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Example: if the confirm button is absent, i was last set to
                    // confirm_invites_btn, and the message names that resource.
                    val resourceName = inflate.resources.getResourceName(i)
                    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                }
                IdentityProviderConfig.IdentityProviderType.SportAlliance -> {
                    lfg.hideLoader()
                    val context = lfg.requireContext()
                    // This goes to a fixed external page instead of an in-app dialog.
                    LinkOpener(context).openLink("https://login.fanclub.example/Auth/ForgotPassword")
                }
                else -> {
                }
            }
        }
        return Unit
    }
}
