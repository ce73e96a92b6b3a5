/*
 * Gson model holding three string identifiers read from the keys packId, contentId and
 * objectSubtype; it has only the default constructor.
 */
package app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentKey {

    @SerializedName("packId")
    @Expose
    public String packId;
    @SerializedName("contentId")
    @Expose
    public String contentId;
    @SerializedName("objectSubtype")
    @Expose
    public String objectSubtype;
}
