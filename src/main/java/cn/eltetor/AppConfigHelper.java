package cn.eltetor;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * How this build lays out the home screen from the app config (the theme's foot list), and the
 * launch checks it turns on.
 */
public final class AppConfigHelper {

    private AppConfigHelper() {
    }

    /**
     * The foot items the home screen can show: each tab's page is chosen by its tool type, so an
     * item without a known tool type is left out.
     */
    public static List<FootListBean> filterFootList(Context context, List<FootListBean> footList) {
        List<FootListBean> result = new ArrayList<>();
        if (footList == null) {
            return result;
        }
        for (FootListBean bean : footList) {
            if (bean != null && isKnownToolType(bean.getToolType())) {
                result.add(bean);
            }
        }
        return result;
    }

    private static boolean isKnownToolType(String toolType) {
        if (TextUtils.isEmpty(toolType)) {
            return false;
        }
        for (AppTheme.ToolType type : AppTheme.ToolType.values()) {
            if (type.name().equals(toolType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The foot bar's style: 1, the plain bar of icons and titles, in this build.
     */
    public static int getFootStyle() {
        return 1;
    }

    /**
     * Whether the foot bar has the raised centre button: the theme asks for it (footAcr) and there
     * is a middle item to put it on.
     */
    public static boolean hasCenterAcr(List<FootListBean> footList, AppTheme appTheme, Context context) {
        return appTheme != null && appTheme.getFootAcr() == AppTheme.FOOT_ACR_HAVE
                && footList != null && footList.size() % 2 == 1;
    }

    /**
     * Whether a user who refuses the privacy consent is offered the basic functions (news reading
     * without the personal services). On in this build.
     */
    public static boolean isBasicModeEnabled() {
        return true;
    }

    /**
     * Whether the user chose the basic functions and hasn't left them (BasicFunctionsActivity
     * keeps the flag).
     */
    public static boolean isBasicModeSelected(Context context) {
        return SpUtils.getBoolean(context, AppConstants.firstBasicFunctionKey, false);
    }

    /**
     * Whether the launch refuses to run on an emulator. Off in this build.
     */
    public static boolean isEmulatorCheckEnabled() {
        return false;
    }

    /**
     * Whether a stored sign-in is checked at launch and dropped when no longer valid. Off in this
     * build.
     */
    public static boolean isLoginCheckRequired() {
        return false;
    }

    /**
     * Whether the home screen hides its foot bar. Off in this build.
     */
    public static boolean isNavigationHidden() {
        return false;
    }

    /**
     * Whether the home screen shows the swipe card stack of news over the content. Off in this
     * build.
     */
    public static boolean isStackCardsEnabled() {
        return false;
    }
}
