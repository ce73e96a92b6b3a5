/*
 * Wraps a bitmask filled from the native check, with one flag per detection at bits 0, 4, 8 and
 * 12. For example, the value 0x101 reads as rooted and debug detected, with the other two queries
 * false.
 */
package com.obteria.itac;

public final class ITACStatus {
    protected static final int ITAC_S_NONE = 0;
    protected static final int ITAC_S_ROOT_DETECTED = 1;
    protected static final int ITAC_S_IV_CHECK_FAILED = 1 << 4;
    protected static final int ITAC_S_DEBUG_DETECTED = 1 << 8;
    protected static final int ITAC_S_HOOK_DETECTED = 1 << 12;

    /**
     * Zero means no flag set, so all four queries return false until the agent copies in a value.
     */
    private int itacStatusValue = 0;

    int getITACStatusValue() {
        return this.itacStatusValue;
    }

    public boolean isDebugDetected() {
        return (this.itacStatusValue & ITAC_S_DEBUG_DETECTED) == ITAC_S_DEBUG_DETECTED;
    }

    public boolean isHookDetected() {
        return (this.itacStatusValue & ITAC_S_HOOK_DETECTED) == ITAC_S_HOOK_DETECTED;
    }

    public boolean isIVFailed() {
        return (this.itacStatusValue & ITAC_S_IV_CHECK_FAILED) == ITAC_S_IV_CHECK_FAILED;
    }

    public boolean isRooted() {
        return (this.itacStatusValue & ITAC_S_ROOT_DETECTED) == ITAC_S_ROOT_DETECTED;
    }

    void setITACStatusValue(int value) {
        this.itacStatusValue = value;
    }
}
