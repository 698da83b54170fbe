package com.app.storyteller.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log

import androidx.lifecycle.MutableLiveData

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Network callback that publishes the connection state as live data
 */
class ConnectionLiveData : ConnectivityManager.NetworkCallback() {
    var isConnected = MutableLiveData<Boolean>()

    private val availableNetworks = mutableSetOf<Network>()

    /**
     * Register request for getting network availability updates
     */
    private val networkRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .build()

    /**
     * Registers this callback for network updates
     */
    fun enable(context: Context) {
        val connectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(networkRequest, this)
    }


    /**
     * Called when the framework connects and has declared a new network ready for use.
     * This callback may be called more than once if the `Network` that is satisfying the request changes.
     * @param network -> The `Network` of the satisfying network.
     */
    override fun onAvailable(network: Network) {
        // Runs on the ConnectivityManager callback thread, not the main thread. That is why the
        // socket may block here and postValue is used.
        Log.d("Network", "Connected")
        availableNetworks.add(network)
        try {
            val socket = Socket()
            // A network being available does not prove the internet is reachable. A TCP connect to
            // port 53 checks it and blocks for at most 1500 ms.
            socket.connect(InetSocketAddress("8.8.8.8", 53), 1500)
            socket.close()
            isConnected.postValue(true)
        } catch (e: IOException) {
            // Any connect failure or timeout reports offline even though the network exists.
            isConnected.postValue(false)
        }
    }

    /**
     * Called when the framework has a hard loss of the network or when the
     * graceful failure ends.
     * @param network -> The `Network` lost.
     */
    override fun onLost(network: Network) {
        Log.d("Network", "Disconnect")
        // There is no reachability check on loss; offline is posted once no network remains.
        availableNetworks.remove(network)
        if (availableNetworks.isEmpty()) {
            isConnected.postValue(false)
        }
    }
}
