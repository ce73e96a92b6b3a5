/*
 * Publishes network availability as LiveData: true when a network becomes available and false when
 * one is lost, posted from the connectivity callback.
 */
package analytics.core

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

/**
 * Holds no value until the first callback fires, so observers see nothing before startMonitoring
 * and a network change.
 */
object ConnectivityMonitor : LiveData<Boolean>() {
    fun startMonitoring(application: Application) {
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        manager.registerNetworkCallback(NetworkRequest.Builder().build(), object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = postValue(true)
            // A lost network posts false even if another network is still up.
            override fun onLost(network: Network) = postValue(false)
        })
    }
}
