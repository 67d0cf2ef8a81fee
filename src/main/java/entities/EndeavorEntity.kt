package entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The one table of EndeavorDatabase (the Doris/Endeavor video provider's local store). Nothing in
 * the app reads or writes it yet, so it holds only its key.
 */
@Entity
data class EndeavorEntity(@PrimaryKey var id: Int = 0)
