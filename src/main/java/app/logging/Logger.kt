/*
 * Keeps three logging flags per instance and writes messages to Logcat at a chosen level.
 * setComponents raises or clears the flags for the given options, and defaultInstance starts fully
 * on unless the configured environment is Production. log is static and reads no instance's flags,
 * so checking them is left to whoever calls it.
 */
package app.logging

import android.util.Log
import app.config.EnvironmentConfig.EnvironmentType as Environment
import app.config4.ConfigProvider
import app.logconfig.ConfigOption
import app.logconfig.LogLevel

/**
 * Representation of Logger in levels
 */
class Logger {

    var enabled = false
    var standardEnabled = false
    var allEnabled = false

    /**
     * Enables or disables logging for the given components.
     */
    fun setComponents(value: Boolean, vararg components: ConfigOption ) {
        // Turning any option on sets enabled, even an option the when ignores. Turning one off
        // leaves enabled alone unless that option is All.
        if (value) enabled = true
        for (component in components) {
            when (component) {
                // Standard changes only its own flag and leaves enabled and allEnabled as they
                // are.
                ConfigOption.Standard -> {standardEnabled = value}
                ConfigOption.All -> {
                    if (value) {
                        enabled = true
                        standardEnabled = true
                        allEnabled = true
                    } else {
                        enabled = false
                        standardEnabled = false
                        allEnabled = false
                    }
                }
                else -> {}
            }
        }
    }

    companion object {

        /**
         * Writes the message to Logcat at the given level.
         */
        @JvmStatic
        fun log(tag: String, msg: String?, level: LogLevel) {
            // Levels not matched below are dropped without any output.
            when (level) {
                LogLevel.Debug -> Log.d(tag, msg)
                LogLevel.Info -> Log.i(tag, msg)
                LogLevel.Verbose -> Log.v(tag, msg)
                LogLevel.Error -> Log.e(tag, msg)
                LogLevel.Warn -> Log.w(tag, msg)
                LogLevel.Assert -> Log.wtf(tag, msg)
                else -> {}
            }
        }

        /**
         * Default instance; all logging is switched off in production.
         */
        @JvmField
        val defaultInstance =
            Logger().apply {
                enabled = true
                standardEnabled = true
                allEnabled = true
                // The environment is read once, when the companion object is initialised, and the
                // flags are not recomputed afterwards.
                if (ConfigProvider.config.value.environment == Environment.Production) {
                    enabled = false
                    standardEnabled = false
                    allEnabled = false
                }
            }

    }
}
