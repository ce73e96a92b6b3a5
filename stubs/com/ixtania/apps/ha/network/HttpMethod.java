// Stand-in for com.ixtania.apps.ha.network.HttpMethod, part of a partner analytics SDK's HTTP
// transport that no registry serves. Only the method the app's requests use.
package com.ixtania.apps.ha.network;

public enum HttpMethod {
    POST
}
