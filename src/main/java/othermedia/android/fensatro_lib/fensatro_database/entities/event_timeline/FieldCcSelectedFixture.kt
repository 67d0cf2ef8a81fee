/*
 * Wraps a fixture's match info so Gson reads it from "matchInfo" and Room stores its fields
 * inline, with each column prefixed "sf".
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.event_timeline

import androidx.room.Embedded

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FieldCcSelectedFixture(
        @SerializedName(value = "matchInfo")
        @Embedded(prefix = "sf")
        @Expose
        var matchInfo: FieldCcSelectedFixtureMatchInfo,
)
