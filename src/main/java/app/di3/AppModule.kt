/*
 * Supplies the Application itself, typed as Context, wherever a Context is asked for.
 */
package app.di3

import android.app.Application
import android.content.Context

class AppModule {
    fun provideContext(application: Application): Context = application
}
