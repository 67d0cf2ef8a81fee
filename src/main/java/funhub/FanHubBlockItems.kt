package funhub

import app.types.BlockType
import app.types.TypedBase
import othermedia.android.fensatro_lib.fensatro_database.entities.clubcash.ClubCashResponse
import othermedia.android.fensatro_lib.fensatro_database.entities.fanhub.ComponentsItem
import othermedia.android.fensatro_lib.fensatro_database.entities.fanhub.Configuration
import java.util.UUID

/** A fan-hub content-reference block: shows the referenced content its configuration names. */
class FanHubContentReferenceBlockItem(@JvmField val configuration: Configuration?) :
    TypedBase(UUID.randomUUID().toString(), BlockType.FanHubContentReferenceBlock)

/** A fan-hub content block, one layout component. */
class FanHubContentBlockItem(uuid: String?, type: BlockType) : TypedBase(uuid, type) {
    @JvmField
    var component: ComponentsItem? = null
}

/** A fan-hub call-to-action block, one layout component. */
class FanHubCallToActionBlockItem(uuid: String?, type: BlockType) : TypedBase(uuid, type) {
    @JvmField
    var component: ComponentsItem? = null
}

/** A fan-hub links collection block, one layout component. */
class FanHubLinksCollectionBlockItem(uuid: String?, type: BlockType) : TypedBase(uuid, type) {
    @JvmField
    var component: ComponentsItem? = null
}

/** A fan-hub content collection block, one layout component. */
class FanHubContentCollectionBlockItem(uuid: String?, type: BlockType) : TypedBase(uuid, type) {
    @JvmField
    var component: ComponentsItem? = null
}

/** The fan-hub ClubCash block: its layout component and the user's ClubCash balance. */
class FanHubClubCashBlockItem(uuid: String?, type: BlockType) : TypedBase(uuid, type) {
    @JvmField
    var component: ComponentsItem? = null

    @JvmField
    var clubCash: ClubCashResponse? = null
}
