// Stand-in for androidx.media3.datasource.okhttp.OkHttpDataSourceFactory, a class that no served
// media3-datasource-okhttp has. It hands everything on to the served OkHttpDataSource.Factory.
package androidx.media3.datasource.okhttp;

import androidx.annotation.Nullable;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.TransferListener;

import java.util.Map;

import okhttp3.Call;

public final class OkHttpDataSourceFactory implements HttpDataSource.Factory {

    private final OkHttpDataSource.Factory factory;

    public OkHttpDataSourceFactory(Call.Factory callFactory, @Nullable String userAgent) {
        this(callFactory, userAgent, null);
    }

    public OkHttpDataSourceFactory(Call.Factory callFactory, @Nullable String userAgent,
                                   @Nullable TransferListener listener) {
        factory = new OkHttpDataSource.Factory(callFactory)
                .setUserAgent(userAgent)
                .setTransferListener(listener);
    }

    @Override
    public HttpDataSource createDataSource() {
        return factory.createDataSource();
    }

    @Override
    public OkHttpDataSourceFactory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
        factory.setDefaultRequestProperties(defaultRequestProperties);
        return this;
    }
}
