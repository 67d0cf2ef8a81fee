package app.logconfig

/**
 * Level of a Logger message, one per Logcat level.
 */
enum class LogLevel {
    Verbose,
    Debug,
    Info,
    Warn,
    Error,
    Assert
}
