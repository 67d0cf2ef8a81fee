// Stand-in for StreamAMG PlayKit (not served here): which analytics service the player reports to.
package com.streamamg.amg_playkit.analytics

import com.streamamg.amg_playkit.constants.AMGAnalyticsService

class AMGAnalyticsConfig() {
    var analyticsService: AMGAnalyticsService = AMGAnalyticsService.DISABLED
    var accountCode: String = ""
    var partnerID: Int = 0
    var configID: Int = 0
    var userName: String? = null

    constructor(youboraAccountCode: String) : this() {
        analyticsService = AMGAnalyticsService.YOUBORA
        accountCode = youboraAccountCode
    }
}
