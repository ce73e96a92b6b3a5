package com.elveto.cmsdkCore.dao;

import com.elveto.cmsdkCore.tags.BaseTag;

/**
 * The interface With tags counterpart is to have a DTO and DAO with same logic.
 */
public interface WithTagsCounterpart {
    /**
     * Get default implementation of a DTO instance based on the Itemable instance.
     *
     * @return the tag copy
     */
    BaseTag getTagCopy();
}
