/*
 * Copies a site info result field by field into the shared AppThemeInstance singleton, then marks
 * that the theme has site info. A result without an id is ignored entirely, so it neither
 * overwrites earlier values nor sets the flag.
 */
package cn.eltetor;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;

/**
 * Puts the site's configuration (site.sitejson) into the app's theme instance, which the screens
 * read it from.
 */
public final class SiteInfoHelper {

    private SiteInfoHelper() {
    }

    /**
     * An empty result (no site file and nothing cached) leaves the theme as it is.
     */
    public static void applySiteInfo(Context context, RequestSiteInfoResult result) {
        // The id alone decides whether the result is applied; a result that has an id but empty
        // other fields still overwrites those fields.
        if (result == null || TextUtils.isEmpty(result.getId())) {
            return;
        }
        // A single shared instance, so the writes below change what every reader of the theme
        // sees.
        AppThemeInstance theme = AppThemeInstance.getInstance();
        theme.setSiteInfoId(result.getId());
        theme.setSiteInfoName(result.getName());
        theme.setSiteVersion(result.getSiteVersion());
        theme.setSiteStaticVersion(result.getSiteStaticVersion());
        theme.setLogo(result.getLogo());
        theme.setDescription(result.getDescription());
        theme.setLesseeId(result.getLesseeId());
        theme.setChannelsJson(result.getChannelsJson());
        theme.setObjectStorage(result.getObjectStorage());
        theme.setAdJsonPath(result.getAdJsonPath());
        theme.setVersionJsonPath(result.getVersionJsonPath());
        theme.setEjectJsonPath(result.getEjectJsonPath());
        theme.setFloatJsonPath(result.getFloatJsonPath());
        theme.setDownloadUrl(result.getDownloadUrl());
        theme.setIsAndriodStoreCheck(result.getIsAndriodStoreCheck());
        theme.setIsOpenPaiPai(result.getIsOpenPaiPai());
        theme.setPayAbility(result.getPayAbility());
        theme.setReporterCardStyle(result.getReporterCardStyle());
        theme.setCommentSortStyle(result.getCommentSortStyle());
        theme.setDefaultShareDesc(result.getDefaultShareDesc());
        theme.setHomeBackgroundImg(result.getHomeBackgroundImg());
        theme.setOpenMarket(result.getOpenMarket());
        theme.setAppStyle(result.getAppStyle());
        theme.setExtendConfigInfo(result.getExtendConfigInfo());
        theme.setMicroAppList(result.getMicroAppList());
        theme.setTopNewsInfo(result.getTopNewsInfo());
        // The agreement and privacy links keep their earlier values unless the result supplies a
        // non-empty one. The other fields are set even when their values are null or empty.
        if (!TextUtils.isEmpty(result.getAgreementUrl())) {
            theme.setAgreementUrl(result.getAgreementUrl());
        }
        if (!TextUtils.isEmpty(result.getPrivacyStatementUrl())) {
            theme.setPrivacyStatementUrl(result.getPrivacyStatementUrl());
        }
        theme.saveModeInfo(result.getExpandInfo());
        // Set last, after all other fields and the expand info have been written.
        theme.setHasSiteInfo(true);
    }
}
