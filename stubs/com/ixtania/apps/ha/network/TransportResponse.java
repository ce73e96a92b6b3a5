// Stand-in for com.ixtania.apps.ha.network.TransportResponse, part of a partner analytics SDK's
// HTTP transport that no registry serves. The request's own view of its response.
package com.ixtania.apps.ha.network;

public interface TransportResponse {

    boolean isSuccess(int statusCode, String statusText);
}
