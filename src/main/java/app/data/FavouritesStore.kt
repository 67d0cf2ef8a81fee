package app.data

import android.content.Context

/**
 * The user's favourite team, as its contestant id (the primary team until one is chosen).
 */
class FavouritesStore private constructor(val context: Context) {
    val favouriteContestantId: String
        get() = ContestantRegistry.findFavouriteId(null).ifEmpty { "149" }

    companion object {
        @JvmField
        var instance: FavouritesStore? = null

        @JvmStatic
        fun getInstance(context: Context): FavouritesStore {
            if (instance == null) {
                synchronized(FavouritesStore::class.java) {
                    if (instance == null) {
                        instance = FavouritesStore(context.applicationContext ?: context)
                    }
                }
            }
            return instance!!
        }
    }
}
