package search;

/**
 * Language-genre helper the component provides to the language-genre screen; it keeps no state.
 */
public final class LanguageGenreHelper {
}
