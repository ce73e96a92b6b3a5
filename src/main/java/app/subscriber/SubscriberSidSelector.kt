package app.subscriber

import com.torlalin.binge.data.networking.models.response.SubscriberIdListResponse

/**
 * Told which subscriber id the user picked from a list.
 */
interface SubscriberSidSelector {
    fun onSubscriberSelected(sid: SubscriberIdListResponse.SubscriberDetail)
}
