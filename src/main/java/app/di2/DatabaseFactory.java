/*
 * Supplies AppDatabase from the Application through DatabaseModule.provideAppDatabase. This
 * factory keeps no instance, so each get() call runs the module method again.
 */
package app.di2;

import android.app.Application;

import com.torlalin.binge.data.database.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseFactory implements Factory<AppDatabase> {
    private final DatabaseModule module;

    private final Provider<Application> applicationProvider;

    public DatabaseFactory(DatabaseModule module, Provider<Application> application) {
        this.module = module;
        this.applicationProvider = application;
    }

    public static DatabaseFactory create(DatabaseModule module, Provider<Application> application) {
        return new DatabaseFactory(module, application);
    }

    /**
     * Throws NullPointerException when provideAppDatabase returns null, so a missing database
     * fails at creation time.
     */
    public static AppDatabase provideDatabase(DatabaseModule module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.provideAppDatabase(application));
    }

    @Override
    public AppDatabase get() {
        return provideDatabase(module, applicationProvider.get());
    }
}
