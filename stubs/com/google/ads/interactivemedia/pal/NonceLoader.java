// Stand-in for com.google.ads.interactivemedia.pal.NonceLoader (play-services-pal), which no
// registry serves. Part of a no-op ads stand-in: every request succeeds at once with a manager
// whose nonce is empty, so playback goes on without an ad nonce.
package com.google.ads.interactivemedia.pal;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class NonceLoader {

    public NonceLoader(Context context, ConsentSettings consentSettings) {
    }

    public Task<NonceManager> loadNonceManager(NonceRequest request) {
        return Tasks.forResult(new NonceManager());
    }
}
