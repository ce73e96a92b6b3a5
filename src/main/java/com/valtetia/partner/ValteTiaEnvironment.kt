/*
 * Two environments to choose between, STAGING then PRODUCTION in ordinal order.
 */
package com.valtetia.partner

enum class ValteTiaEnvironment {
    STAGING,
    PRODUCTION
}
