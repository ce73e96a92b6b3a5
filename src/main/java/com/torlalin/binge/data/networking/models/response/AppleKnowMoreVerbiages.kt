package com.torlalin.binge.data.networking.models.response

/**
 * Base of the know-more verbiage variants (Others, Other).
 */
open class AppleKnowMoreVerbiages
