/*
 * Carries a fixture's match identifiers and contestant list, which Gson parses and
 * FieldCcSelectedFixture embeds into its Room columns.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.event_timeline

import converters.SsoAuthSession

import androidx.room.TypeConverters

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike the contestant class, every field here is nullable, and the SsoAuthSession converter
 * applies to the whole class.
 */
@TypeConverters(SsoAuthSession::class)
data class FieldCcSelectedFixtureMatchInfo(
        @SerializedName(value = "id")
        @Expose
        var id: String?,
        @SerializedName(value = "externalId")
        @Expose
        var externalId: String?,
        @SerializedName(value = "legacyId")
        @Expose
        var legacyId: String?,
        @SerializedName(value = "contestant")
        @Expose
        var contestant: List<FieldCcSelectedFixtureContestant>? = null)
