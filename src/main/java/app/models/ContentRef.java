/*
 * Same three Gson-mapped string fields as ContentKey, plus a constructor that sets them in the
 * order packId, contentId, objectSubtype.
 */
package app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentRef {

    @SerializedName("packId")
    @Expose
    public String packId;
    @SerializedName("contentId")
    @Expose
    public String contentId;

    @SerializedName("objectSubtype")
    @Expose
    public String objectSubtype;

    public ContentRef(String packId, String contentId, String objectSubtype) {
        this.packId = packId;
        this.contentId = contentId;
        this.objectSubtype = objectSubtype;
    }
}
