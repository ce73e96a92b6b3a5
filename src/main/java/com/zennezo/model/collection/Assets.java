/*
 * Wraps a container's child list together with a total count, both mapped by Gson. total is a
 * primitive, so it reads 0 when absent, and it has no setter, so only deserialization sets it.
 */
package com.zennezo.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Assets {

    @SerializedName("containers")
    @Expose
    private List<Container2> containers = null;
    @SerializedName("total")
    @Expose
    private int total;

    public List<Container2> getContainers() {
        return containers;
    }

    public int getTotal() {
        return total;
    }

    public void setContainers(List<Container2> containers) {
        this.containers = containers;
    }

}
