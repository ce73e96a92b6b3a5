/*
 * Maps a JSON data array to question-and-answer pairs. data stays null if the key is absent.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

class FaqResponse : BaseResponse() {

    @SerializedName("data")
    var data: ArrayList<Question>? = null

    class Question {
        @SerializedName("answer")
        var answer: String? = null

        @SerializedName("question")
        var question: String? = null
    }
}
