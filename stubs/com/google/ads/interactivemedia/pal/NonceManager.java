// Stand-in for com.google.ads.interactivemedia.pal.NonceManager (play-services-pal), which no
// registry serves. Part of a no-op ads stand-in: the nonce is empty and playback reports go
// nowhere.
package com.google.ads.interactivemedia.pal;

public final class NonceManager {

    NonceManager() {
    }

    public String getNonce() {
        return "";
    }

    public void sendPlaybackStart() {
    }

    public void sendPlaybackEnd() {
    }
}
