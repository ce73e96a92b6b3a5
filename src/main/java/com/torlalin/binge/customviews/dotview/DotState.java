/*
 * Holds the display type of one indicator dot; a newly created state has a null type.
 */
package com.torlalin.binge.customviews.dotview;

public class DotState {

    private DotType type;

    public DotType getType() {
        return type;
    }

    public void setType(DotType type) {
        this.type = type;
    }

    enum DotType {
        SMALL, MEDIUM, INACTIVE, ACTIVE
    }
}
