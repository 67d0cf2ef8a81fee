package app.push

/**
 * Logging mode of the push code: Debug logs every step, Production logs nothing.
 */
enum class LogLevel {
    Production,
    Debug
}
