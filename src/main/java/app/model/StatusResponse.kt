package app.model

/**
 * The status part of an API answer: {"details": {"statusCode": 200, "message": "..."}}.
 */
class StatusResponse {
    var details: Details? = null

    class Details {
        var statusCode: Int? = null
        var message: String? = null
    }
}
