package app.viewmodel;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies a ViewModelFactory over the component's map of ViewModel providers. Each get() builds a
 * new factory; the component keeps one in a DoubleCheck.
 */
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
    private final Provider<? extends Map> creatorsProvider;

    public ViewModelFactory_Factory(Provider<? extends Map> creators) {
        this.creatorsProvider = creators;
    }

    public static ViewModelFactory_Factory create(Provider<? extends Map> creators) {
        return new ViewModelFactory_Factory(creators);
    }

    @SuppressWarnings("unchecked")
    @Override
    public ViewModelFactory get() {
        return new ViewModelFactory(creatorsProvider.get());
    }
}
