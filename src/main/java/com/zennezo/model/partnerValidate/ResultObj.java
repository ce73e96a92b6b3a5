/*
 * Nested result of partner validation, holding a partner string and a token. Gson fills both from
 * the response's resultObj object and leaves null any key that is absent.
 */
package com.zennezo.model.partnerValidate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultObj {

    @SerializedName("partner")
    @Expose
    private String partner;
    @SerializedName("token")
    @Expose
    private String token;

    public String getPartner() {
        return partner;
    }

    public String getToken() {
        return token;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
