package com.alletec.sdk.networkspace

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

//Posts the given payload as the form field "data" to the given backend URL.
interface RetrofitDataService{
    @FormUrlEncoded
    @POST("")
    fun sendDataToServer(
        @Url uvdmsBackendURL: String,
        @Field("data") data: String?
    ): Call<String>
}
