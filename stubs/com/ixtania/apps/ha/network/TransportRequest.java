// Stand-in for com.ixtania.apps.ha.network.TransportRequest, part of a partner analytics SDK's
// HTTP transport that no registry serves. What Transport.send needs to know about one request;
// written from the requests the app implements.
package com.ixtania.apps.ha.network;

import java.util.Map;

public interface TransportRequest {

    /** The request body, or null for none. */
    String payload();

    /** The token handed back to the listener with the outcome. */
    int responseType();

    /** Makes the object that judges the HTTP status and is handed to the listener. */
    TransportResponse createResponse();

    TransportListener listener();

    /** Whether the transport may send the request once more after a network failure. */
    boolean shouldRetry();

    String url();

    Map<String, String> headers();

    HttpMethod method();

    /** Called once the outcome has been delivered. */
    void release();
}
