// Stand-in for StreamAMG PlayKit (not served here): player state events and errors given to the listener.
package com.streamamg.amg_playkit.models

import com.streamamg.amg_playkit.constants.AMGPlayerState

data class AMGPlayKitState(val state: AMGPlayerState, val duration: Long = 0)

data class AMGPlayKitError(val state: AMGPlayerState, val errorCode: Int, val errorMessage: String)
