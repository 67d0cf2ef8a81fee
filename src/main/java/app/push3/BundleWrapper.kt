/*
 * Wraps one untyped value that serves two roles: bundleToJson copies a push Bundle's entries into
 * a JSON object, while the Subtitle overrides treat the same value as a list of cues. The timeline
 * has a single event at time 0, and the whole cue list applies from then on.
 */
package app.push3

import android.os.Bundle
import android.util.Log
import app.push.LogLevel
import app.push.PushNotifications
import androidx.media3.common.text.Cue
import androidx.media3.common.util.Assertions as Preconditions
import androidx.media3.extractor.text.Subtitle as CueTimeline
import org.json.JSONException as JsonException
import org.json.JSONObject as JsonObject

// Holds either a push Bundle (converted by bundleToJson) or a list of cues served as a single-event timeline.
class BundleWrapper(@JvmField val bundle: Any?) : CueTimeline {

    /**
     * Returns null when bundle is not a Bundle; a key whose put throws JSONException is logged and
     * skipped, so the result can hold fewer entries than the Bundle.
     */
    fun bundleToJson(): JsonObject? {
        val bundleFuture = bundle as? Bundle
        var json:JsonObject? = null
        if(bundleFuture != null) {
            json = JsonObject()
            for (key in bundleFuture.keySet()) {
                try {
                    val bundleEntry = key.toString() + " + " + bundleFuture.get(key).toString()
                    // Entries are logged only when the environment's ordinal equals Debug's.
                    if (PushNotifications.environment.ordinal == LogLevel.Debug.ordinal) {
                        Log.i("Push Notification", bundleEntry)
                    }
                    val bundleValue = bundleFuture.get(key)
                    json.put(key.toString(), bundleValue)
                } catch (e: JsonException) {
                    val message = "bundleAsJSONObject error for key: " + key.toString() + " " + e.toString()
                    if (PushNotifications.environment.ordinal == LogLevel.Debug.ordinal) {
                        Log.i("Push Notification", message)
                    }
                }
            }
        }
        return json
    }

    override fun getEventTimeCount(): Int 
    {
        return 1
    }

    override fun getEventTime(index: Int): Long 
    {
        // Only index 0 exists; any other index fails this check.
        Preconditions.checkArgument(index == 0)
        return 0
    }

    override fun getNextEventTimeIndex(timeUs: Long): Int
    {
        // A negative time points to the event at index 0; from time 0 on, no later event exists,
        // so -1.
        return if (timeUs < 0)0 else -1
    }

    @Suppress("UNCHECKED_CAST")
    override fun getCues(timeUs: Long): List<Cue>
    {
        // For example, timeUs 5 returns the whole list, and timeUs -1 returns an empty one.
        return if (timeUs >= 0) bundle as List<Cue> else emptyList()
    }
}
