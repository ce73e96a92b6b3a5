/*
 * Pairs a timestamp with a measured speed, and both start at zero.
 */
package com.zennezo.model.network;

public class NetworkSpeedModel {
    public long timestamp;
    public double networkSpeed;

    public NetworkSpeedModel() {
        timestamp = 0;
        networkSpeed = 0.0;
    }
}
