/*
 * Holds one contact of a user account as parsed by Gson: identity and social login details, phone
 * and email, birth data, age bounds, notification and tracking choices, parental settings and a
 * nested UserSubscriptionModel. Each field fills from the JSON key in its SerializedName, and the
 * accessors only read or assign. Every field is a reference type, so any key the reply omits reads
 * back as null instead of a default.
 */
package com.zennezo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserContactMessageModel {

    private static final long serialVersionUID = -2205014159548655840L;

    @Expose
    @SerializedName ("mobileNumber")
    private String mobileNumber;
    /**
     * Only Gson assigns this field; the class reads it through getUserStateParam and offers no
     * setter for it.
     */
    @Expose
    @SerializedName ("userStateParam")
    private String userStateParam;
    @Expose
    @SerializedName ("socialLoginID")
    private String socialLoginID;
    @Expose
    @SerializedName ("gender")
    private String gender;
    @Expose
    @SerializedName ("userName")
    private String userName;
    @Expose
    @SerializedName ("firstName")
    private String firstName;
    @Expose
    @SerializedName ("contactID")
    private String contactID;
    /**
     * Boxed flags like this one have three states, and unboxing a null one in a boolean test
     * throws NullPointerException, so callers check for null first.
     */
    @Expose
    @SerializedName ("isPrimaryContact")
    private Boolean isPrimaryContact;
    /**
     * minAge and maxAge are boxed Integers read as given; nothing here checks that minAge is at
     * most maxAge.
     */
    @Expose
    @SerializedName ("minAge")
    private Integer minAge;
    @Expose
    @SerializedName ("alertNotificationPush")
    private Boolean alertNotificationPush;
    @Expose
    @SerializedName ("preferredLanguage")
    private String preferredLanguage;
    @Expose
    @SerializedName ("email")
    private String email;
    @Expose
    @SerializedName ("isPasswordExists")
    private Boolean isPasswordExists;
    /**
     * The "pin" key maps to a Boolean, so it carries a true/false flag, not digits.
     */
    @Expose
    @SerializedName ("pin")
    private Boolean pin;
    /**
     * The JSON key "yob" maps to yearOfBirth and is kept as text; dateOfBirth is a separate string
     * key, and nothing here keeps the two consistent.
     */
    @Expose
    @SerializedName ("yob")
    private String yearOfBirth;
    @Expose
    @SerializedName ("socialProfilePic")
    private String socialProfilePic;
    @Expose
    @SerializedName ("contactType")
    private String contactType;
    @Expose
    @SerializedName ("dateOfBirth")
    private String dateOfBirth;
    @Expose
    @SerializedName ("alertNotificationEmail")
    private Boolean alertNotificationEmail;
    @Expose
    @SerializedName ("socialLoginType")
    private String socialLoginType;
    @Expose
    @SerializedName ("lastName")
    private String lastName;
    /**
     * Nested object that Gson parses by its own field rules; null when the contact has no
     * "subscription" key.
     */
    @Expose
    @SerializedName ("subscription")
    private UserSubscriptionModel subscription;
    @Expose
    @SerializedName ("emailIsVerified")
    private Boolean emailIsVerified;
    /**
     * contactIDHash comes from its own key, and nothing here derives it from contactID.
     */
    @Expose
    @SerializedName ("contactIDHash")
    private String contactIDHash;
    @Expose
    @SerializedName ("parentalControl")
    private Boolean parentalControl;
    /**
     * The JSON key is just "main"; callers read it through getMain and may get null.
     */
    @Expose
    @SerializedName ("main")
    private Boolean main;
    @Expose
    @SerializedName ("profilePic")
    private String profilePic;
    @Expose
    @SerializedName ("allowTracking")
    private Boolean allowTracking;
    @Expose
    @SerializedName ("maxAge")
    private Integer maxAge;

    public Boolean getAlertNotificationEmail() {
        return alertNotificationEmail;
    }

    public Boolean getAlertNotificationPush() {
        return alertNotificationPush;
    }

    public Boolean getAllowTracking() {
        return allowTracking;
    }

    public String getContactID() {
        return contactID;
    }

    public String getContactIDHash() {
        return contactIDHash;
    }

    public String getContactType() {
        return contactType;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public Boolean getEmailIsVerified() {
        return emailIsVerified;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public Boolean getIsPasswordExists() {
        return isPasswordExists;
    }

    public Boolean getIsPrimaryContact() {
        return isPrimaryContact;
    }

    public String getLastName() {
        return lastName;
    }

    public Boolean getMain() {
        return main;
    }

    public Integer getMaxAge() {
        return maxAge;
    }

    public Integer getMinAge() {
        return minAge;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public Boolean getParentalControl() {
        return parentalControl;
    }

    public Boolean getPin() {
        return pin;
    }

    public String getPreferredLanguage() {
        return preferredLanguage;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getSocialLoginID() {
        return socialLoginID;
    }

    public String getSocialLoginType() {
        return socialLoginType;
    }

    public String getSocialProfilePic() {
        return socialProfilePic;
    }

    public UserSubscriptionModel getSubscription() {
        return subscription;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserStateParam() {
        return userStateParam;
    }

    /**
     * Returns the value parsed from the "yob" key.
     */
    public String getYearOfBirth() {
        return yearOfBirth;
    }

    public void setAlertNotificationEmail(Boolean alertNotificationEmail) {
        this.alertNotificationEmail = alertNotificationEmail;
    }

    public void setAlertNotificationPush(Boolean alertNotificationPush) {
        this.alertNotificationPush = alertNotificationPush;
    }

    public void setAllowTracking(Boolean allowTracking) {
        this.allowTracking = allowTracking;
    }

    public void setContactID(String contactID) {
        this.contactID = contactID;
    }

    public void setContactIDHash(String contactIDHash) {
        this.contactIDHash = contactIDHash;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailIsVerified(Boolean emailIsVerified) {
        this.emailIsVerified = emailIsVerified;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIsPasswordExists(Boolean isPasswordExists) {
        this.isPasswordExists = isPasswordExists;
    }

    public void setIsPrimaryContact(Boolean isPrimaryContact) {
        this.isPrimaryContact = isPrimaryContact;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMain(Boolean main) {
        this.main = main;
    }

    public void setMaxAge(Integer maxAge) {
        this.maxAge = maxAge;
    }

    /**
     * Setters assign without bounds checks, so a minAge above maxAge is kept as given.
     */
    public void setMinAge(Integer minAge) {
        this.minAge = minAge;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setParentalControl(Boolean parentalControl) {
        this.parentalControl = parentalControl;
    }

    public void setPin(Boolean pin) {
        this.pin = pin;
    }

    public void setPreferredLanguage(String preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    public void setSocialLoginID(String socialLoginID) {
        this.socialLoginID = socialLoginID;
    }

    public void setSocialLoginType(String socialLoginType) {
        this.socialLoginType = socialLoginType;
    }

    public void setSocialProfilePic(String socialProfilePic) {
        this.socialProfilePic = socialProfilePic;
    }

    /**
     * Stores the passed reference, so later changes to that subscription object show through
     * getSubscription.
     */
    public void setSubscription(UserSubscriptionModel subscription) {
        this.subscription = subscription;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setYearOfBirth(String yearOfBirth) {
        this.yearOfBirth = yearOfBirth;
    }
}
