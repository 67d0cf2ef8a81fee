/*
 * Models one analytics event that Gson writes with short keys, filling device, session, user and
 * auth values from shared app state as it is built. Construction reads stored preferences through
 * AuthPrefs.context, so that context must be set first. Callers set the start date in epoch
 * seconds, add any sync delays, then call a stop method to compute duration.
 */
package com.dalrelia.ccanalitycs.fensatro_analytics.data

import android.content.Context
import app.util.AppUtils
import app.source.DateFormatter
import app.auth.AuthPrefs
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

// duration, eventType and sessionID are accepted, but those properties start from their own defaults
class CcaEventData(
    screenWidth: Int? = null,
    identifier1: String? = null,
    label: String? = null,
    category: String? = null,
    screenHeight: Int? = null,
    date: Long? = null,
    duration: Long? = 0,
    eventType: String? = null,
    sessionID: String? = null,
    identifier3: String? = null,
    action: String? = null,
    identifier2: String? = null,
    value: Double? = null
) {

    var syncTime : Long = 0

    @SerializedName("t")
    @Expose
    var eventType: String? = "ae"

    @SerializedName("ud")
    @Expose
    var deviceID: String? = DateFormatter.deviceId

    @SerializedName("ui")
    @Expose
    var userID: String? = null

    @SerializedName("ua")
    @Expose
    var userAuth: String? = null

    @SerializedName("us")
    @Expose
    var sessionID: String? = AppUtils.cachedLabel

    @SerializedName("sa")
    @Expose
    var screenWidth: Int? = screenWidth

    @SerializedName("sb")
    @Expose
    var screenHeight: Int? = screenHeight

    @SerializedName("d")
    @Expose
    var date: Long? = date
        private set

    @SerializedName("ep.Duration")
    @Expose
    var duration: Long? = 0

    @SerializedName("ec")
    @Expose
    var category: String? = category

    @SerializedName("ea")
    @Expose
    var action: String? = action

    @SerializedName("el")
    @Expose
    var label: String? = label

    @SerializedName("ep.ID1")
    @Expose
    var identifier1: String? = identifier1

    @SerializedName("ep.ID2")
    @Expose
    var identifier2: String? = identifier2

    @SerializedName("ep.ID3")
    @Expose
    var identifier3: String? = identifier3

    @SerializedName("ev")
    @Expose
    var value: Double? = value

    init {
        // Also overwrites the shared AuthPrefs.userId; the fallback "none_1@" stands for no stored
        // ID.
        AuthPrefs.userId = AuthPrefs.context.applicationContext.getSharedPreferences("app_shared", Context.MODE_PRIVATE).getString("user_id","none_1@")
        if (!AuthPrefs.userId.equals("none_1@", ignoreCase = false)) {
            userID = AuthPrefs.userId
        }
        if (AuthPrefs.userAuth != null) {
            userAuth = AuthPrefs.userAuth
        }
    }

    fun setDate(date: Long) { this.date = date }

    /**
     * Adds to syncTime instead of returning it, so repeated calls accumulate.
     */
    fun getInSyncDuration(durationDelay: Long) { syncTime = syncTime + durationDelay }

    /**
     * Whole seconds since date, less syncTime: now 1000, date 900 and syncTime 30 give 70. Throws
     * if date is null.
     */
    fun stopEvent(){ duration = ((LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()/1000) - date!!) - syncTime }

    /**
     * Same as stopEvent but ends the span 1200 seconds before now: now 5000, date 3000 and
     * syncTime 100 give 700.
     */
    fun stopEventAtClosureSessiontime(){ duration = (((LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()/1000) -1200) - date!!) - syncTime }

}
