package bingeselection

import com.torlalin.binge.data.networking.models.response.LoginResponse

/**
 * Told which binge subscription the user picked in a BingeSubscriptionAdapter row.
 */
interface BingeSidSelector {
    fun onSubscriptionSelected(baid: LoginResponse.BingeSubscription)
}
