/*
 * Declares how environment configuration is applied and initialized from an Android context, app
 * settings, a Gson instance and an environment type. It also shares one lazily built
 * EnvironmentConfig whose environment is Production.
 */
package app.config4

import android.content.Context
import app.config.EnvironmentConfig
import app.config.EnvironmentConfig.EnvironmentType as Environment
import app.settings.AppSettings
import com.google.gson.Gson

interface ConfigProvider {
    fun applyOptions(vararg options: SdkOptions)

    fun initialize(
        context: Context, 
        settings: AppSettings, 
        gson: Gson, 
        options: Environment
    )
    val settings: Environment?
    companion object {
        // Built on the first read of config.value only; every later read returns that same
        // instance.
        val config: Lazy<EnvironmentConfig> = lazy(ProductionConfigFactory)
        object ProductionConfigFactory : () -> EnvironmentConfig {
            override fun invoke(): EnvironmentConfig {
                val productionConfig = EnvironmentConfig()
                productionConfig.environment = Environment.Production
                return productionConfig
            }
        }
    }


}
