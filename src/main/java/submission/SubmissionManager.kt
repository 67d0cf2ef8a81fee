package submission

import com.google.gson.JsonObject
import io.reactivex.Observable

/**
 * Sends a form submission (PredictionUiHandler kind 2): client.service(serviceKey) is the service
 * that takes the form id and the submission as JSON.
 */
interface SubmissionManager {
    val client: Client
    val serviceKey: String?

    interface Client {
        fun service(key: String?): Service?
    }

    interface Service {
        fun submit(formId: String, submission: JsonObject): Observable<*>
    }
}
