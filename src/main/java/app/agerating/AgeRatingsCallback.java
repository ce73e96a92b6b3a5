/*
 * Single-method callback that receives the AgeRatings part of an age-ratings response.
 */
package app.agerating;

import com.torlalin.binge.data.networking.models.response.AgeRatingsResponse;

public interface AgeRatingsCallback {

   void onAgeRatingsReceived(AgeRatingsResponse.AgeRatings ageRatings);
}
