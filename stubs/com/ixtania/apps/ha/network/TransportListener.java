// Stand-in for com.ixtania.apps.ha.network.TransportListener, part of a partner analytics SDK's
// HTTP transport that no registry serves. Receives the outcome of each request, on the
// transport's worker thread.
package com.ixtania.apps.ha.network;

public interface TransportListener {

    void onSuccess(int token, TransportResponse response);

    void onError(int token, TransportError error);
}
