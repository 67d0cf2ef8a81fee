/*
 * Builds an image source whose base URL depends on the configured environment, with Development
 * using siteUrl and every other type using cdnUrl. It also ties the helper to one process-wide
 * SwaDataRepository, which feedRepository returns.
 */
package app.db

import android.content.Context
import app.callbacks3.MetaconfigurationFeedRepository
import app.fensatro.SwaDataRepository
import app.config.AppConfig
import app.config.EnvironmentConfig
import app.images.ContestantImageSource

class EnvironmentDatabaseHelper(context: Context) :
    ContestantImageSource(
        context, when (AppConfig.DEFAULT.environmentType) {
            EnvironmentConfig.EnvironmentType.Development -> AppConfig.DEFAULT.siteUrl
            EnvironmentConfig.EnvironmentType.Production -> AppConfig.DEFAULT.cdnUrl
            else -> AppConfig.DEFAULT.cdnUrl
        }
    ) {

    override fun feedRepository(): MetaconfigurationFeedRepository? {
        return repository
    }

    init {
        // Creates the shared repository once, with double-checked locking
        if (SwaDataRepository.instance == null) {
            synchronized(SwaDataRepository::class.java) {
                if (SwaDataRepository.instance == null) {
                    SwaDataRepository.instance = SwaDataRepository(context)
                }
            }
        }
    }

    // Declared after the init block, so it reads the instance that block has just ensured exists;
    // moving it above init could capture null.
    val repository = SwaDataRepository.instance
}
