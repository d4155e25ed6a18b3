package net.dravator.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.service.PayAliService;
import com.dravator.basic.common.service.PayWXService;

import net.dravator.pay.ali.AliPayBase;
import net.dravator.pay.ali.core.AliPayer;
import net.dravator.pay.ali.core.PayResult;
import net.dravator.pay.wx.WXPayServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Pay requests answer unpaid: Alipay is not there (its SDK answers status 4000) and WeChat is not
 * installed.
 */
@RunWith(RobolectricTestRunner.class)
public class PayServiceTest {
    private static final String ORDER = "app_id=2021000000000000&biz_content=%7B%22total_amount%22%3A%221.00%22%7D&sign=abc";

    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void anAlipayOrderThroughThePayServiceReachesAlipayAndAnswersUnpaid() throws Exception {
        // the service as the app finds it, by its route (ARouter starts it with init)
        PayAliService service = (PayAliService) ARouter.getInstance().build("/payali/PayAliService").navigation();

        Object answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.payByAlipay(activity, ORDER, continuation));

        // Both Alipay tasks are registered, so the order goes to Alipay's pay task, which answers 4000.
        assertTrue(AliPayBase.payTask(activity) instanceof AliPayer);
        assertEquals("4000", ((PayResult) answer).getResultStatus());
    }

    @Test
    public void aWeChatOrderAnswersNotInstalled() throws Exception {
        PayWXService service = new WXPayServiceImpl();
        String order = "appId=wx0000&partnerId=1900000109&prepayId=wx201410272009395522657a690389285100"
                + "&package=Sign%3DWXPay&nonceStr=5K8264ILTKCH16CQ2502SI8ZNMTM67VS&timeStamp=1412000000&sign=C380BEC2";

        Object answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.payByWeChat(activity, "wx0000", order, continuation));

        assertEquals("-11", ((Map<?, ?>) answer).get("errCode"));
    }
}
