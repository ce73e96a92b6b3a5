/*
 * Holds the reply of a campaign call whose data object carries two flags, diyInstallation and
 * installationRequired. Gson fills each flag from the JSON key of the same name through
 * SerializedName, and plain getters and setters expose them.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

public final class FtvCampaignResponse extends BaseResponse {
    @SerializedName("data")
    private FtvCampaignResponse.Data data;
    public final FtvCampaignResponse.Data getData() {
        return this.data;
    }
    public final void setData(FtvCampaignResponse.Data data) {
        this.data = data;
    }

    /**
     * An inner class, not a static one; both flags are false when their key is absent from the
     * JSON.
     */
    public final class Data {
        @SerializedName("diyInstallation")
        private boolean diyInstallation;
        @SerializedName("installationRequired")
        private boolean installationRequired;
        public final boolean getDiyInstallation() {
            return this.diyInstallation;
        }

        public final boolean getInstallationRequired() {
            return this.installationRequired;
        }

        public final void setDiyInstallation(boolean diyInstallation) {
            this.diyInstallation = diyInstallation;
        }

        public final void setInstallationRequired(boolean installationRequired) {
            this.installationRequired = installationRequired;
        }
    }
}
