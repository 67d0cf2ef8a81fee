package app.fanhub

/**
 * The fan-hub layout component kinds, by the configuration id the layout feed gives them.
 */
enum class ComponentType(@JvmField val id: String) {
    FAN_HUB_CONTENT_REFERENCE_BLOCK("fan_hub_content_reference_block"),
    FAN_HUB_CONTENT_BLOCK("fan_hub_content_block"),
    FAN_HUB_CALL_TO_ACTION_BLOCK("fan_hub_call_to_action_block"),
    LINKS_COLLECTION_BLOCK("links_collection_block"),
    CLUBCASH_BLOCK("clubcash_block"),
    FAN_HUB_CONTENT_COLLECTION_BLOCK("fan_hub_content_collection_block")
}
