// Stand-in for the Tencent location SDK's com.tencent.map.geolocation.TencentLocationManager
// (TencentLocationSdk-openplatform ships only with Android native code). Uses the platform's LocationManager
// for the fix and its Geocoder for the place names (looked up on the looper's thread when the fix arrives).
package com.tencent.map.geolocation;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TencentLocationManager {

    private static TencentLocationManager instance;

    private final Context context;
    private final Geocoder geocoder;
    private final Map<TencentLocationListener, LocationListener> requests = new HashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context;
        this.geocoder = new Geocoder(context, Locale.CHINA);
    }

    /** One manager per application. */
    public static synchronized TencentLocationManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new TencentLocationManager(app);
        }
        return instance;
    }

    /**
     * Asks for one new fix, delivered to the listener on the looper's thread (with the place names when the
     * request level asks for them).
     *
     * @return 0 when the request is running; 1 when the device cannot locate (no location permission, no
     * location service, or no provider enabled)
     */
    public synchronized int requestSingleFreshLocation(final TencentLocationRequest request,
                                                       final TencentLocationListener listener, Looper looper) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null
                || (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            return 1;
        }
        String provider;
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else {
            return 1;
        }
        removeUpdates(listener);
        LocationListener single = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                removeUpdates(listener);
                deliver(request, listener, location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        requests.put(listener, single);
        locationManager.requestLocationUpdates(provider, 0L, 0f, single, looper);
        return 0;
    }

    public synchronized void removeUpdates(TencentLocationListener listener) {
        LocationListener single = requests.remove(listener);
        if (single != null) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            locationManager.removeUpdates(single);
        }
    }

    private void deliver(TencentLocationRequest request, TencentLocationListener listener, Location location) {
        Place place = new Place();
        if (request.getRequestLevel() < TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA) {
            listener.onLocationChanged(place, TencentLocation.ERROR_OK, "OK");
            return;
        }
        if (!Geocoder.isPresent()) {
            listener.onLocationChanged(place, TencentLocation.ERROR_UNKNOWN, "no geocoder");
            return;
        }
        List<Address> addresses;
        try {
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {
            listener.onLocationChanged(place, TencentLocation.ERROR_NETWORK, String.valueOf(e.getMessage()));
            return;
        }
        if (addresses == null || addresses.isEmpty()) {
            listener.onLocationChanged(place, TencentLocation.ERROR_UNKNOWN, "no address for this location");
            return;
        }
        Address address = addresses.get(0);
        place.province = address.getAdminArea();
        place.city = address.getLocality() != null ? address.getLocality() : address.getSubAdminArea();
        place.district = address.getSubLocality();
        place.address = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
        listener.onLocationChanged(place, TencentLocation.ERROR_OK, "OK");
    }

    /**
     * Place carries only the four place names, so a fix at a level below REQUEST_LEVEL_ADMIN_AREA
     * arrives as ERROR_OK with every getter null; the Tencent SDK's TencentLocation also carries
     * the coordinates of the fix, which this stub never passes on.
     */
    private static final class Place implements TencentLocation {
        String province;
        String city;
        String district;
        String address;

        @Override
        public String getProvince() {
            return province;
        }

        @Override
        public String getCity() {
            return city;
        }

        @Override
        public String getDistrict() {
            return district;
        }

        @Override
        public String getAddress() {
            return address;
        }
    }
}
