/*
 * Builds a Retrofit client for the given backend base URL that returns response bodies as plain
 * strings and allows up to 100 seconds each to connect and to read.
 */
package com.alletec.sdk.networkspace

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

object GetRetrofitInstance {
    @JvmStatic
    fun getRetrofitInstance(uvdmsBackendURL: String?):Retrofit{
        val client = OkHttpClient.Builder()
            .connectTimeout(100, TimeUnit.SECONDS)
            .readTimeout(100, TimeUnit.SECONDS)
            .build()

        return Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .baseUrl(uvdmsBackendURL)
            .client(client)
            .build()
    }
}
