/*
 * Switches the app's launcher entry among three splash activity components through PackageManager:
 * the chosen one is enabled and the other two are disabled.
 */
package com.dravator.basic.common.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public class ChangeLogoUtils {
    public PackageManager packageManager;
    /**
     * These are built once in the constructor from the context's package and the three class names
     * below.
     */
    public ComponentName logoName1,logoName2,logoName3;
    public String splashActivity0 = "com.dravator.basic.main.guide.SplashActivity0";
    public String splashActivity1 = "com.dravator.basic.main.guide.SplashActivity1";
    public String splashActivity2 = "com.dravator.basic.main.guide.SplashActivity2";

    public ChangeLogoUtils(Context context) {
        this.packageManager=context.getPackageManager();
        logoName1 = new ComponentName(context, splashActivity0);
        logoName2 = new ComponentName(context, splashActivity1);
        logoName3 = new ComponentName(context, splashActivity2);
    }
    /**
     * 切换APP桌面的Logo
     *
     * @param index 0、1、2 分别启用对应的Logo，并禁用其余Logo
     */
    public void changeLogo(int index) {
        // An index other than 0, 1 or 2 matches no branch and changes nothing. Because the target
        // is enabled before the others are disabled, there is no point at which all three are
        // disabled.
        if (index == 0){
            enableComponent(logoName1);
            disableComponent(logoName2);
            disableComponent(logoName3);
        }
        if (index == 1){
            enableComponent(logoName2);
            disableComponent(logoName1);
            disableComponent(logoName3);
        }
        if (index == 2){
            enableComponent(logoName3);
            disableComponent(logoName1);
            disableComponent(logoName2);
        }
    }
    public final void enableComponent(ComponentName name) {
        // DONT_KILL_APP asks the platform not to kill the running app when the component state
        // changes.
        packageManager.setComponentEnabledSetting(name,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }
    public final void disableComponent(ComponentName name) {
        // Uses the same flag as enableComponent, setting the state to disabled.
        packageManager.setComponentEnabledSetting(name,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

}
