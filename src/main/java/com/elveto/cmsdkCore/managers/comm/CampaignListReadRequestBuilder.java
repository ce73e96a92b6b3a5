/*
 * Builds the descriptor for the CampaignList web service's Read method, tagging it with protocol
 * version 2 and, when available, the device's last known coordinates. The location is captured
 * once, in the constructor, so createDescriptor reports where the device was when the builder was
 * made, not when the request is sent.
 */
package com.elveto.cmsdkCore.managers.comm;

import android.location.Location;

import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.events.Event;
import com.elveto.cmsdkCore.logic.location.LocationFetchManager;
import com.elveto.cmsdkCore.managers.comm.base.RequestBuilder;
import com.elveto.cmsdkCore.util.Logger;
import com.elveto.cmsdkCore.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Builder. Creates map descriptor for CampaignList.Read call.
 */
public class CampaignListReadRequestBuilder extends RequestBuilder {
    private static final String TAG = "CampaignListReadRequestBuilder";

    private static final String WS = "CampaignList"; //$NON-NLS-$

    public static final String CONFIG_KEY = "config"; //$NON-NLS-$
    public static final String VERSION_KEY = "version"; //$NON-NLS-$
    public static final String CAMPAIGN_IDS_KEY = "campaign_ids"; //$NON-NLS-$

    public static final int VERSION_NUMBER = 2;

    /**
     * Double.MAX_VALUE marks "no location": it lies far outside any real latitude or longitude,
     * and it is what gets passed on when no fix was found.
     */
    protected double latitude = Double.MAX_VALUE;
    protected double longitude = Double.MAX_VALUE;

    public CampaignListReadRequestBuilder() {
        setLocationData();
    }

    private void setLocationData() {
        // Location is read only if a global context exists, location fetching is enabled and
        // coarse location permission is granted. Only a missing permission is logged; the other
        // failed checks are silent, and in every failing case the sentinel values stay.
        if (Configuration.GLOBALCONTEXT != null) {
            if (Configuration.isLocationFetchingOn()) {
                if (Utils.checkCoarseLocationPermission()) {
                    Location lastKnownLocation = LocationFetchManager.getInstance().getLastKnownLocation();
                    if (lastKnownLocation != null) {
                        latitude = lastKnownLocation.getLatitude();
                        longitude = lastKnownLocation.getLongitude();
                    }
                } else {
                    Logger.log(TAG, "CampaignListReadRequestBuilder: permission ACCESS_COARSE_LOCATION has NOT been granted!"); //$NON-NLS-$
                }

            }
        }
    }

    @Override
    public Map<Object, Object> createDescriptor() {
        Map<Object, Object> descriptor;
        // Starts from the base class descriptor, and a null result is replaced with a fresh map so
        // the version and coordinates can still be added.
        descriptor = super.createDescriptor();

        if (descriptor == null) {
            descriptor = new HashMap<>();
        }

        descriptor.put(VERSION_KEY, VERSION_NUMBER);
        Event.putLatitudeLongitudeValuesIfValid(descriptor, latitude, longitude);

        return descriptor;
    }

    @Override
    public String getMethod() {
        return "Read";
    }

    @Override
    public String getWsName() {
        return WS;
    }
}
