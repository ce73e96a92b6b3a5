package app.ui.base;

import android.content.Context;

import androidx.multidex.MultiDex;

import app.base2.BaseAppComponent;
import app.injection3.AppComponent;

/**
 * Installs MultiDex when the base context is attached.
 */
public abstract class BaseComponentActivity extends BaseAppComponent {

    /**
     * Provides the component returned by {@link #component()}.
     */
    public abstract AppComponent createAppComponent();

    /**
     * Delegates on every call, so any caching of the component belongs in createAppComponent.
     */
    @Override
    protected AppComponent component() {
        return createAppComponent();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // super must run first because MultiDex.install reads application info through the base
        // context attached here.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
