package com.rennolin.logixsdk.logixplayer.interfaces

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec

/**
 * LogixTransferListener interface provides methods to handle transfer events during media playback.
 */
interface LogixTransferListener {
    /**
     * Called when the transfer is initializing.
     *
     * @param dataSource The DataSource associated with the transfer.
     * @param dataSpec   The DataSpec containing information about the data being transferred.
     * @param isNetwork  A boolean indicating whether the transfer is over the network.
     */
    fun onTransferInitializing(dataSource: DataSource, dataSpec: DataSpec, isNetwork: Boolean)

    /**
     * Called when the transfer starts.
     *
     * @param dataSource The DataSource associated with the transfer.
     * @param dataSpec   The DataSpec containing information about the data being transferred.
     * @param isNetwork  A boolean indicating whether the transfer is over the network.
     */
    fun onTransferStart(dataSource: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {}

    /**
     * Called when bytes are transferred during the transfer.
     *
     * @param dataSource       The DataSource associated with the transfer.
     * @param dataSpec         The DataSpec containing information about the data being transferred.
     * @param isNetwork        A boolean indicating whether the transfer is over the network.
     * @param bytesTransferred The number of bytes transferred since the last call to this method.
     */
    fun onBytesTransferred(
        dataSource: DataSource,
        dataSpec: DataSpec,
        isNetwork: Boolean,
        bytesTransferred: Int
    )

    /**
     * Called when the transfer ends.
     *
     * @param dataSource The DataSource associated with the transfer.
     * @param dataSpec   The DataSpec containing information about the data being transferred.
     * @param isNetwork  A boolean indicating whether the transfer is over the network.
     */
    fun onTransferEnd(dataSource: DataSource, dataSpec: DataSpec, isNetwork: Boolean)

    /**
     * Reports response timing: when the response started, how long the load took, and the URL it
     * came from. Unlike onTransferStart, this method has no default body, so every implementer
     * must override it, even one that ignores the values. The units of responseStartTime and
     * loadDuration are set by whoever calls it, so interpret them the same way the caller produces
     * them.
     */
    fun responseRelatedDetailsReceived(
        responseStartTime: Long,
        loadDuration: Long,
        responseUrl: String
    )
}
