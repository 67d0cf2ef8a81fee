package app.opener

/**
 * Link-opening configuration: query parameters set on every opened link (replacing any of the
 * same name) and hosts opened through their own opener. None by default.
 */
interface ConfiguredLinkOpener {
    val params: List<Pair<String, String>>?
        get() = null

    val hostConfig: HostConfig?
        get() = null

    /** Links to these hosts (without "www.") go through opener. */
    class HostConfig(val hosts: List<String>?, val opener: Any?)
}
