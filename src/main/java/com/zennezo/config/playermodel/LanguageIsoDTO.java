/*
 * Gson-bound language entry holding a code, a localized title and a plain title, Serializable and
 * with a toString for logging.
 */
package com.zennezo.config.playermodel;

import app.playerfeature.config.LogMessageBuilder;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import model.StringUtils;

@Keep
public class LanguageIsoDTO implements Serializable {
    @SerializedName("code")
    private String code;
    /**
     * The annotation must match the JSON key exactly as spelled; changing it here alone would
     * leave this field null after parsing.
     */
    @SerializedName("locale_tilte")
    private String localeTilte;
    @SerializedName("title")
    private String title;

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLocaleTilte() {
        return this.localeTilte;
    }

    public void setLocaleTilte(String localeTilte) {
        this.localeTilte = localeTilte;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Chains StringUtils.appendField over a LogMessageBuilder that starts with the class-name
     * prefix, then appends the title and the closing brace.
     */
    @Override
    public String toString() {
        return StringUtils.appendField(StringUtils.appendField(LogMessageBuilder.create("LanguageIsoDTO{code = '"), this.code, '\'', ",locale_tilte = '"), this.localeTilte, '\'',
                ",title = '").append(this.title).append('\'').append("}").toString();
    }
}
