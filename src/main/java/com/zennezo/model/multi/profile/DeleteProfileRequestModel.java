/*
 * Request body holding one contact id, filled only through the setter and written by Gson under
 * the key contactId with a lower-case d.
 */
package com.zennezo.model.multi.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteProfileRequestModel {

    @SerializedName("contactId")
    @Expose
    private String contactId;


    public void setContactID(String contactID) {
        this.contactId = contactID;
    }
}
