package app.logconfig

/**
 * The parts of the logging a Logger switches: the standard messages or all of them.
 */
enum class ConfigOption {
    Standard,
    All
}
