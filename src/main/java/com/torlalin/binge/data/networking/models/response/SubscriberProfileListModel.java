/*
 * Parses the profile reply and lets its Data travel between Android components. Gson fills
 * userData from the "data" key, and getData and getUserData return that same object. bingeUserData
 * and subMessage sit beside it on the response and have setters. Data carries the profile fields,
 * a Language list and primePackDetails, and it parcels itself by turning the whole object into one
 * JSON string and back.
 */
package com.torlalin.binge.data.networking.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's profile as the profile API returns it; its "data" is the profile itself.
 */
public class SubscriberProfileListModel extends BaseResponse {
    /**
     * The annotation maps the JSON key "data" onto a field named userData; the field can be
     * renamed without breaking parsing, but changing the annotation changes the key that is read.
     */
    @SerializedName("data")
    private Data userData;
    /**
     * bingeUserData and subMessage have no annotation, so under Gson's default naming they match
     * keys spelled as the field names; otherwise they hold only what the setters put there.
     */
    private LoginResponse.BingeSubscription bingeUserData;
    private String subMessage;

    public Data getUserData() {
        return userData;
    }

    public void setUserData(Data userData) {
        this.userData = userData;
    }

    public LoginResponse.BingeSubscription getBingeUserData() {
        return bingeUserData;
    }

    public void setBingeUserData(LoginResponse.BingeSubscription bingeUserData) {
        this.bingeUserData = bingeUserData;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public void setSubMessage(String subMessage) {
        this.subMessage = subMessage;
    }

    /**
     * Same object as getUserData; both names read the one field, so a value set through
     * setUserData shows in either.
     */
    public Data getData() {
        return userData;
    }

    public static class Data implements Parcelable {
        /**
         * No field in Data is annotated, so each JSON key must equal the field name exactly,
         * including the lowercase mixpanelid.
         */
        private String firstName;
        private String lastName;
        private String aliasName;
        private String email;
        private String image;
        private String rmn;
        private String profileId;
        private String baId;
        private String subscriberId;
        private String referenceId;
        private String dthStatus;
        private String mixpanelid;
        private String planName;
        /**
         * Holds the parsed list itself; the getter returns it without copying, so edits made
         * through it change this Data.
         */
        private List<Language> languageList;
        /**
         * Boolean wrappers read null when their keys are absent; unboxing them into boolean
         * without a check throws NullPointerException.
         */
        private Boolean isTrailerAutoPlay;
        private Boolean isWatchNotificationEnabled;
        private Boolean isTransactionalNotificationEnabled;
        private Boolean parentalPinExist;
        private String ageRatingName;
        private String ageRatingMasterMapping;
        private Boolean delinkedUser;
        /**
         * A primitive int, so it reads 0 when missing and cannot be null.
         */
        private int appLaunchCounter;
        /**
         * These two values are stored as sent; nothing in this class links the channel name to the
         * flag.
         */
        private String channelNameForNewStackUser;
        private Boolean enableAccountPubnubChannelForNewStack;
        private PrimePack primePackDetails;

        /**
         * The getters and setters below are plain field access with no checks; each setter for a
         * reference type accepts null.
         */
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

        public String getAliasName() {
            return aliasName;
        }

        public void setAliasName(String aliasName) {
            this.aliasName = aliasName;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getRmn() {
            return rmn;
        }

        public void setRmn(String rmn) {
            this.rmn = rmn;
        }

        public String getProfileId() {
            return profileId;
        }

        public void setProfileId(String profileId) {
            this.profileId = profileId;
        }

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

        public String getReferenceId() {
            return referenceId;
        }

        public void setReferenceId(String referenceId) {
            this.referenceId = referenceId;
        }

        public String getDthStatus() {
            return dthStatus;
        }

        public void setDthStatus(String dthStatus) {
            this.dthStatus = dthStatus;
        }

        public String getMixpanelid() {
            return mixpanelid;
        }

        public void setMixpanelid(String mixpanelid) {
            this.mixpanelid = mixpanelid;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public List<Language> getLanguageList() {
            return languageList;
        }

        public void setLanguageList(List<Language> languageList) {
            this.languageList = languageList;
        }

        public Boolean getIsTrailerAutoPlay() {
            return isTrailerAutoPlay;
        }

        /**
         * Reads the same field as getIsTrailerAutoPlay, so the two names give one value. The same
         * pairing holds for the two notification flags below.
         */
        public Boolean isTrailerAutoPlay() {
            return isTrailerAutoPlay;
        }

        public void setIsTrailerAutoPlay(Boolean isTrailerAutoPlay) {
            this.isTrailerAutoPlay = isTrailerAutoPlay;
        }

        public Boolean getIsWatchNotificationEnabled() {
            return isWatchNotificationEnabled;
        }

        public Boolean isWatchNotificationEnabled() {
            return isWatchNotificationEnabled;
        }

        public void setIsWatchNotificationEnabled(Boolean isWatchNotificationEnabled) {
            this.isWatchNotificationEnabled = isWatchNotificationEnabled;
        }

        public Boolean getIsTransactionalNotificationEnabled() {
            return isTransactionalNotificationEnabled;
        }

        public Boolean isTransactionalNotificationEnabled() {
            return isTransactionalNotificationEnabled;
        }

        public void setIsTransactionalNotificationEnabled(Boolean isTransactionalNotificationEnabled) {
            this.isTransactionalNotificationEnabled = isTransactionalNotificationEnabled;
        }

        public Boolean getParentalPinExist() {
            return parentalPinExist;
        }

        public void setParentalPinExist(Boolean parentalPinExist) {
            this.parentalPinExist = parentalPinExist;
        }

        public String getAgeRatingName() {
            return ageRatingName;
        }

        public void setAgeRatingName(String ageRatingName) {
            this.ageRatingName = ageRatingName;
        }

        public String getAgeRatingMasterMapping() {
            return ageRatingMasterMapping;
        }

        public void setAgeRatingMasterMapping(String ageRatingMasterMapping) {
            this.ageRatingMasterMapping = ageRatingMasterMapping;
        }

        public Boolean getDelinkedUser() {
            return delinkedUser;
        }

        public void setDelinkedUser(Boolean delinkedUser) {
            this.delinkedUser = delinkedUser;
        }

        public int getAppLaunchCounter() {
            return appLaunchCounter;
        }

        public void setAppLaunchCounter(int appLaunchCounter) {
            this.appLaunchCounter = appLaunchCounter;
        }

        public String getChannelNameForNewStackUser() {
            return channelNameForNewStackUser;
        }

        public void setChannelNameForNewStackUser(String channelNameForNewStackUser) {
            this.channelNameForNewStackUser = channelNameForNewStackUser;
        }

        public Boolean getEnableAccountPubnubChannelForNewStack() {
            return enableAccountPubnubChannelForNewStack;
        }

        public void setEnableAccountPubnubChannelForNewStack(Boolean enableAccountPubnubChannelForNewStack) {
            this.enableAccountPubnubChannelForNewStack = enableAccountPubnubChannelForNewStack;
        }

        public PrimePack getPrimePackDetails() {
            return primePackDetails;
        }

        public void setPrimePackDetails(PrimePack primePackDetails) {
            this.primePackDetails = primePackDetails;
        }

        /**
         * No file descriptors are written, so 0 is returned.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcelled as its JSON form, so nested fields survive a Bundle.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A new Gson with default settings writes every non-null, non-static field, including
            // languageList and primePackDetails; null fields are left out and come back null. The
            // static CREATOR is skipped, and flags is not used.
            dest.writeString(new Gson().toJson(this));
        }

        /**
         * Must match writeToParcel: exactly one string is read back, so any extra write there
         * needs a matching read here in the same order.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                // Parses the string with a default Gson into a new Data. Keys missing from the
                // string leave fields at their Java defaults, such as appLaunchCounter 0, and a
                // null string yields null.
                return new Gson().fromJson(source.readString(), Data.class);
            }

            @Override
            public Data[] newArray(int size) {
                // Returns an array of the requested size filled with nulls, as Parcelable arrays
                // expect.
                return new Data[size];
            }
        };
    }

    /**
     * Not Parcelable itself; it crosses a parcel only inside Data's JSON string, with id and name
     * matched by field name.
     */
    public static class Language {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

