/*
 * Plain holder for one bundle entry, listed in Containers.bundles; with no Gson annotations,
 * Gson's default naming uses the field names themselves as JSON keys.
 */
package com.zennezo.model.continuewatching;

public class Bundels {
    private String bundleSubtype;

    private String bundleId;

    private String bundleType;

    /**
     * isParent and orderId are held as Strings, so callers must parse them before comparing them
     * as flags or numbers.
     */
    private String isParent;

    private String orderId;

    public String getBundleId ()
    {
        return bundleId;
    }

    public String getBundleSubtype ()
    {
        return bundleSubtype;
    }

    public String getBundleType ()
    {
        return bundleType;
    }

    public String getIsParent ()
    {
        return isParent;
    }

    public String getOrderId ()
    {
        return orderId;
    }

    public void setBundleId (String bundleId)
    {
        this.bundleId = bundleId;
    }

    public void setBundleSubtype (String bundleSubtype)
    {
        this.bundleSubtype = bundleSubtype;
    }

    public void setBundleType (String bundleType)
    {
        this.bundleType = bundleType;
    }

    public void setIsParent (String isParent)
    {
        this.isParent = isParent;
    }

    public void setOrderId (String orderId)
    {
        this.orderId = orderId;
    }

    /**
     * Prints all five fields under the label ClassPojo, in an order that differs from the
     * declaration order.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [bundleSubtype = "+ bundleSubtype +", isParent = "+ isParent +", orderId = "+ orderId +", bundleId = "+ bundleId +", bundleType = "+ bundleType +"]";
    }
}
