package com.elveto.cmsdkCore.tags;

import java.util.HashMap;

/**
 * Result of reading all requested consumer tags: tag name to value.
 */
public class ConsumerTagReadAllHolder extends BaseReadHolder {

    private HashMap<String, String> tags;

    /**
     * Init
     *
     * @param tags Tag names and values, kept as given
     */
    public ConsumerTagReadAllHolder(HashMap<String, String> tags) {
        this.tags = tags;
    }

    /**
     * Returns the tags
     * @return Tag name to value
     */
    public HashMap<String, String> getTags() {
        return tags;
    }
}
