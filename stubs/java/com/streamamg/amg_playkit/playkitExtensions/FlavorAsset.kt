// Stand-in for StreamAMG PlayKit (not served here): one selectable bitrate of a stream.
package com.streamamg.amg_playkit.playkitExtensions

data class FlavorAsset(val bitrate: Long?, val width: Int? = null, val height: Int? = null)
