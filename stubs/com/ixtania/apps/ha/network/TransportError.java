// Stand-in for com.ixtania.apps.ha.network.TransportError, part of a partner analytics SDK's HTTP
// transport that no registry serves. Thrown by Transport.send for a request it cannot send, and
// handed to the listener when a sent request fails.
package com.ixtania.apps.ha.network;

public class TransportError extends Exception {

    public TransportError(String message) {
        super(message);
    }

    public TransportError(Throwable cause) {
        super(cause);
    }
}
