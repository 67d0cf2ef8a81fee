/*
 * Holds one default Gson per process behind a lazily built singleton.
 */
package app.converter

import android.app.Application
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The JSON converter of the push registration (one per process).
 */
class ConverterHolder private constructor(@JvmField val application: Application) {

    @JvmField
    val gson: Gson = GsonBuilder().create()

    companion object {
        @Volatile
        private var instance: ConverterHolder? = null

        @JvmStatic
        fun getInstance(application: Application): ConverterHolder {
            // Checked again under the class lock so concurrent first callers build one instance;
            // the Application passed by later callers is ignored.
            return instance ?: synchronized(ConverterHolder::class.java) {
                instance ?: ConverterHolder(application).also { instance = it }
            }
        }
    }
}
