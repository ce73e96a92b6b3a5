/*
 * An immutable value holding an environment and four string settings; equality and copy cover all
 * five fields.
 */
package com.valtetia.partner

data class ENConfiguration(val valteTiaEnvironment: ValteTiaEnvironment, val partnerCode: String, val apiClientId: String, val country: String, val deviceId: String)
