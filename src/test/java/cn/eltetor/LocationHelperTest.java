package cn.eltetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dravator.basic.common.http.bean.AddressInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The last located address kept across starts (LocationHelper.saveAddress / loadSavedAddress):
 * what was saved comes back; stored text that isn't an address is dropped, so it fails only once.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {

    @Test
    public void aSavedAddressComesBack() {
        AddressInfo address = new AddressInfo();
        address.setLatitude(31.86);
        address.setLongitude(117.28);
        address.setCity("合肥市");
        LocationHelper.INSTANCE.saveAddress(address);

        AddressInfo loaded = LocationHelper.INSTANCE.loadSavedAddress();
        assertEquals(31.86, loaded.getLatitude(), 0);
        assertEquals(117.28, loaded.getLongitude(), 0);
        assertEquals("合肥市", loaded.getCity());
    }

    @Test
    public void storedTextThatIsNoAddressIsDropped() {
        PreferenceStore store = new PreferenceStore();
        store.putString(LocationHelper.ADDRESS_KEY, "{not an address");

        assertNull(LocationHelper.INSTANCE.loadSavedAddress());
        assertEquals("", store.getString(LocationHelper.ADDRESS_KEY, ""));
    }
}
