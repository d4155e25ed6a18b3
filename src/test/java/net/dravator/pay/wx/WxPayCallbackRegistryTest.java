package net.dravator.pay.wx;

import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;

/**
 * A payment's callback waits in the registry, under its prepay id, for the payment's answer.
 */
public class WxPayCallbackRegistryTest {

    @Test
    public void aPaymentsCallbackOutlivesAGarbageCollectionWhileThePayerIsAway() {
        boolean[] answered = {false};
        // as the pay service registers it: an object that nothing else holds
        WxPayCallbackRegistry.INSTANCE.register("prepay1", resp -> answered[0] = true);
        System.gc();

        WxPayCallbackRegistry.INSTANCE.take("prepay1").onResult(new PayResp());

        assertTrue(answered[0]);
    }
}
