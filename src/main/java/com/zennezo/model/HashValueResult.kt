/*
 * Result payload of HashValueResponse, pairing a base ID with a ppId.
 */
package com.zennezo.model

data class HashValueResult(
    val baseId: String,
    val ppId: String
)
