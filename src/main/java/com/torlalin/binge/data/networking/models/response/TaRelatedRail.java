/*
 * Holds the use-case strings and a content type for a related rail as Gson parses them; all four
 * stay null when their keys are absent.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * Use cases of a recommended related rail.
 */
public class TaRelatedRail {
    @SerializedName("useCase")
    private String useCase;
    @SerializedName("fallbackUseCase")
    private String fallbackUseCase;
    @SerializedName("refUseCase")
    private String refUseCase;
    @SerializedName("contentType")
    private String contentType;

    /**
     * contentType has a getter but no setter, so only parsing puts a value in it.
     */
    public String getContentType() { return contentType; }

    public String getUseCase() {
        return useCase;
    }

    public void setUseCase(String useCase) {
        this.useCase = useCase;
    }

    public String getFallbackUseCase() {
        return fallbackUseCase;
    }

    public void setFallbackUseCase(String fallbackUseCase) {
        this.fallbackUseCase = fallbackUseCase;
    }

    public String getRefUseCase() {
        return refUseCase;
    }

    public void setRefUseCase(String refUseCase) {
        this.refUseCase = refUseCase;
    }
}
