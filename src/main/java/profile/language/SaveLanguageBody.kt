/*
 * Gson request body for saving language choices; the languages list is serialized under the JSON
 * key "languageId".
 */
package profile.language

import com.google.gson.annotations.SerializedName

data class SaveLanguageBody(
    @SerializedName("baId")
    var baId: String = "",

    @SerializedName("bingeSubscriberId")
    var bingeSubscriberId: String = "",

    @SerializedName("languageId")
    var languages: List<String> = ArrayList(),

    @SerializedName("mobileNumber")
    var mobileNumber: String = ""

)
