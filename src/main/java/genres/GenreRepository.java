package genres;

/**
 * Genre source the component provides to the language-genre screen; it keeps no state.
 */
public final class GenreRepository {
}
