/*
 * Holds one row of the account's transaction history as Gson fills it from JSON. Each private
 * field is matched to the key named in its @SerializedName, and the getters and setters only read
 * and write that field. Every value, including the amount and both dates, stays as the server's
 * string: nothing here parses, formats or checks it, and a key left out of the JSON leaves its
 * field null.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * One transaction of the transaction history.
 */
public class TransactionHistoryList {
    @SerializedName("paymentModeVerbiage")
    private String paymentModeVerbiage;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("invoiceNo")
    private String invoiceNo;
    /**
     * expiryDate and date are separate strings in whatever format the server sends; nothing here
     * compares them or checks that one comes before the other.
     */
    @SerializedName("expiryDate")
    private String expiryDate;
    @SerializedName("date")
    private String date;
    @SerializedName("paymentMethodType")
    private String paymentMethodType;
    @SerializedName("description")
    private String description;
    /**
     * amount is text such as "299.00" or "299", not a number, so a caller doing arithmetic must
     * parse it and handle null or non-numeric text.
     */
    @SerializedName("amount")
    private String amount;

    public String getPaymentModeVerbiage() {
        return paymentModeVerbiage;
    }

    public void setPaymentModeVerbiage(String paymentModeVerbiage) {
        this.paymentModeVerbiage = paymentModeVerbiage;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
