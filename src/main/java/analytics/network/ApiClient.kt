/*
 * Builds one shared Retrofit client for the analytics beacon endpoint on first use and hands out
 * the API interface created from it. The Retrofit lazy reads the SDK settings once. Debug builds
 * log full request and response bodies, and the beacon URL is split into a base URL plus a source
 * value written back into the settings. Because the interface lazy goes through the Retrofit lazy,
 * settings must be in place before the first getApiInterface call, and later changes to them are
 * not picked up.
 */
package analytics.network

import analytics.core.Analytics
import android.net.Uri
import com.telnoro.analytics_sdk.data.apiData.GodavariSDKApiInterface
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class ApiClient {
    companion object ClientProvider {
        private val retrofitLazy: Lazy<Retrofit> = lazy {
            val debugMode = Analytics.sdkSettings?.isBuildConfigDebug ?: false
            val apiLoggingInterceptor = HttpLoggingInterceptor()
            if (debugMode) apiLoggingInterceptor.setLevel(
                HttpLoggingInterceptor.Level.BODY
            )
            val beaconApiUrl = Analytics.sdkSettings?.beaconUrl ?: "https://analytics-api.example/beacon"
            val uri = Uri.parse(beaconApiUrl)
            // Base URL is only the host; the first path segment becomes the source
            var baseApiUrl = StringBuilder()
            // A beacon.host setting (scheme, host and port) points the beacons at another receiver.
            val beaconHost = System.getProperty("beacon.host")
            // A beacon.host property is used verbatim as the base URL. Otherwise the base is
            // rebuilt from scheme (https if missing), host and port, and the port is appended only
            // when Uri reports one (not -1).
            if (beaconHost != null) baseApiUrl.append(beaconHost) else {
                baseApiUrl.append(uri.scheme ?: "https").append("://")
                baseApiUrl.append(uri.host)
                if (uri.port != -1) baseApiUrl.append(":").append(uri.port)
            }
            // A URL with no path makes pathSegments[0] throw, so the catch sets source to beacon
            // and logs the stack trace.
            try {
                Analytics.sdkSettings?.source = uri.pathSegments[0] ?: "beacon"
            } catch (exception: Exception) {
                Analytics.sdkSettings?.source = "beacon"
                Analytics.log("RetrofitInstance ${exception.stackTraceToString()}")
            }
            val apiClientBuilder = OkHttpClient.Builder().addInterceptor(apiLoggingInterceptor)
            Retrofit.Builder().baseUrl(baseApiUrl.toString()).addConverterFactory(GsonConverterFactory.create())
                .client(apiClientBuilder.build()).build()
        }

        private val apiInterfaceLazy: Lazy<GodavariSDKApiInterface> = lazy {
            getRetrofit().create(GodavariSDKApiInterface::class.java)
        }

        private fun getRetrofit(): Retrofit = retrofitLazy.value

        fun getApiInterface(): GodavariSDKApiInterface = apiInterfaceLazy.value
    }
}
