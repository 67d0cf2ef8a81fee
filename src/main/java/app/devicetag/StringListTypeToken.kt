/*
 * Captures the generic type ArrayList<String> for Gson, which a plain erased Class cannot express.
 */
package app.devicetag

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<ArrayList<String>>()
