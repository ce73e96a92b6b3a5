/*
 * Reads two string fields from a UserProfileResultObject and never returns null: when a value is
 * absent, or reading it throws, the exception is printed and the placeholder "NA" is returned
 * instead.
 */
package app.config3;

import com.zennezo.model.UserContactMessageModel;
import com.zennezo.model.UserProfileResultObject;

public abstract class UserProfileHelper {
    public static String getCustomerId(UserProfileResultObject userProfileResultObject) {
        String str;
        try {
            if (!(userProfileResultObject == null || userProfileResultObject.getCpCustomerID() == null)) {
                str = userProfileResultObject.getCpCustomerID();
                if (str == null) {
                    return "NA";
                }
                return str;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the profile or its customer ID is null, or when reading the ID threw.
        return "NA";
    }

    // Any failure (null profile, empty contact list, missing subscription) falls back to "NA"
    public static String getSubscriptionStatus2(UserProfileResultObject userProfileResultObject) {
        String str;
        try {
            if (userProfileResultObject.getContactMessage() == null) {
                return "NA";
            }
            // Only the first contact entry is read. An empty list throws IndexOutOfBoundsException
            // and a null entry or subscription throws NullPointerException, and both end in the
            // catch below.
            str = ((UserContactMessageModel) userProfileResultObject.getContactMessage().get(0)).getSubscription().getSubscriptionStatus();
            if (str == null) {
                return "NA";
            }
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            return "NA";
        }
    }
}
