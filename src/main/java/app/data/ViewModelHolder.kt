package app.data

import android.content.Context
import app.callbacks3.NewsRepository

/** Holds the news repository the article screens read their cached category feeds from: the app's
 * shared one, which fills them (app.fensatro.NewsRepository.getCategories). */
class ViewModelHolder private constructor(context: Context) {
    @JvmField
    val newsRepository: NewsRepository = app.fensatro.NewsRepository.instance
        ?: app.fensatro.NewsRepository(context).also { app.fensatro.NewsRepository.instance = it }

    companion object {
        @JvmField
        var instance: ViewModelHolder? = null

        @JvmStatic
        fun getInstance(context: Context): ViewModelHolder {
            if (instance == null) {
                synchronized(ViewModelHolder::class.java) {
                    if (instance == null) {
                        instance = ViewModelHolder(context.applicationContext)
                    }
                }
            }
            return instance!!
        }
    }
}
