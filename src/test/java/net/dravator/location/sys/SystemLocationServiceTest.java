/*
 * Drives the system location service through Robolectric's shadow LocationManager and a shadowed
 * Geocoder, recording the service's two callbacks in atomic fields. Each test sets whether
 * location is enabled, the permissions and the provider, then calls request. For the geocoding
 * cases, the test then simulates a network location and pumps the main looper until an answer
 * arrives. FoundGeocoder replaces Geocoder.getFromLocation with whatever list a test stores in
 * found, so turning coordinates into an address needs no network.
 */
package net.dravator.location.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.bean.AddressInfo;
import com.dravator.basic.common.service.SystemLocationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * Location through Android's location manager: with location off or without permission the caller
 * is told so (a null address, or the no-permission callback); with both, the network fix is
 * turned into an address by the system geocoder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SystemLocationServiceTest.FoundGeocoder.class)
public class SystemLocationServiceTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private LocationManager manager;
    /**
     * These are atomics so that values set from the callbacks, on whatever thread those run, are
     * visible to the test's asserts.
     */
    private final AtomicReference<AddressInfo> address = new AtomicReference<>();
    private final AtomicBoolean answered = new AtomicBoolean();
    private final AtomicBoolean noPermission = new AtomicBoolean();

    @Before
    public void setUp() {
        manager = (LocationManager) app.getSystemService(LocationManager.class);
        // Resets lastAddress on the shared helper singleton, so each test starts without a value
        // an earlier test may have left there.
        LocationHelper.getInstance().lastAddress = null;
    }

    /**
     * Builds a new service on every call. The first lambda records that permission is missing, and
     * the second stores the address (which may be null) and marks that an answer came. Both return
     * Unit.INSTANCE because the callbacks are Kotlin function types.
     */
    private void request() {
        SystemLocationService service = new SystemLocationServiceImpl();
        service.requestLocation(app, "", () -> {
            noPermission.set(true);
            return Unit.INSTANCE;
        }, info -> {
            address.set(info);
            answered.set(true);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void withLocationOffTheAnswerIsNoAddress() {
        // The asserts run right after request with no looper idling, so with location off the null
        // answer must be delivered during the call itself.
        shadowOf(manager).setLocationEnabled(false);

        request();

        assertTrue(answered.get());
        assertNull(address.get());
        assertFalse(noPermission.get());
    }

    @Test
    public void withoutPermissionTheCallerIsAskedToGetIt() {
        shadowOf(manager).setLocationEnabled(true);
        // Both fine and coarse location are denied, so the service must take the permission
        // callback and never answer.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        request();

        assertTrue(noPermission.get());
        assertFalse(answered.get());
    }

    @Test
    public void aNetworkFixIsGeocodedToAnAddress() throws Exception {
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The geocoder's answer. The test expects its admin area, locality and sub-locality to
        // come back as province, city and district.
        Address found = new Address(Locale.CHINA);
        found.setCountryName("中国");
        found.setAdminArea("广西壮族自治区");
        found.setLocality("南宁市");
        found.setSubLocality("青秀区");
        found.setLatitude(22.817);
        found.setLongitude(108.366);
        FoundGeocoder.found = Collections.singletonList(found);

        // request comes before simulateLocation so the service has registered its listener by the
        // time the simulated location is delivered.
        request();
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(22.817);
        fix.setLongitude(108.366);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        // Polls at most 100 times, 20 ms apart (about 2 s), and idles the main looper each round
        // so work queued there runs. The loop stops early once answered is set.
        for (int i = 0; i < 100 && !answered.get(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(answered.get());
        assertNotNull(address.get());
        assertEquals("广西壮族自治区", address.get().getProvince());
        assertEquals("南宁市", address.get().getCity());
        assertEquals("青秀区", address.get().getDistrict());
    }

    @Test
    public void anAddressWithoutACountryNameIsAnsweredToo() throws Exception {
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // This address has no country name and no locality, only an admin area and one address
        // line, and the province must still come through.
        Address found = new Address(Locale.CHINA);
        found.setAdminArea("广西壮族自治区");
        found.setAddressLine(0, "广西壮族自治区南宁市青秀区民族大道");
        found.setLatitude(22.817);
        found.setLongitude(108.366);
        FoundGeocoder.found = Collections.singletonList(found);

        request();
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        // Latitude and longitude stay at their default of 0. That does not matter here, because
        // FoundGeocoder ignores its arguments.
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        for (int i = 0; i < 100 && !answered.get(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(address.get());
        assertEquals("广西壮族自治区", address.get().getProvince());
    }

    /** The system geocoder, answering with the address a test gives it. */
    @Implements(Geocoder.class)
    public static class FoundGeocoder {
        /**
         * Static, so the shadow instance Robolectric creates sees what the test stored. Nothing
         * resets it between tests, so each test that expects an address assigns it first.
         */
        static List<Address> found = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return found;
        }
    }
}
