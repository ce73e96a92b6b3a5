/*
 * Holds a user-profile response that Gson maps from JSON, with each private field tied to a JSON
 * key by @SerializedName and read back through getters. Gson fills the fields directly by
 * reflection, so the setters matter only to code that builds or edits the object by hand. Boxed
 * fields (Long, Boolean, Integer) stay null when their key is missing, while the primitive
 * maximumProfilesAllowed falls back to 0. Callers must null-check the boxed getters before
 * unboxing them.
 */
package com.zennezo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserProfileResultObject {

    @SerializedName("accessToken")
    @Expose
    private String accessToken;
    /**
     * Boxed Long: assigning the getter's result to a long when the key was absent throws
     * NullPointerException.
     */
    @SerializedName("accountRegistrationDate")
    @Expose
    private Long accountRegistrationDate;
    @SerializedName("contactID")
    @Expose
    private String contactID;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("cpCustomerID")
    @Expose
    private String cpCustomerID;
    @SerializedName("cpCustomerIDHash")
    @Expose
    private String cpCustomerIDHash;

    public String getAccessToken() {
        return accessToken;
    }

    public Long getAccountRegistrationDate() {
        return accountRegistrationDate;
    }

    public String getContactID() {
        return contactID;
    }

    /**
     * Returns the list field declared further down, which stays null, not empty, when the response
     * has no contactMessage key.
     */
    public List<UserContactMessageModel> getContactMessage() {
        return contactMessage;
    }

    public String getCountry() {
        return country;
    }

    public String getCpCustomerID() {
        return cpCustomerID;
    }

    public String getCpCustomerIDHash() {
        return cpCustomerIDHash;
    }

    public Long getDateOfBirth() {
        return dateOfBirth;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    /**
     * The value may be null, so a check such as Boolean.TRUE.equals(getIsMobileVerified()) avoids
     * an unboxing NullPointerException where a plain if would not.
     */
    public Boolean getIsMobileVerified() {
        return isMobileVerified;
    }

    public Boolean getIsProfileComplete() {
        return isProfileComplete;
    }

    public Integer getMaxAge() {
        return maxAge;
    }

    /**
     * Primitive int, so an absent or JSON-null key reads as 0 and cannot be told apart from a real
     * zero.
     */
    public int getMaximumProfilesAllowed() {
        return maximumProfilesAllowed;
    }

    public String getMessage() {
        return message;
    }

    public Integer getMinAge() {
        return minAge;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getSignature() {
        return signature;
    }

    public String getSpAccountID() {
        return spAccountID;
    }

    public Boolean getVerificationStatus() {
        return verificationStatus;
    }

    public void setAccountRegistrationDate(Long accountRegistrationDate) {
        this.accountRegistrationDate = accountRegistrationDate;
    }

    public void setContactID(String contactID) {
        this.contactID = contactID;
    }

    public void setContactMessage(List<UserContactMessageModel> contactMessage) {
        this.contactMessage = contactMessage;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCpCustomerID(String cpCustomerID) {
        this.cpCustomerID = cpCustomerID;
    }

    public void setCpCustomerIDHash(String cpCustomerIDHash) {
        this.cpCustomerIDHash = cpCustomerIDHash;
    }

    public void setDateOfBirth(Long dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIsMobileVerified(Boolean isMobileVerified) {
        this.isMobileVerified = isMobileVerified;
    }

    public void setIsProfileComplete(Boolean isProfileComplete) {
        this.isProfileComplete = isProfileComplete;
    }

    public void setMaxAge(Integer maxAge) {
        this.maxAge = maxAge;
    }

    public void setMaximumProfilesAllowed(int maximumProfilesAllowed) {
        this.maximumProfilesAllowed = maximumProfilesAllowed;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMinAge(Integer minAge) {
        this.minAge = minAge;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSpAccountID(String spAccountID) {
        this.spAccountID = spAccountID;
    }

    public void setVerificationStatus(Boolean verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

    /**
     * The explicit null initializer equals the default, so an absent key leaves this null and
     * iterating it without a check throws.
     */
    @SerializedName("contactMessage")
    @Expose
    private List<UserContactMessageModel> contactMessage = null;
    @SerializedName("dateOfBirth")
    @Expose
    private Long dateOfBirth;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("isMobileVerified")
    @Expose
    private Boolean isMobileVerified;
    @SerializedName("isProfileComplete")
    @Expose
    private Boolean isProfileComplete;
    @SerializedName("maxAge")
    @Expose
    private Integer maxAge;
    /**
     * Unlike minAge and maxAge, this is a primitive, so it never returns null.
     */
    @SerializedName("maximumProfilesAllowed")
    @Expose
    private int maximumProfilesAllowed;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("minAge")
    @Expose
    private Integer minAge;

    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("responseCode")
    @Expose
    private String responseCode;
    @SerializedName("signature")
    @Expose
    private String signature;
    @SerializedName("spAccountID")
    @Expose
    private String spAccountID;
    @SerializedName("verificationStatus")
    @Expose
    private Boolean verificationStatus;
    /**
     * Static, so Gson neither reads nor writes it.
     */
    private static final long serialVersionUID = -6785983319620420429L;
}
