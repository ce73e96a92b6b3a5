package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of an invoice download: the invoice file (base64 PDF) and its name.
 */
public class InvoiceDownloadResponse extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String paymentInvoice;
        private String fileName;

        public String getPaymentInvoice() {
            return paymentInvoice;
        }

        public String getFileName() {
            return fileName;
        }
    }
}
