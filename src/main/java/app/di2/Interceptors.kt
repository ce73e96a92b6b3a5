package app.di2

import android.app.Application
import android.content.Context
import android.os.Build
import app.util.DeviceInfo
import com.torlalin.binge.pubnub.LocalBroadcastHelper
import okhttp3.Interceptor
import okhttp3.Response

/** Names the device in the User-Agent of the request that goes on the wire. */
class DeviceHeaderInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", "${DeviceInfo.getDeviceName() ?: Build.MODEL} Android ${Build.VERSION.RELEASE}").build())
}

/** Names the app package in each request. */
class AppHeaderInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("packageName", context.packageName).build())
}

/** Tells the open screens that the session ended when the backend answers 401. */
class LocalBroadcastInterceptor(private val helper: LocalBroadcastHelper, private val application: Application) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request()).also { if (it.code == 401) helper.sendBroadcast(application, helper.ACTION_LOGOUT) }
}
