/*
 * Maps the JSON answer of a pack purchase or change onto nested objects. The top-level "data"
 * object becomes Data, which carries the chosen pack's price, tenure, product and subscription
 * fields. Data also holds nested groups for Google Play billing, other payment options, the FTV
 * offer texts and payment error texts. Gson fills the fields by reflection, so fields that have
 * only a getter are still populated. A key missing from the JSON leaves its field null, and
 * callers reach everything through getData(), which is null when the response has no "data" key.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of adding or changing a pack: the pack chosen and its payment details.
 */
public class AddPackResponse extends BaseResponse {
    /**
     * Holds the whole payload. BaseResponse's own fields are read from the same top-level JSON
     * object, because Gson includes superclass fields when it deserializes.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * A flat bag of values for one pack selection. Gson builds this static nested class through
     * its implicit no-argument constructor, so a "data" of {} yields a Data with all fields null
     * rather than a null Data.
     */
    public static class Data {
        @SerializedName("otherPaymentOptionsVerbiagesDTO")
        private OtherPaymentOptionsVerbiagesDTO otherPaymentOptionsVerbiagesDTO;
        @SerializedName("ftvOfferVerbiage")
        private FTVOfferVerbiage ftvOfferVerbiage;
        /**
         * Both prices arrive as strings, so any arithmetic or comparison needs parsing first;
         * "199.00" and "199" are different strings even if they mean the same amount.
         */
        @SerializedName("selectedTenurePackPrice")
        private String selectedTenurePackPrice;
        @SerializedName("amount")
        private String amount;
        @SerializedName("productName")
        private String productName;
        @SerializedName("selectedTenureType")
        private String selectedTenureType;
        @SerializedName("productId")
        private String productId;
        @SerializedName("subscriptionPackType")
        private String subscriptionPackType;
        /**
         * Dates are kept as the raw strings the server sends, with no parsing or format check
         * here; the same holds for the two expiry dates further down.
         */
        @SerializedName("firstPaidPackSubscriptionDate")
        private String firstPaidPackSubscriptionDate;
        /**
         * Read from a key separate from "modificationType" below; each field is set independently,
         * so one being non-null says nothing about the other.
         */
        @SerializedName("modificationChangeType")
        private String modificationChangeType;
        @SerializedName("subscriptionChannel")
        private String subscriptionChannel;
        /**
         * Declared Integer, so the JSON value must be a number or a numeric string such as "30".
         * Any other text, or a fraction such as 30.5, makes Gson fail the whole response parse
         * rather than leaving this field null.
         */
        @SerializedName("selectedTenureInDaysWithDSuffix")
        private Integer selectedTenureInDaysWithDSuffix;
        /**
         * Null when the key is absent and empty when the JSON holds [], so callers need to check
         * both cases; the same applies to offerCardShown.
         */
        @SerializedName("offerEligibility")
        private List<String> offerEligibility;
        @SerializedName("offerCardShown")
        private List<String> offerCardShown;
        @SerializedName("selectedPackType")
        private String selectedPackType;
        /**
         * Each element is built through PelteRel.PartnerList's own Gson mapping, and the list
         * keeps the order of the JSON array.
         */
        @SerializedName("selectedPartnerList")
        private List<PelteRel.PartnerList> selectedPartnerList;
        @SerializedName("productType")
        private String productType;
        /**
         * A Boolean wrapper, so a missing key gives null, not false; unboxing it into a boolean
         * without a null check throws NullPointerException.
         */
        @SerializedName("enableGooglePlayPayment")
        private Boolean enableGooglePlayPayment;
        /**
         * The cart id and payment transaction id are plain strings passed through as received; an
         * absent key leaves either one null on its own.
         */
        @SerializedName("lastPendingTxnCartId")
        private String lastPendingTxnCartId;
        @SerializedName("paymentTransactionId")
        private String paymentTransactionId;
        /**
         * Kept as a String, unlike selectedTenureInDaysWithDSuffix, so Gson accepts a JSON number
         * here too and stores its text, for example 30 becomes "30".
         */
        @SerializedName("validityInDays")
        private String validityInDays;
        @SerializedName("modificationType")
        private String modificationType;
        /**
         * The three logout dialog texts come from separate keys, so any one can be null while the
         * others are set; a caller building the dialog checks each of them.
         */
        @SerializedName("logoutDialogDescription")
        private String logoutDialogDescription;
        @SerializedName("logoutDialogTitle")
        private String logoutDialogTitle;
        @SerializedName("logoutDialogPrimaryCTA")
        private String logoutDialogPrimaryCTA;
        @SerializedName("bingeSubscriptionExpiryDate")
        private String bingeSubscriptionExpiryDate;
        @SerializedName("amazonPrimeVideoExpiryDate")
        private String amazonPrimeVideoExpiryDate;
        /**
         * Raw JSON object kept untyped. Gson fills it as an insertion-ordered map whose nested
         * objects become further maps and whose numbers become Double by default, so consumers
         * must cast values and may see 1.0 where the JSON had 1.
         */
        @SerializedName("paymentPayload")
        private com.google.gson.internal.LinkedTreeMap<?, ?> paymentPayload;

        /**
         * Returns the parsed map itself, not a copy, so changes made through it alter this Data;
         * there is no setter, so only parsing fills it.
         */
        public com.google.gson.internal.LinkedTreeMap<?, ?> getPaymentPayload() {
            return paymentPayload;
        }
        /**
         * A field declared between methods, still mapped from the "payWithGooglePlay" key. It is
         * null unless the response carries that object.
         */
        @SerializedName("payWithGooglePlay")
        private PayWithGooglePlay payWithGooglePlay;

        public PayWithGooglePlay getPayWithGooglePlay() {
            return payWithGooglePlay;
        }

        private PaymentErrorVerbiages paymentErrorVerbiages;
        private Boolean ftvUpsell;
        private Boolean dthPaymentOnly;
        private Boolean walletPaymentEnabled;

        public Boolean getDthPaymentOnly() {
            return dthPaymentOnly;
        }

        public Boolean getWalletPaymentEnabled() {
            return walletPaymentEnabled;
        }

        public PaymentErrorVerbiages getPaymentErrorVerbiages() {
            return paymentErrorVerbiages;
        }

        public Boolean getFtvUpsell() {
            return ftvUpsell;
        }

        /**
         * From here on, each field has a getter and a setter that read and write the field
         * directly. A setter changes only this Data instance, and nothing else in the response is
         * updated with it.
         */
        public OtherPaymentOptionsVerbiagesDTO getOtherPaymentOptionsVerbiagesDTO() {
            return otherPaymentOptionsVerbiagesDTO;
        }

        public void setOtherPaymentOptionsVerbiagesDTO(OtherPaymentOptionsVerbiagesDTO otherPaymentOptionsVerbiagesDTO) {
            this.otherPaymentOptionsVerbiagesDTO = otherPaymentOptionsVerbiagesDTO;
        }

        public FTVOfferVerbiage getFtvOfferVerbiage() {
            return ftvOfferVerbiage;
        }

        public void setFtvOfferVerbiage(FTVOfferVerbiage ftvOfferVerbiage) {
            this.ftvOfferVerbiage = ftvOfferVerbiage;
        }

        public String getSelectedTenurePackPrice() {
            return selectedTenurePackPrice;
        }

        public void setSelectedTenurePackPrice(String selectedTenurePackPrice) {
            this.selectedTenurePackPrice = selectedTenurePackPrice;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getSelectedTenureType() {
            return selectedTenureType;
        }

        public void setSelectedTenureType(String selectedTenureType) {
            this.selectedTenureType = selectedTenureType;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getSubscriptionPackType() {
            return subscriptionPackType;
        }

        public void setSubscriptionPackType(String subscriptionPackType) {
            this.subscriptionPackType = subscriptionPackType;
        }

        public String getFirstPaidPackSubscriptionDate() {
            return firstPaidPackSubscriptionDate;
        }

        public void setFirstPaidPackSubscriptionDate(String firstPaidPackSubscriptionDate) {
            this.firstPaidPackSubscriptionDate = firstPaidPackSubscriptionDate;
        }

        public String getModificationChangeType() {
            return modificationChangeType;
        }

        public void setModificationChangeType(String modificationChangeType) {
            this.modificationChangeType = modificationChangeType;
        }

        public String getSubscriptionChannel() {
            return subscriptionChannel;
        }

        public void setSubscriptionChannel(String subscriptionChannel) {
            this.subscriptionChannel = subscriptionChannel;
        }

        /**
         * Returns null rather than 0 when the key was missing, so unboxing into an int needs a
         * null check first.
         */
        public Integer getSelectedTenureInDaysWithDSuffix() {
            return selectedTenureInDaysWithDSuffix;
        }

        public void setSelectedTenureInDaysWithDSuffix(Integer selectedTenureInDaysWithDSuffix) {
            this.selectedTenureInDaysWithDSuffix = selectedTenureInDaysWithDSuffix;
        }

        public List<String> getOfferEligibility() {
            return offerEligibility;
        }

        public void setOfferEligibility(List<String> offerEligibility) {
            this.offerEligibility = offerEligibility;
        }

        public List<String> getOfferCardShown() {
            return offerCardShown;
        }

        public void setOfferCardShown(List<String> offerCardShown) {
            this.offerCardShown = offerCardShown;
        }

        public String getSelectedPackType() {
            return selectedPackType;
        }

        public void setSelectedPackType(String selectedPackType) {
            this.selectedPackType = selectedPackType;
        }

        /**
         * Returns the parsed list itself, so adding or removing elements through it changes this
         * Data.
         */
        public List<PelteRel.PartnerList> getSelectedPartnerList() {
            return selectedPartnerList;
        }

        public void setSelectedPartnerList(List<PelteRel.PartnerList> selectedPartnerList) {
            this.selectedPartnerList = selectedPartnerList;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public Boolean getEnableGooglePlayPayment() {
            return enableGooglePlayPayment;
        }

        public void setEnableGooglePlayPayment(Boolean enableGooglePlayPayment) {
            this.enableGooglePlayPayment = enableGooglePlayPayment;
        }

        public String getLastPendingTxnCartId() {
            return lastPendingTxnCartId;
        }

        public void setLastPendingTxnCartId(String lastPendingTxnCartId) {
            this.lastPendingTxnCartId = lastPendingTxnCartId;
        }

        public String getPaymentTransactionId() {
            return paymentTransactionId;
        }

        public void setPaymentTransactionId(String paymentTransactionId) {
            this.paymentTransactionId = paymentTransactionId;
        }

        public String getValidityInDays() {
            return validityInDays;
        }

        public void setValidityInDays(String validityInDays) {
            this.validityInDays = validityInDays;
        }

        public String getModificationType() {
            return modificationType;
        }

        public void setModificationType(String modificationType) {
            this.modificationType = modificationType;
        }

        public String getLogoutDialogDescription() {
            return logoutDialogDescription;
        }

        public void setLogoutDialogDescription(String logoutDialogDescription) {
            this.logoutDialogDescription = logoutDialogDescription;
        }

        public String getLogoutDialogTitle() {
            return logoutDialogTitle;
        }

        public void setLogoutDialogTitle(String logoutDialogTitle) {
            this.logoutDialogTitle = logoutDialogTitle;
        }

        public String getLogoutDialogPrimaryCTA() {
            return logoutDialogPrimaryCTA;
        }

        public void setLogoutDialogPrimaryCTA(String logoutDialogPrimaryCTA) {
            this.logoutDialogPrimaryCTA = logoutDialogPrimaryCTA;
        }

        public String getBingeSubscriptionExpiryDate() {
            return bingeSubscriptionExpiryDate;
        }

        public void setBingeSubscriptionExpiryDate(String bingeSubscriptionExpiryDate) {
            this.bingeSubscriptionExpiryDate = bingeSubscriptionExpiryDate;
        }

        public String getAmazonPrimeVideoExpiryDate() {
            return amazonPrimeVideoExpiryDate;
        }

        public void setAmazonPrimeVideoExpiryDate(String amazonPrimeVideoExpiryDate) {
            this.amazonPrimeVideoExpiryDate = amazonPrimeVideoExpiryDate;
        }
    }

    /**
     * Three strings for the Google Play purchase path. The class has no setters, so they come only
     * from the JSON, and each is null when its key is missing.
     */
    public static class PayWithGooglePlay {
        @SerializedName("productId")
        private String productId;
        @SerializedName("basePlanTag")
        private String basePlanTag;
        @SerializedName("accountId")
        private String accountId;

        public String getProductId() {
            return productId;
        }

        public String getBasePlanTag() {
            return basePlanTag;
        }

        public String getAccountId() {
            return accountId;
        }
    }

    public static class OtherPaymentOptionsVerbiagesDTO {
        @SerializedName("otherPaymentMethodVerbiage")
        private String otherPaymentMethodVerbiage;
        @SerializedName("otherPaymentMethodCTAVerbiage")
        private String otherPaymentMethodCTAVerbiage;
        /**
         * A Boolean wrapper, so it is null when the key is missing; treat null separately from
         * false before unboxing.
         */
        private Boolean otherPaymentMethodAllowed;
        /**
         * Null without the key and empty for []; the list keeps the JSON order of the logo
         * strings.
         */
        private List<String> paymentLogos;
        private String andMoreVerbiage;

        public Boolean getOtherPaymentMethodAllowed() {
            return otherPaymentMethodAllowed;
        }

        public List<String> getPaymentLogos() {
            return paymentLogos;
        }

        public String getAndMoreVerbiage() {
            return andMoreVerbiage;
        }

        public String getOtherPaymentMethodVerbiage() {
            return otherPaymentMethodVerbiage;
        }

        public void setOtherPaymentMethodVerbiage(String otherPaymentMethodVerbiage) {
            this.otherPaymentMethodVerbiage = otherPaymentMethodVerbiage;
        }

        public String getOtherPaymentMethodCTAVerbiage() {
            return otherPaymentMethodCTAVerbiage;
        }

        public void setOtherPaymentMethodCTAVerbiage(String otherPaymentMethodCTAVerbiage) {
            this.otherPaymentMethodCTAVerbiage = otherPaymentMethodCTAVerbiage;
        }
    }

    /**
     * Seven display strings for the FTV offer, each read from its same-named key and null when
     * absent. Each has a setter, so callers may overwrite a text after parsing.
     */
    public static class FTVOfferVerbiage {
        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;
        @SerializedName("imageUrl")
        private String imageUrl;
        @SerializedName("noteTitle")
        private String noteTitle;
        @SerializedName("note")
        private String note;
        @SerializedName("ctaPrimary")
        private String ctaPrimary;
        @SerializedName("ctaSecondary")
        private String ctaSecondary;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getNoteTitle() {
            return noteTitle;
        }

        public void setNoteTitle(String noteTitle) {
            this.noteTitle = noteTitle;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getCtaPrimary() {
            return ctaPrimary;
        }

        public void setCtaPrimary(String ctaPrimary) {
            this.ctaPrimary = ctaPrimary;
        }

        public String getCtaSecondary() {
            return ctaSecondary;
        }

        public void setCtaSecondary(String ctaSecondary) {
            this.ctaSecondary = ctaSecondary;
        }
    }
}
