package app.access

/** Whether the user may watch a stream; a session key from the stream server grants it. */
enum class AccessState {
    GRANTED
}
