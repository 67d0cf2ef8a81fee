package app.ui2

/** A callback that CallbackAdapter kind 0 hands each value to. */
fun interface EventHandler {
    fun invoke(value: Any?)
}
