/*
 * Two tiers in declaration order, DEFAULT with ordinal 0 and COMPLIMENTARY_APPS with ordinal 1.
 * getEntries returns one list, built once from values() when the class loads.
 */
package app.subscription;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SubscriptionTier {
    DEFAULT,
    COMPLIMENTARY_APPS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
