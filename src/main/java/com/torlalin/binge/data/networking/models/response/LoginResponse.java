/*
 * Maps a login answer: data holds the user's name, profile id and rmn, plus a list of
 * BingeSubscription entries. Each entry is a full account with ids, status strings, tokens, flags
 * and nested partner, subscription-detail and status objects. BingeSubscription is also read by
 * LeftMenuResponse as its bingeUserData, so its fields are shared by both answers. PubNubAccount
 * pairs a launch counter with a flag that getRecordedAppLaunchAsInt turns into a three-way int. No
 * field carries a serialized-name annotation, so under default naming each JSON key must match the
 * Java field name.
 */
package com.torlalin.binge.data.networking.models.response;

import java.util.List;

/**
 * Answer of a login: the user's details and the binge subscriptions (accounts) the user can pick.
 */
public class LoginResponse extends BaseResponse {
    /**
     * Null when the answer has no data key, so the Data getters are only reachable after checking
     * it.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * firstName, lastName, profileId and rmn also appear on each BingeSubscription; the copies
         * are parsed separately, and nothing here keeps them equal.
         */
        private String firstName;
        private String lastName;
        private String profileId;
        private String rmn;
        /**
         * Null when the key is absent and empty for an empty array; a caller picking an account
         * must handle both before indexing.
         */
        private List<BingeSubscription> bingeSubscriptions;

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getProfileId() {
            return profileId;
        }

        public void setProfileId(String profileId) {
            this.profileId = profileId;
        }

        public String getRmn() {
            return rmn;
        }

        public void setRmn(String rmn) {
            this.rmn = rmn;
        }

        public List<BingeSubscription> getBingeSubscriptions() {
            return bingeSubscriptions;
        }

        public void setBingeSubscriptions(List<BingeSubscription> bingeSubscriptions) {
            this.bingeSubscriptions = bingeSubscriptions;
        }
    }

    /**
     * One account the user can choose at login. Its fields are declared in groups with getters
     * between them; declaration order does not matter to parsing, which matches each key to a
     * field by name.
     */
    public static class BingeSubscription {
        /**
         * ageRatingName, ageRatingMasterMapping and primePackDetails have getters only, so they
         * hold just what the answer contained.
         */
        private String ageRatingName;
        private String ageRatingMasterMapping;

        public String getAgeRatingName() {
            return ageRatingName;
        }

        public String getAgeRatingMasterMapping() {
            return ageRatingMasterMapping;
        }

        private PrimePack primePackDetails;
        /**
         * Boxed, so null stands for an absent key, and callers unboxing it must check first.
         */
        private Boolean enableAccountPubnubChannelForNewStack;
        /**
         * Kept separately from the flag above; nothing here ties a null channel name to a false
         * flag or the reverse.
         */
        private String channelNameForNewStackUser;

        public Boolean getEnableAccountPubnubChannelForNewStack() {
            return enableAccountPubnubChannelForNewStack;
        }

        public void setEnableAccountPubnubChannelForNewStack(Boolean value) {
            enableAccountPubnubChannelForNewStack = value;
        }

        public String getChannelNameForNewStackUser() {
            return channelNameForNewStackUser;
        }

        public void setChannelNameForNewStackUser(String value) {
            channelNameForNewStackUser = value;
        }

        public PrimePack getPrimePackDetails() {
            return primePackDetails;
        }

        private String baId;
        private String subscriberId;
        private String bingeSubscriberId;
        private String saId;
        private String profileId;
        private String referenceId;
        private String rmn;
        private String aliasName;
        private String subscriptionProfileName;
        private String deviceSerialNumber;
        /**
         * The only public field of this class: it has no getter or setter and is read and written
         * directly, and as a primitive it is false when the key is missing.
         */
        public boolean freeTrialAvailed;
        /**
         * dthStatus, dthAccountStatus, accountSubStatus, subscriptionType and statusType are free
         * strings; no enum or check limits their values here.
         */
        private String dthStatus;
        private String dthAccountStatus;
        private String accountSubStatus;
        private String subscriptionType;
        private String subscriptionId;
        /**
         * The key must be spelled exactly mixpanelid, all lower case, because default naming ties
         * it to this field name; the getter keeps the same spelling.
         */
        private String mixpanelid;
        /**
         * Both tokens are plain strings on the account object, and their setters let a caller
         * replace them after parsing.
         */
        private String userAuthenticateToken;
        private String deviceAuthenticateToken;
        /**
         * delinkedUser, fsTaken and parentalPinExist are boxed Booleans, so each may be null when
         * its key is missing, and unboxing one unchecked throws NullPointerException.
         */
        private Boolean delinkedUser;
        private Boolean fsTaken;
        private Boolean parentalPinExist;
        /**
         * Primitive int, so a missing key reads as 0, the same as a real count of 0.
         */
        private int appLaunchCounter;
        private String statusType;
        private String firstName;
        private String lastName;
        private String emailId;
        private String imageUrl;
        /**
         * Nested objects parsed into PelteRel, CommonSubscriptionDetailsModel and
         * SubscriptionStatusInfo; each is null when its key is absent.
         */
        private PelteRel partnerSubscriptions;
        private CommonSubscriptionDetailsModel subscriptionDetailInfo;
        private SubscriptionStatusInfo subscriptionStatusInfo;

        /**
         * baId, subscriberId, bingeSubscriberId, saId, profileId and referenceId are separate id
         * strings; none is derived from another here, so each must be read through its own getter.
         */
        public String getBaId() {
            return baId;
        }

        public void setBaId(String baId) {
            this.baId = baId;
        }

        public String getSubscriberId() {
            return subscriberId;
        }

        public void setSubscriberId(String subscriberId) {
            this.subscriberId = subscriberId;
        }

        public String getBingeSubscriberId() {
            return bingeSubscriberId;
        }

        public void setBingeSubscriberId(String bingeSubscriberId) {
            this.bingeSubscriberId = bingeSubscriberId;
        }

        public String getSaId() {
            return saId;
        }

        public void setSaId(String saId) {
            this.saId = saId;
        }

        public String getProfileId() {
            return profileId;
        }

        public void setProfileId(String profileId) {
            this.profileId = profileId;
        }

        public String getReferenceId() {
            return referenceId;
        }

        public void setReferenceId(String referenceId) {
            this.referenceId = referenceId;
        }

        public String getRmn() {
            return rmn;
        }

        public void setRmn(String rmn) {
            this.rmn = rmn;
        }

        public String getAliasName() {
            return aliasName;
        }

        public void setAliasName(String aliasName) {
            this.aliasName = aliasName;
        }

        public String getSubscriptionProfileName() {
            return subscriptionProfileName;
        }

        public void setSubscriptionProfileName(String subscriptionProfileName) {
            this.subscriptionProfileName = subscriptionProfileName;
        }

        public String getDeviceSerialNumber() {
            return deviceSerialNumber;
        }

        public void setDeviceSerialNumber(String deviceSerialNumber) {
            this.deviceSerialNumber = deviceSerialNumber;
        }

        public String getDthStatus() {
            return dthStatus;
        }

        public void setDthStatus(String dthStatus) {
            this.dthStatus = dthStatus;
        }

        public String getDthAccountStatus() {
            return dthAccountStatus;
        }

        public void setDthAccountStatus(String dthAccountStatus) {
            this.dthAccountStatus = dthAccountStatus;
        }

        public String getAccountSubStatus() {
            return accountSubStatus;
        }

        public void setAccountSubStatus(String accountSubStatus) {
            this.accountSubStatus = accountSubStatus;
        }

        public String getSubscriptionType() {
            return subscriptionType;
        }

        public void setSubscriptionType(String subscriptionType) {
            this.subscriptionType = subscriptionType;
        }

        public String getSubscriptionId() {
            return subscriptionId;
        }

        public void setSubscriptionId(String subscriptionId) {
            this.subscriptionId = subscriptionId;
        }

        public String getMixpanelid() {
            return mixpanelid;
        }

        public void setMixpanelid(String mixpanelid) {
            this.mixpanelid = mixpanelid;
        }

        public String getUserAuthenticateToken() {
            return userAuthenticateToken;
        }

        public void setUserAuthenticateToken(String userAuthenticateToken) {
            this.userAuthenticateToken = userAuthenticateToken;
        }

        public String getDeviceAuthenticateToken() {
            return deviceAuthenticateToken;
        }

        public void setDeviceAuthenticateToken(String deviceAuthenticateToken) {
            this.deviceAuthenticateToken = deviceAuthenticateToken;
        }

        public Boolean getDelinkedUser() {
            return delinkedUser;
        }

        public void setDelinkedUser(Boolean delinkedUser) {
            this.delinkedUser = delinkedUser;
        }

        public Boolean getFsTaken() {
            return fsTaken;
        }

        public void setFsTaken(Boolean fsTaken) {
            this.fsTaken = fsTaken;
        }

        public Boolean getParentalPinExist() {
            return parentalPinExist;
        }

        public void setParentalPinExist(Boolean parentalPinExist) {
            this.parentalPinExist = parentalPinExist;
        }

        public int getAppLaunchCounter() {
            return appLaunchCounter;
        }

        public void setAppLaunchCounter(int appLaunchCounter) {
            this.appLaunchCounter = appLaunchCounter;
        }

        public String getStatusType() {
            return statusType;
        }

        public void setStatusType(String statusType) {
            this.statusType = statusType;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getEmailId() {
            return emailId;
        }

        public void setEmailId(String emailId) {
            this.emailId = emailId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public PelteRel getPartnerSubscriptions() {
            return partnerSubscriptions;
        }

        public void setPartnerSubscriptions(PelteRel partnerSubscriptions) {
            this.partnerSubscriptions = partnerSubscriptions;
        }

        public CommonSubscriptionDetailsModel getSubscriptionDetailInfo() {
            return subscriptionDetailInfo;
        }

        public void setSubscriptionDetailInfo(CommonSubscriptionDetailsModel subscriptionDetailInfo) {
            this.subscriptionDetailInfo = subscriptionDetailInfo;
        }

        public SubscriptionStatusInfo getSubscriptionStatusInfo() {
            return subscriptionStatusInfo;
        }

        public void setSubscriptionStatusInfo(SubscriptionStatusInfo subscriptionStatusInfo) {
            this.subscriptionStatusInfo = subscriptionStatusInfo;
        }
    }

    /**
     * Launch-tracking pair: an int counter that defaults to 0, and a boxed flag whose null state
     * is kept distinct from false.
     */
    public static class PubNubAccount {
        /**
         * Separate from the appLaunchCounter of BingeSubscription; nothing here copies one value
         * into the other.
         */
        private int appLaunchCounter;
        private Boolean recordAppLaunch;

        public int getAppLaunchCounter() {
            return appLaunchCounter;
        }

        public void setAppLaunchCounter(int appLaunchCounter) {
            this.appLaunchCounter = appLaunchCounter;
        }

        public Boolean getRecordAppLaunch() {
            return recordAppLaunch;
        }

        public void setRecordAppLaunch(Boolean recordAppLaunch) {
            this.recordAppLaunch = recordAppLaunch;
        }

        // 1 when recorded, 0 when not, -1 when unknown
        public int getRecordedAppLaunchAsInt() {
            // The null check must come before the ternary, because unboxing a null Boolean in its
            // condition would throw NullPointerException instead of yielding -1.
            if (recordAppLaunch == null) {
                return -1;
            }
            return recordAppLaunch ? 1 : 0;
        }
    }

    /**
     * Status and message of a subscription as two strings, attached to each BingeSubscription
     * through subscriptionStatusInfo; no value is checked here.
     */
    public static class SubscriptionStatusInfo {
        private String status;
        private String message;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}

