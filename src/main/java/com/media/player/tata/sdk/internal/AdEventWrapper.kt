/*
 * Holds one IMA AdEvent so it can be handed to companion holders.
 */
package com.media.player.tata.sdk.internal

import com.google.ads.interactivemedia.v3.api.AdEvent

class AdEventWrapper(val adEvent: AdEvent)
