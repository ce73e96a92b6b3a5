/*
 * Splits content items into subscribed and unsubscribed lists, each starting empty rather than
 * null.
 */
package com.torlalin.binge.data.networking.models.response

import java.util.ArrayList

class AppResponse {
    var subscribedContent: ArrayList<ContentItem> = arrayListOf()
    var unsubscribedContent: ArrayList<ContentItem> = arrayListOf()
}
