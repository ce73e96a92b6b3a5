/*
 * Result codes with fixed numeric values, where toString gives the name, or the name plus "-" and
 * a sub-code once one is set.
 */
package com.obteria.itac;

public enum ITACResult {
    ITAC_OK(0, "ITAC_OK"),
    ITAC_E_FAIL(-1, "ITAC_E_FAIL"),
    ITAC_E_INVALID_PARAM(-2, "ITAC_E_INVALID_PARAM"),
    ITAC_E_FILE_NOT_FOUND(-3, "ITAC_E_FILE_NOT_FOUND"),
    ITAC_E_OPERATION_NOT_ALLOWED(-4, "ITAC_E_OPERATION_NOT_ALLOWED_STRING");

    private String message;
    private int value;
    private String mainError;

    private ITACResult(int value, String mainError) {
        this.value = value;
        this.mainError = mainError;
        this.message = this.mainError;
    }

    @Override
    public String toString() {
        return this.message;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Changes the message on the one shared constant, so every holder of it sees the new text;
     * getValue is unaffected.
     */
    void setSubErrorCode(int subErrorCode) {
        this.message = this.mainError + "-" + subErrorCode;
    }
}
