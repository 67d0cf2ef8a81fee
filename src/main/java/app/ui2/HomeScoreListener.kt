package app.ui2

import kotlin.jvm.internal.Ref
import media.other.swansealib.club_widgets.numberPicker.NumberPickerView

/**
 * Stores the value picked in the number picker as an int.
 */
class HomeScoreListener(
    private val scoreRef: Ref.IntRef,
) : NumberPickerView.OnValueSelectedListener {

    override fun onValueSelected(value: String) {
        if (value != null) {
            // toInt throws NumberFormatException on non-numeric text. A null value keeps the
            // previous score.
            this.scoreRef.element = value.toInt()
        }
    }
}
