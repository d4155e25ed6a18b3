package cn.eltetor;

import com.dravator.basic.common.http.bean.AddressInfo;

/**
 * Keeps the module (channel, service or mini program) the user is in for the module statistics,
 * and when the current stay in it began.
 */
public class AnalyticsTracker {

    public static volatile AnalyticsTracker instance;

    public String currentModule;
    public long moduleStartTime;
    /** Where the user was last located, for the module statistics. */
    public AddressInfo addressInfo;

    /**
     * Keeps a new location of the user for the module statistics.
     */
    public static void reportAddressInfo(AddressInfo addressInfo) {
        getInstance().addressInfo = addressInfo;
    }

    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            synchronized (AnalyticsTracker.class) {
                if (instance == null) {
                    instance = new AnalyticsTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Forgets the module the user was in; with keepTiming the start of the stay is kept as well.
     */
    public void clearModule(boolean keepTiming) {
        currentModule = null;
        if (!keepTiming) {
            moduleStartTime = 0;
        }
    }

    /**
     * Starts a new stay in the current module from now.
     */
    public void refreshModule() {
        moduleStartTime = System.currentTimeMillis();
    }

    /**
     * The user goes into a module (a channel or service, by name); with keepTiming the stay that
     * is being timed goes on, else a new one starts now.
     */
    public void applyModuleOrNot(String name, boolean keepTiming) {
        currentModule = name;
        if (!keepTiming) {
            refreshModule();
        }
    }

    /**
     * The page id under which a channel's page views are counted: the module statistics know a
     * channel by its name (as applyModuleOrNot does), so its trimmed name; empty when it has none.
     */
    public String findPageId(String channelName) {
        return channelName == null ? "" : channelName.trim();
    }

    /**
     * The user goes into a mini program (by name), as into a module.
     */
    public void applyMiniAppOnlyOrNot(String name, boolean keepTiming) {
        applyModuleOrNot(name, keepTiming);
    }

    /**
     * The user enters (isEnter) or leaves a page that is counted as a module, by name: entering
     * starts its stay, leaving the module the user is in ends it.
     */
    public void applyMiniAppByName(String name, boolean isEnter) {
        if (isEnter) {
            applyModuleOrNot(name, false);
        } else if (name != null && name.equals(currentModule)) {
            clearModule(false);
        }
    }

    /** The page addresses known as modules, by address. */
    public final java.util.Map<String, AssociationInfo> associations = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * Answers the module a page address is known as (null when none), for the page to count its
     * stay under that module instead of under its title.
     */
    public void queryAssociation(String url, AssociationInfo.Callback callback) {
        callback.onResult(url == null ? null : associations.get(url));
    }

    /**
     * The user goes into (or, with keepTiming, stays in) the module of an association.
     */
    public void applyAssociation(AssociationInfo info, boolean keepTiming) {
        applyModuleOrNot(info.moduleName, keepTiming);
    }
}
