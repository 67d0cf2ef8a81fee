/*
 * Describes a contestant by three string identifiers plus an optional nested list of further
 * contestants, which Gson reads and Room keeps.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.event_timeline

import app.fixtures2.ContestantListConverter

import androidx.room.TypeConverters

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The nested contestant list is private and defaults to null, so outside code cannot read it
 * directly; Room stores it through ContestantListConverter.
 */
data class FieldCcSelectedFixtureContestant(
        @SerializedName(value = "id")
        @Expose
        var id: String,
        @SerializedName(value = "externalId")
        @Expose
        var externalId: String,
        @SerializedName(value = "legacyId")
        @Expose
        var legacyId: String,
        @TypeConverters(ContestantListConverter::class)
        @SerializedName(value = "contestant")
        @Expose
        private var contestant: List<FieldCcSelectedFixtureContestant>? = null)
