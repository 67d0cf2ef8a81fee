/*
 * Keeps each code input field at one character. A paste as long as the code is spread across all
 * fields, and a typed character moves focus to the next field. After each edit, a filled field
 * loses focus and the view is asked to submit if the code is complete.
 */
package app.ui.code

import android.text.Editable
import android.text.TextWatcher
import othermedia.android.clubcast_lib.fensatro_widgets.CodeVerificationView

class CodeTextWatcher(
        private val codeVerificationView: CodeVerificationView,
        private val order: Int,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Unused
    }

    override fun afterTextChanged(s: Editable?) {
        codeVerificationView.inputFields[order].also { editText ->
            if (editText.text!!.isNotEmpty()) {
                editText.clearFocus()
            }
        }
        CodeVerificationView.submitIfComplete(codeVerificationView)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = s.toString()
        val numberOfChars = codeVerificationView.numberOfChars
        codeVerificationView.inputFields.run {
            when {
                // An insert as long as the code is taken as a paste. With numberOfChars 4 and new
                // text "1234", field i gets the i-th character, and all fields lose focus.
                count == numberOfChars -> {
                    forEach { it.text.clear() }
                    forEachIndexed { index, editText ->
                        editText.setText("")
                        if (index < text.length) {
                            editText.setText(text[index] + "")
                        }
                    }
                    forEach { it.clearFocus() }
                }
                text.isNotEmpty() && order < size - 1 -> {
                    codeVerificationView.inputFields[order + 1].requestFocus()
                }
            }
        }
        when {
            // If the field held "4" and "7" was typed at start 1, the text is "47", so c is '7'
            // and only "7" remains.
            codeVerificationView.inputFields[order].text.length > 1 && codeVerificationView.inputFields[order].text.length > start -> {
                val c = codeVerificationView.inputFields[order].text[start]
                codeVerificationView.inputFields[order].text.clear()
                codeVerificationView.inputFields[order].text.append(c)
                codeVerificationView.inputFields[order].clearFocus()
            }
        }
    }
}
