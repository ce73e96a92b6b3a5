/*
 * Wraps an optional trial-upgrade payload in a BaseResponse subclass.
 */
package com.torlalin.binge.data.networking.models.response

data class TrialUpgradeResponse(
    val data: TrialUpgradeData?
) : BaseResponse()
