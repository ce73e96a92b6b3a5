/*
 * Keeps one process-wide cached device location and updates it. The first read of
 * getLastKnownLocation scans the last fixes of every enabled provider and caches the best one, as
 * judged by isBetterLocation. register() attaches one shared listener to the network and/or GPS
 * providers, and that listener replaces the cache only with a better fix. close() detaches the
 * listener. mContext is taken once from Configuration.GLOBALCONTEXT on the first getInstance, so
 * that context must already be set by then.
 */
package com.elveto.cmsdkCore.logic.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.managers.util.BaseManager;
import com.elveto.cmsdkCore.util.Logger;
import com.elveto.cmsdkCore.util.Utils;

import java.util.List;

import androidx.core.content.ContextCompat;

public class LocationFetchManager extends BaseManager {

	/**
	 * Volatile so the double-checked locking in getInstance never hands out a partly built
	 * instance.
	 */
	private static volatile LocationFetchManager mInstance = null;
	private static final String TAG = "LocationFetchManager";

	// accuracy margin during location polling: 2 minutes
	private static final long TWO_MINUTES = 1000 * 60 * 2;

	/**
	 * Lock held for every write to mLastKnownLocation, both the lazy scan and the listener
	 * updates.
	 */
	private final Object objSync = new Object();

	/**
	 * Cached best fix. Once it is non-null, providers are never rescanned, and only the listener
	 * can replace it.
	 */
	private Location mLastKnownLocation = null;

	/**
	 * One listener shared by both providers. Non-null means updates are requested, which makes
	 * register() a no-op.
	 */
	private LocationManagerListener mLocationManagerListener = null;

	public static LocationFetchManager getInstance() {
		if (mInstance == null) {
			synchronized (LocationFetchManager.class) {
				if (mInstance == null) {
					// The instance is initialized in a local variable before it is published, so
					// no other thread can see it without mContext.
					LocationFetchManager instance = new LocationFetchManager();
					instance.initialize();
					mInstance = instance;
				}
			}
		}
		return mInstance;
	}

	private void initialize() {
		Logger.log(TAG, "initialize");

		mContext = Configuration.GLOBALCONTEXT;
	}
	
	  /**
	   * Returns null when no enabled provider has a cached fix, or when the provider list is null.
	   */
	  private Location findLastKnownLocation()
	  {
	    Location bestLocation = null;
	    LocationManager mgr = (LocationManager)mContext.getSystemService(Context.LOCATION_SERVICE);
	    
	    List<String> matchingProviders = mgr.getProviders(true);
	    if (matchingProviders != null) {
	      for (String provider : matchingProviders)
	      {
	        Location loc = mgr.getLastKnownLocation(provider);
	        if ((loc != null) && (isBetterLocation(loc, bestLocation))) {
	          bestLocation = loc;
	        }
	      }
	    }
	    if (bestLocation == null) {
	      Logger.log(TAG, "findLastKnownLocation: NULL; provs = " + matchingProviders);
	    } else {
	      Logger.log(TAG, "findLastKnownLocation: " + bestLocation.getLatitude() + ";" + bestLocation.getLongitude() + ";" + bestLocation.getProvider() + " from provs=" + matchingProviders);
	    }
	    return bestLocation;
	  }

	  /**
	   * Time decides first: a candidate more than two minutes newer always wins, and one more than
	   * two minutes older always loses. Within that window, a candidate wins if it is more
	   * accurate, or newer and not less accurate, or newer, at most 200 m less accurate and from
	   * the same provider. Example: a candidate 60 s newer with accuracy 150 against 20 gives
	   * accuracyDiff 130, so it wins only from the same provider.
	   */
	  private boolean isBetterLocation(Location location, Location currentBestLocation)
	  {
	    if (currentBestLocation == null)
	    {
	      return true;
	    }
	    long timeDiff = location.getTime() - currentBestLocation.getTime();
	    boolean isSignificantlyNewer = timeDiff > TWO_MINUTES;
	    boolean isSignificantlyOlder = timeDiff < -TWO_MINUTES;
	    
	    boolean isNewer = timeDiff > 0L;

	    if (isSignificantlyNewer) {
	      return true;
	    }
	    if (isSignificantlyOlder) {
	      return false;
	    }
	    // The cast truncates toward zero, so 10.7 against 10.2 gives 0, which counts as neither
	    // more nor less accurate.
	    int accuracyDiff = (int)(location.getAccuracy() - currentBestLocation.getAccuracy());
	    
	    boolean isLessAccurate = accuracyDiff > 0;
	    boolean isMoreAccurate = accuracyDiff < 0;
	    boolean isSignificantlyLessAccurate = accuracyDiff > 200;

	    boolean isFromSameProvider = isSameProvider(location.getProvider(), currentBestLocation.getProvider());
	    if (isMoreAccurate) {
	      return true;
	    }
	    if ((isNewer) && (!(isLessAccurate))) {
	      return true;
	    }
	    if ((isNewer) && (!(isSignificantlyLessAccurate)) && (isFromSameProvider)) {
	      return true;
	    }
	    return false;
	  }

	private boolean isLocationEnabled(Context context) {
        // If the setting is missing, the mode stays OFF and the method reports location as
        // disabled.
        int locationMode = Settings.Secure.LOCATION_MODE_OFF;
        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
	}

	private boolean isSameProvider(String provider1, String provider2)
	{
	    // Two null providers count as equal; null never equals a named provider.
	    if (provider1 == null) {
	      return provider2 == null;
	    }
	    return provider1.equals(provider2);
	}

	/**
	 * A single removeUpdates detaches both providers because they share one listener. Clearing the
	 * field lets register() run again. The cached location is kept.
	 */
	public void close() {

		if (mLocationManagerListener != null) {
			LocationManager mgr = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
			if (mgr != null) {
				mgr.removeUpdates(mLocationManagerListener);
			}
			mLocationManagerListener = null;
		}

	}

	public Location getLastKnownLocation() {
		Location locRet = mLastKnownLocation;
		if (locRet != null) {
			// if we have a cached loc -- return it
			return locRet;
		} else {
			// The check is repeated under the lock so that threads racing past the unlocked fast
			// path trigger only one provider scan.
			synchronized (objSync) {
				// if we have a cached loc -- return it
				if (mLastKnownLocation != null) {
					return mLastKnownLocation;
				} else {
					mLastKnownLocation = findLastKnownLocation();
				}
			}
		}
		// This is only a diagnostic log; the result stays null.
		if ((mLastKnownLocation == null) &&
				(!isLocationEnabled(mContext))) {
			Logger.log(TAG, "getLastKnownLocation: location setting is NOT enabled!");
		}
		return mLastKnownLocation;
	}

	public void register() {

		if (mLocationManagerListener != null) {
			Logger.log(TAG, "register: mLocationManagerListener != null");
			return;
		}
		if (!Configuration.isLocationFetchingOn()) {
			Logger.log(TAG, "register: Configuration.isLocationFetchingOn() = false");
			return;
		}
		LocationManager mgr = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
		if (mgr == null) {
			Logger.log(TAG, "register: LocationManager == null");
			return;
		}
		boolean nothingRegistered = true;
		// The network provider needs the coarse permission, and it must both exist on the device
		// and be enabled.
		if (Utils.checkCoarseLocationPermission()) {
			if (mgr.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
				if (mgr.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
					mLocationManagerListener = new LocationManagerListener();
					// Updates arrive at most every two minutes and only after moving 100 m.
					mgr.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, TWO_MINUTES, 100, mLocationManagerListener);
					nothingRegistered = false;
					Logger.log(TAG, "register: network");
				}
			}
		}
		// 0 is PackageManager.PERMISSION_GRANTED.
		if ((ContextCompat.checkSelfPermission(mContext, "android.permission.ACCESS_FINE_LOCATION") == 0) &&
				(mgr.getAllProviders().contains(LocationManager.GPS_PROVIDER))) {
			if (mgr.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
				// The listener created for the network provider is reused so that close() removes
				// both providers with one call.
				if (mLocationManagerListener == null) {
					mLocationManagerListener = new LocationManagerListener();
				}
				mgr.requestLocationUpdates(LocationManager.GPS_PROVIDER, TWO_MINUTES, 100, mLocationManagerListener);
				nothingRegistered = false;
				Logger.log(TAG, "register: gps");
			}
		}
		if (nothingRegistered) {
			Logger.log(TAG, "register: nothingRegistered! Providers or permissions missing! providers=" + mgr.getAllProviders());
		}
		if (!isLocationEnabled(mContext)) {
			Logger.log(TAG, "register: location setting is NOT enabled!");
		}
	}

	private class LocationManagerListener implements LocationListener
	{
		public LocationManagerListener()
		{
		}

		/**
		 * A fix that is not better than the cached one is dropped, so a stale or coarser update
		 * never overwrites a good cache.
		 */
		public void onLocationChanged(Location loc)
		{
			if (loc == null) {
				return;
			}
			if (!isBetterLocation(loc, mLastKnownLocation))
				return;
			synchronized (objSync) {
				mLastKnownLocation = loc;
			}
			Logger.log(TAG, "LocationManagerListener: " + loc.getLatitude() + ";" + loc.getLongitude() + ";" + loc.getProvider());

		}

		  public void onStatusChanged(String provider, int status, Bundle extras)
		  {
		  }

		  public void onProviderEnabled(String provider)
		  {
		  }

		  public void onProviderDisabled(String provider)
		  {
		  }
	}

}
