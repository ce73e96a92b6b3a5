package search;

import com.torlalin.binge.ui.features.search.LanguageGenreFragment;
import genres.GenreRepository;

/**
 * Setters of {@link LanguageGenreFragment} for the helper and genre source; the fragment keeps no
 * such fields, so nothing is stored.
 */
public abstract class LanguageGenreFieldInjector {

    public static void setLanguageGenreHelper(LanguageGenreFragment instance, LanguageGenreHelper helper) {
    }

    public static void setGenreRepository(LanguageGenreFragment instance, GenreRepository repository) {
    }
}
