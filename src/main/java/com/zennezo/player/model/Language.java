/*
 * Plain holder for a selectable language: a display name, a locale value and a selection flag that
 * setIsSelected changes in place.
 */
package com.zennezo.player.model;

import androidx.annotation.Keep;

@Keep
public class Language {
    private boolean isSelected;
    private String language;
    private String localeValue;

    public Language(boolean isSelected, String language, String localeValue) {
        this.isSelected = isSelected;
        this.language = language;
        this.localeValue = localeValue;
    }

    public String getLanguage() {
        return language;
    }

    public String getLocaleValue() {
        return localeValue;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLocaleValue(String localeValue) {
        this.localeValue = localeValue;
    }

    /**
     * Leaves language and localeValue null and isSelected false until the setters run.
     */
    public Language() {
    }

}
