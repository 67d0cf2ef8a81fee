/*
 * Handles key-down events for the code input field at position order. Delete clears this field and
 * consumes the event; when the field was already empty, focus also moves back to the previous
 * field. All other keys and key-up events are left unhandled.
 */
package app.ui.code

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import othermedia.android.clubcast_lib.fensatro_widgets.CodeVerificationView

class CodeKeyListener(
    private val codeVerificationView: CodeVerificationView,
    private val codeVerificationEditText: EditText,
    private val order: Int,
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return when {
            event!!.action == KeyEvent.ACTION_DOWN -> {
                when (keyCode) {
                    KeyEvent.KEYCODE_DEL -> {
                        // Order 0 is the first field, so there is no earlier field to step back
                        // to; the cursor is placed at the end of the previous field's text.
                        if (codeVerificationEditText.text.toString() == "" && order != 0) {
                            codeVerificationView.inputFields[order - 1].apply {
                                requestFocus()
                                setSelection(text.length)
                            }
                        }
                        codeVerificationEditText.setText("")
                        return true
                    }
                }
                false
            }
            else -> false
        }
    }
}
