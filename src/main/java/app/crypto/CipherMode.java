/*
 * Lists three cipher choices and exposes them as a Kotlin EnumEntries list built once from
 * values().
 */
package app.crypto;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CipherMode {
    ENCRYPTED_AES,
    ENCRYPTED_AES_GCM,
    PLAIN_TEXT;

    private static final EnumEntries<CipherMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CipherMode> getEntries() {
        return $ENTRIES;
    }
}
