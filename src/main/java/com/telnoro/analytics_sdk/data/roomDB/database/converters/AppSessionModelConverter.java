/*
 * Converts AppSessionModel objects to JSON strings and back. Each call builds a new Gson instance,
 * and both methods are synchronized on the converter instance.
 */
package com.telnoro.analytics_sdk.data.roomDB.database.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import unnamed.AppSessionModel;
import unnamed.c12;

public final class AppSessionModelConverter {


    public final synchronized String serialize(AppSessionModel appSessionModel) {

        // The anonymous TypeToken gives toJson the declared AppSessionModel type; a null model is
        // written as the string null.
        String jsonString = new Gson().toJson(appSessionModel, new TypeToken<AppSessionModel>() {}.getType());
        return jsonString;
    }

    public final synchronized AppSessionModel deserialize(String appSessionModelLocal) {


        // The input and its parameter name go to c12.h before any parsing happens.
        c12.h(appSessionModelLocal, "appSessionModelLocal");
        // An empty string parses to null instead of to a model.
        AppSessionModel appSessionModel = new Gson().fromJson(appSessionModelLocal, new TypeToken<AppSessionModel>() {}.getType());
        return  appSessionModel;
    }
}
