package views

/** A screen that shows the outcome of a request. */
interface ResultView {
    interface Listener {
        fun onResult(result: Any?)
    }
}
