/*
 * Holds profile fields that are sent as JSON through Gson and also passed between Android
 * components as a Parcelable. The same seven strings travel both ways. Gson uses the annotated
 * keys, while the parcel path writes and reads the fields by position in writeToParcel and the
 * Parcel constructor, so those two methods must list them in the same order. The no-arg
 * constructor plus setters build a fresh request.
 */
package com.zennezo.model.multi.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfileRequestModel implements Parcelable {
    @SerializedName("firstName")
    @Expose
    private String firstName;

    @SerializedName("profilePic")
    @Expose
    private String profilePic;
    @SerializedName("contactType")
    @Expose
    private String contactType;

    /**
     * The key contactID keeps an upper-case D, so Gson treats it as a different key from contactId
     * in the delete body.
     */
    @SerializedName("contactID")
    @Expose
    private String contactID;

    @SerializedName("channelPartnerID")
    @Expose
    private String channelPartnerID;

    @SerializedName("dmaID")
    @Expose
    private String dmaID;

    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to allocate typed arrays,
     * and both just delegate to Java constructors.
     */
    public static final Creator<UpdateProfileRequestModel> CREATOR = new Creator<UpdateProfileRequestModel>() {
        @Override
        public UpdateProfileRequestModel createFromParcel(Parcel in) {
            return new UpdateProfileRequestModel(in);
        }

        @Override
        public UpdateProfileRequestModel[] newArray(int size) {
            return new UpdateProfileRequestModel[size];
        }
    };

    public UpdateProfileRequestModel() {
    }

    public String getContactID() {
        return contactID;
    }

    public String getContactType() {
        return contactType;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setChannelPartnerID(String channelPartnerID) {
        this.channelPartnerID = channelPartnerID;
    }

    public void setContactID(String contactID) {
        this.contactID = contactID;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public void setDmaID(String dmaID) {
        this.dmaID = dmaID;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them. Adding or moving a field on
     * one side only shifts every later value into the wrong field. Any null that was written comes
     * back as null.
     */
    public UpdateProfileRequestModel(Parcel in) {
        firstName = in.readString();
        profilePic = in.readString();
        contactType = in.readString();
        contactID = in.readString();
        channelPartnerID = in.readString();
        dmaID = in.readString();
        timestamp = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeString(profilePic);
        dest.writeString(contactType);
        dest.writeString(contactID);
        dest.writeString(channelPartnerID);
        dest.writeString(dmaID);
        dest.writeString(timestamp);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }
}
