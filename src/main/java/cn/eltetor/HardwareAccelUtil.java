/*
 * Guesses whether the app runs on an emulator. isEmulator checks fixed markers in Build's
 * fingerprint, model, manufacturer, brand, device and product, and returns true at the first
 * match. If none match, it defers to the ABI-list test in isEmulatorAbi.
 */
package cn.eltetor;

import android.content.Context;
import android.os.Build;
import android.util.Log;

public class HardwareAccelUtil {
    /**
     * @return CPU架构
     */
    public static String getSupportedAbis() {
        String abi;
        String abis[] = Build.SUPPORTED_ABIS;
        StringBuilder support = new StringBuilder();
        // Each ABI is followed by a comma, including a trailing one: arm64-v8a and armeabi-v7a
        // give "arm64-v8a,armeabi-v7a,", and no ABIs give an empty string.
        for (String item : abis) {
            support.append(item + ",");
        }
        abi = support.toString();
        // Logs the list at error level under the tag isEmulator on every call, including calls
        // made through isEmulator.
        Log.e("isEmulator", "" + abi);
        return abi;
    }

    /**
     * @return 是否为模拟器的CPU架构
     */
    public static boolean isEmulatorAbi() {
        String abis = getSupportedAbis();
        if (abis == null || abis.length() <= 0) {
            return false;
        } else {
            boolean isX86 = abis.contains("") || abis.contains("");
            boolean isArm = abis.contains("armeabi") || abis.contains("armeabi-v7a") || abis.contains("");
            // True only when both the x86 test and the arm test pass.
            return isX86 && isArm;
        }
    }


    /**
     * 判断是否是模拟器false：手机，true：模拟器
     */
    public static boolean isEmulator(Context context) {

        String buildFingerPrint = Build.FINGERPRINT;

        // A fingerprint that contains test-keys also counts, so a device build signed with test
        // keys is reported as an emulator.
        if (buildFingerPrint.startsWith("generic")
                || buildFingerPrint.toLowerCase().contains("")
                || buildFingerPrint.toLowerCase().contains("test-keys")) {
            return true;
        }
        if (Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("sdk_gphone")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")) {
            return true;
        }

        if (Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic")
                && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)
                || Build.PRODUCT.contains("sdk_gphone")) {
            return true;
        }
        return isEmulatorAbi();
    }
}
