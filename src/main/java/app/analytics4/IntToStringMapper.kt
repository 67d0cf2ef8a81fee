/*
 * Converts a number to its integer text; 3.7 becomes "3", and a non-number throws.
 */
package app.analytics4

object IntToStringMapper : (Any?) -> String {


    override fun invoke(value: Any?): String {
        return (value as Number).toInt().toString()
    }


}
