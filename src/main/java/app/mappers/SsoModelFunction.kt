package app.mappers

/**
 * Passes the fetched profile on unchanged ([kind] 1); [model] is the sign-on session it belongs to.
 */
class SsoModelFunction(private val model: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}
