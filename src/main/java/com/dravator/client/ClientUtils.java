/*
 * Recognises the platform's web hosts and page flags in URLs, and turns scanned QR payloads into
 * payment or verification URLs. isClientUrl is the gate: the per-feature checks and getSDKUrlType
 * call it first, then look for a flag or host substring anywhere in the URL.
 * handleO2OClientScanResult first tries a JSON payload, then comma-separated payloads keyed by a
 * 020, 021, 022 or 023 prefix, and builds each URL from the matching format constant. The 020
 * branch reads the two mutable scan hosts, which callers may replace through the setters. The
 * remaining methods pass their arguments on to the auto-login, sign-in and exchange helpers.
 */
package com.dravator.client;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dravator.client.auto.AutoLogin;
import com.dravator.client.auto.ExchangeUtil;
import com.dravator.client.auto.SignInAddIntegral;
import com.dravator.client.bridge.data.BusinessScanResultData;

import java.net.URL;

public class ClientUtils {

    public static final String CLIENT_ACTIVITY = "activity";

    public static final String CLIENT_ENTRY = "entry";

    public static final String CLIENT_COMMON = "commonapi";

    public static final String CLIENT_MARKET = "market";

    public static final String CLIENT_RY = "ryapi";

    public static final String CLIENT_FLAG_BOTTLE = "drift-bottle-h5";
    public static final String CLIENT_FLAG_VENUES = "cloud-venues-h5";
    public static final String CLIENT_FLAG_RECRUITMENT = "recruitment-cloud-mobile-h5";
    public static final String CLIENT_FLAG_COMMUNITY = "cloud-community-h5";
    public static final String CLIENT_FLAG_LIVE = "xhmm-live-h5";
    public static final String CLIENT_FLAG_INTEGRAL = "h5-integral-mall";
    public static final String CLIENT_FLAG_ESTATE = "real-estate-h5";
    public static final String CLIENT_FLAG_O2O = "application-o2o";

    public static final String CLIENT_BASE_HOST = "mediacloud.example";
    public static final String CLIENT_BASE_HOST_TEST = "testcloud.example";

    /**
     * Each host is a service prefix joined to a base host with a dot, e.g. entry plus
     * mediacloud.example gives entry.mediacloud.example; the _TEST variants use the test base
     * instead.
     */
    public static final String CLIENT_HOST_ENTRY = CLIENT_ENTRY + "." + CLIENT_BASE_HOST;
    public static final String CLIENT_HOST_COMMON = CLIENT_COMMON + "." + CLIENT_BASE_HOST;
    public static final String CLIENT_HOST_ACTIVITY = CLIENT_ACTIVITY + "." + CLIENT_BASE_HOST;
    public static final String CLIENT_HOST_MARKET = CLIENT_MARKET + "." + CLIENT_BASE_HOST;
    public static final String CLIENT_HOST_RY = CLIENT_RY + "." + CLIENT_BASE_HOST;
    public static final String CLIENT_HOST_ENTRY_TEST = CLIENT_ENTRY + "." + CLIENT_BASE_HOST_TEST;
    public static final String CLIENT_HOST_COMMON_TEST = CLIENT_COMMON + "." + CLIENT_BASE_HOST_TEST;
    public static final String CLIENT_HOST_ACTIVITY_TEST = CLIENT_ACTIVITY + "." + CLIENT_BASE_HOST_TEST;
    public static final String CLIENT_HOST_MARKET_TEST = CLIENT_MARKET + "." + CLIENT_BASE_HOST_TEST;
    public static final String CLIENT_HOST_RY_TEST = CLIENT_RY + "." + CLIENT_BASE_HOST_TEST;

    public static final String UA_FLAVOR_ZIGUI = "dravatorZiGui";

    public static final String CLIENT_FONT_MIME_TYPE = "application/x-font-ttf";
    public static final String CLIENT_FONT_ENCODING = "utf-8";
    public static final String CLIENT_FONT_URL = "/client_font/custom.TTF";

    public static final String PARAM_PREVIEW = "preview=1";

    public static final String O2O_AUTH_PATH_CJY = "external/api/access/cjy/authentication";
    /**
     * Placeholders are domain, merchant id and sub-merchant id, filled in that order by
     * formatBusiness.
     */
    public static final String O2O_PAY_URL = "https://%s/statics/cloud-application-o2o-user-h5/pages/payment/payBill/payBill?merchantId=%s&subMerchantId=%s";

    public static final String O21_EXCHANGE_PATH = "lotteryapi/noLogin/exchangePrize/";
    /**
     * Placeholders are host, app id and prize id, then the exchangeCode query value.
     */
    public static final String O21_EXCHANGE_URL = "https://%s/" + O21_EXCHANGE_PATH + "%s/%s?exchangeCode=%s";

    public static final String O22_EXCHANGE_PATH = "shopdoaction/thirdapi/verifier/verifyGoods";
    /**
     * Placeholders are host, app id and order id.
     */
    public static final String O22_EXCHANGE_URL = "https://%s/" + O22_EXCHANGE_PATH + "?appId=%s&orderId=%s";

    public static final String O23_EXCHANGE_PATH = "entryapi/third/verifier/verifyEntry";
    /**
     * Placeholders are host, app id, entry id and identity; the 023 branch passes an empty
     * identity when the payload has none.
     */
    public static final String O23_EXCHANGE_URL = "https://%s/" + O23_EXCHANGE_PATH + "?appId=%s&entryId=%s&identity=%s";

    /**
     * These are process-wide defaults for the 020 payment branch and equal the market hosts. The
     * setters replace them but ignore null or empty input, so a default is never cleared.
     */
    private static String scan020Host = "market.mediacloud.example";
    private static String scan020HostTest = "market.testcloud.example";

    public static void setScan020Host(String scan020Host) {
        if (TextUtils.isEmpty(scan020Host)) {
            return;
        }
        ClientUtils.scan020Host = scan020Host;
    }

    public static void setScan020HostTest(String scan020HostTest) {
        if (TextUtils.isEmpty(scan020HostTest)) {
            return;
        }
        ClientUtils.scan020HostTest = scan020HostTest;
    }


    public static boolean isClientUrl(String url) {
        if (TextUtils.isEmpty(url) || !URLUtil.isNetworkUrl(url)) {
            return false;
        }
        String host;
        try {
            URL URL = new URL(url);
            host = URL.getHost();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }


        // When the parsed host is empty the whole URL string is matched instead, and it then
        // passes only if it ends with one of the hosts.
        if (TextUtils.isEmpty(host)) {
            host = url;
        }
        return isHostOf(host, CLIENT_HOST_MARKET) || isHostOf(host, CLIENT_HOST_MARKET_TEST)
                || isHostOf(host, CLIENT_HOST_ACTIVITY) || isHostOf(host, CLIENT_HOST_ACTIVITY_TEST)
                || isHostOf(host, CLIENT_HOST_ENTRY) || isHostOf(host, CLIENT_HOST_ENTRY_TEST);

    }

    /**
     * A suffix match must start with a dot, so a host that merely ends in the same characters as
     * the domain does not match.
     */
    private static boolean isHostOf(String host, String domain) {
        return host.equals(domain) || host.endsWith("." + domain);
    }

    /**
     * The flag check here and in the similar methods below searches the whole URL text, path and
     * query included, once the host check has passed.
     */
    public static boolean isClientO2OUrl(String url) {
        return isClientUrl(url) && url.contains(CLIENT_FLAG_O2O);
    }

    public static boolean isClientRecruitmentUrl(String url) {
        return isClientUrl(url) && url.contains(CLIENT_FLAG_RECRUITMENT);
    }

    public static boolean isClientIntegralUrl(String url) {
        return isClientUrl(url) && url.contains(CLIENT_FLAG_INTEGRAL);
    }

    public static boolean isClientBottleUrl(String url) {
        return isClientUrl(url) && url.contains(CLIENT_FLAG_BOTTLE);
    }

    public static boolean isClientCommunityUrl(String url) {
        return isClientUrl(url) && url.contains(CLIENT_FLAG_COMMUNITY);
    }

    public static boolean isClientVenuesUrl(String url) {
        return isClientUrl(url) && url.contains(CLIENT_FLAG_VENUES);
    }

    public static boolean isClientEstateUrl(String url) {
        return isClientUrl(url) && url.contains(CLIENT_FLAG_ESTATE);
    }

    public static boolean isSDKUrl(String url) {
        if (isClientUrl(url)) {
            return true;
        }
        return false;
    }

    /**
     * Returns 1 when the URL passes isSDKUrl and its text contains a market or activity host
     * (production or test), otherwise 0, so an entry-host URL yields 0. This host test is a
     * substring match over the whole URL, not over the parsed host.
     */
    public static int getSDKUrlType(String url) {
        if (isSDKUrl(url)) {
            if (url.contains(CLIENT_HOST_MARKET) || url.contains(CLIENT_HOST_MARKET_TEST)
                    || url.contains(CLIENT_HOST_ACTIVITY) || url.contains(CLIENT_HOST_ACTIVITY_TEST)) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Returns a URL string, or null when the payload is empty, matches no format, has too few
     * fields or fails to parse. A JSON object with a non-empty merchantId is tried first; any JSON
     * error falls through to the comma formats, and exceptions there, such as a non-numeric
     * merchant type, also end in null.
     */
    public static String handleO2OClientScanResult(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            Gson gson = new Gson();
            BusinessScanResultData result = gson.fromJson(data, BusinessScanResultData.class);
            if (!TextUtils.isEmpty(result.getMerchantId())) {
                return formatBusiness(result);
            }
        } catch (Exception ignore) {

        }

        try {
            if (data.startsWith("020")) {
                // 收款码
                String[] split = data.split(",");
                // String.split drops trailing empty fields, so '020,shop,M1,' has length 3 and is
                // rejected.
                if (split.length < 4) {
                    return null;
                }
                // A '#' in the second field selects the test host and is stripped:
                // '020,shop#,M1,2,S9' gives domain shop.market.testcloud.example, merchant M1,
                // type 2 and sub-merchant S9.
                boolean isTest = split[1].contains("#");
                String domain = split[1].replace("#", "") + "." + (isTest ? scan020HostTest : scan020Host);
                BusinessScanResultData result = new BusinessScanResultData();
                result.setDomain(domain);
                result.setMerchantId(split[2]);
                result.setMerchantType(Integer.parseInt(split[3]));
                // Only merchant type 2 reads a fifth field, as the sub-merchant id.
                if (TextUtils.equals(split[3], "2") && split.length > 4) {
                    result.setSubMerchantId(split[4]);
                }
                return formatBusiness(result);
            }

            if (data.startsWith("021")) {
                // 奖券
                String[] split = data.split(",");
                if (split.length < 4) {
                    return null;
                }
                boolean isTest = split[0].contains("#");
                String host = CLIENT_RY + "." + (isTest ? CLIENT_BASE_HOST_TEST : CLIENT_BASE_HOST);
                return formatExchange(host, split[1], split[2], split[3]);
            }

            if (data.startsWith("022")) {
                // 积分商城
                String[] split = data.split(",");
                if (split.length < 3) {
                    return null;
                }
                // The fields after the prefix are app id and order id; any further fields are
                // ignored.
                boolean isTest = split[0].contains("#");
                String host = CLIENT_RY + "." + (isTest ? CLIENT_BASE_HOST_TEST : CLIENT_BASE_HOST);
                return formatIntegralGoodsExchange(host, split[1], split[2]);
            }

            if (data.startsWith("023")) {
                // 报名凭证
                String[] split = data.split(",");
                if (split.length < 3) {
                    return null;
                }
                boolean isTest = split[0].contains("#");
                String host = CLIENT_RY + "." + (isTest ? CLIENT_BASE_HOST_TEST : CLIENT_BASE_HOST);
                // Identity is optional; without a fourth field the URL ends with an empty
                // identity= value.
                String identity = split.length >= 4 ? split[3] : "";
                return formatEntryExchange(host, split[1], split[2], identity);
            }
        } catch (Exception ignore) {

        }
        return null;
    }

    /**
     * A missing merchant id gives null here as well, so JSON payloads and 020 payloads follow one
     * rule.
     */
    private static String formatBusiness(BusinessScanResultData data) {
        if (data == null || TextUtils.isEmpty(data.getMerchantId())) {
            return null;
        }
        return String.format(O2O_PAY_URL, data.getDomain(), data.getMerchantId(), data.getSubMerchantId());
    }

    private static String formatExchange(String host, String appId, String prizeId, String exchangeCode) {
        return String.format(O21_EXCHANGE_URL, host, appId, prizeId, exchangeCode);
    }

    private static String formatIntegralGoodsExchange(String host, String appId, String orderId) {
        return String.format(O22_EXCHANGE_URL, host, appId, orderId);
    }

    private static String formatEntryExchange(String host, String appId, String entryId, String identity) {
        return String.format(O23_EXCHANGE_URL, host, appId, entryId, identity);
    }

    /**
     * These three checks only look for the exchange path substring, with no host check, so they
     * also match the URLs built by the 021, 022 and 023 branches.
     */
    public static boolean isClientExchangeUrl(String url) {
        return TextUtils.isEmpty(url) ? false : url.contains(O21_EXCHANGE_PATH);
    }

    public static boolean isIntegralExchangeUrl(String url) {
        return TextUtils.isEmpty(url) ? false : url.contains(O22_EXCHANGE_PATH);
    }

    public static boolean isEntryExchangeUrl(String url) {
        return TextUtils.isEmpty(url) ? false : url.contains(O23_EXCHANGE_PATH);
    }

    /**
     * Packs the user fields into JSON under the keys userId, nickname, phone, sign, nonce and
     * timestamp, renaming id and userName on the way, and returns what AutoLogin.loginZG builds
     * from that object and the url.
     */
    public static String getZiGuiAutoLoginUrl(String url, String id, String userName, String mobile, String sign, String nonce, String timestamp) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", id);
        jsonObject.addProperty("nickname", userName);
        jsonObject.addProperty("phone", mobile);
        jsonObject.addProperty("sign", sign);
        jsonObject.addProperty("nonce", nonce);
        jsonObject.addProperty("timestamp", timestamp);
        return AutoLogin.loginZG(jsonObject, url);
    }

    /**
     * This and the three exchange methods below forward their arguments unchanged to
     * SignInAddIntegral and ExchangeUtil.
     */
    public static void addIntegralCloud(String id, String userName, String mobile, String sign, String nonce, String time, boolean test) {
        SignInAddIntegral.addIntegralCloud(id, userName, mobile, sign, nonce, time, test);
    }

    public static void exchangeLottery(Activity activity, String id, String userId) {
        ExchangeUtil.exchangeLottery(activity, id, userId);
    }

    public static void exchangeIntegralGoods(Activity activity, String id, String productId, String userId, String pwd) {
        ExchangeUtil.exchangeIntegralGoods(activity, id, productId, userId, pwd);
    }

    public static void exchangeEntry(Activity activity, String id, String eventId, String userId, String pwd) {
        ExchangeUtil.exchangeEntry(activity, id, eventId, userId, pwd);
    }
}
