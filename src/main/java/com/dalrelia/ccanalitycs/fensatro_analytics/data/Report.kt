package com.dalrelia.ccanalitycs.fensatro_analytics.data

import java.io.File

/**
 * class for events report
 * @property file Report file
 * @property ccaEventData Report content
 */
class Report {
    lateinit var file: File
    var ccaEventData: CcaEventData? = null
    var ccaEventDataList: MutableList<CcaEventData>? = null

    /**
     * Each constructor fills either ccaEventData or ccaEventDataList, and the other stays null.
     */
    constructor(file: File, ccaEventData: CcaEventData?){

        this.file = file
        this.ccaEventData = ccaEventData
    }

    constructor(file: File, ccaEventDataList: MutableList<CcaEventData>){

        this.file = file
        this.ccaEventDataList = ccaEventDataList
    }
    /**
     * Leaves file unassigned, so reading it before setting throws
     * UninitializedPropertyAccessException.
     */
    constructor()
}
