/*
 * Ad block holding an ad unit id and section, keyed by a random UUID.
 */
package app.ads2

import app.ads.AdSection
import app.types.BlockType
import app.types.TypedBase
import java.util.UUID

class AdPlacement(val adUnitId: String, val adsType: AdSection) : TypedBase(UUID.randomUUID().toString(), BlockType.Ad)
