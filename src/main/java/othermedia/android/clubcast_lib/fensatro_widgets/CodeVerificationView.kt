/*
 * Builds a row of single-character input boxes and publishes the typed code once it is complete.
 * setUp reads the styled attributes, inflates the container layout, then adds one CardView box per
 * character, keeping each box's EditText in inputFields and giving it a key listener and a text
 * watcher that know its index. submitIfComplete joins the box texts through verificationCode and
 * pushes the result to codeVerificationSubject only when its length equals numberOfChars.
 */
package othermedia.android.clubcast_lib.fensatro_widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.ui.code.CodeKeyListener
import app.ui.code.CodeTextWatcher
import othermedia.android.clubcast_lib.R
import io.reactivex.subjects.PublishSubject
import app.feeds2.StyleableAttrs

class CodeVerificationView : LinearLayout {
    /**
     * Read from styled attribute index 2 before the boxes are built; the loop in setUp sizes
     * inputFields from it, so changing it later adds no boxes and only changes the length
     * submitIfComplete waits for.
     */
    var numberOfChars = 3
    val inputFields = arrayListOf<EditText>()
    private var backgroundColor: Int = 0
    private var textColor: Int = 0
    private lateinit var inputsContainer: LinearLayout
    /**
     * A PublishSubject delivers only codes emitted after a subscriber attaches, so listeners must
     * subscribe before the user finishes typing.
     */
    var codeVerificationSubject: PublishSubject<String> = PublishSubject.create()

    /**
    * constants definition Kotlin
    * */
    companion object {
      const val INITIAL_VALUE = 0
      
      fun submitIfComplete(view: CodeVerificationView) {
            val verificationCode = view.verificationCode
            // Example with numberOfChars 3: boxes "1", "", "3" join to "13", length 2, and nothing
            // is sent; "1", "2", "3" give "123", which is emitted.
            if (verificationCode.length == view.numberOfChars) {
                view.codeVerificationSubject.onNext(verificationCode)
            }
        }
    }
    //Getters
    private val verificationCode: String
        get() {
            val verificationCode = StringBuilder()
            inputFields.forEachIndexed { _, editText ->
                val code = editText.text.toString()
                // Empty boxes are skipped rather than padded, so the length reaches numberOfChars
                // only once the boxes hold enough text.
                if (code.isNotEmpty()) verificationCode.append(code)
            }
            return verificationCode.toString()
        }

    constructor(context: Context) : super(context) {
        setUp(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setUp(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    {
        setUp(context, attrs, defStyleAttr)
    }

    /**
     * Initial setup
     */
    @SuppressLint("CheckResult")
    private fun setUp(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) {
        val a = this.context.obtainStyledAttributes(attrs, StyleableAttrs.CodeVerificationView, defStyleAttr, 0)
        if (a.hasValue(2)) {
            numberOfChars = a.getInteger(2, numberOfChars)
        }
        if (a.hasValue(0)) {
            // Without index 0, backgroundColor stays 0, which as an ARGB colour is fully
            // transparent for every card.
            backgroundColor = a.getColor(0, ContextCompat.getColor(this.context, android.R.color.darker_gray))
        }
        if (a.hasValue(1)) {
            textColor = a.getColor(1, ContextCompat.getColor(this.context, android.R.color.darker_gray))
        }
        val root = inflate(context, R.layout.view_code_input, this) as LinearLayout
        inputsContainer = root.findViewById(R.id.view_code_input_container)
        for (i in 0 until numberOfChars) {
            //Flexible amount of Edittexts depending on numberOfChars
            val view = LayoutInflater.from(context).inflate(R.layout.digit_box_layout, this, false)
            val digitEt = view.findViewById<View>(R.id.et_digit) as EditText
            if (a.hasValue(1)) digitEt.setTextColor(textColor)
            (view as CardView).setCardBackgroundColor(backgroundColor)
            inputFields.add(digitEt)
            digitEt.setOnKeyListener(CodeKeyListener(this, digitEt, i))
            digitEt.addTextChangedListener(CodeTextWatcher(this, i))
            inputsContainer.addView(view)
        }
        // Recycled only after the loop because the loop still queries the attribute set.
        a.recycle()
    }
    

}
