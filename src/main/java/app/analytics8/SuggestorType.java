/*
 * Lists five suggestion sources. The constant names are in mixed case, not upper case, so name()
 * returns strings such as TitleSuggestor.
 */
package app.analytics8;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum SuggestorType {
    TitleSuggestor,
    KeywordSuggestor,
    GenreSuggestor,
    LanguageSuggestor,
    ProviderSuggestor;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
