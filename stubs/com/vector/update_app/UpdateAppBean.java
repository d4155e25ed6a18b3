// Stand-in for UpdateAppUtils (com.vector.update_app), an app-update library published outside the
// registry: the update description, the HTTP hooks the app implements, and the download progress bar.
package com.vector.update_app;

import java.io.Serializable;

/** What an update offers: whether there is one, whether it is forced, its version, texts and file. */
public class UpdateAppBean implements Serializable {
    private boolean update;
    private boolean constraint;
    private String newVersion;
    private String title;
    private String updateContent;
    private String apkFileUrl;
    private String targetSize;
    private String targetPath;
    private boolean hideDialog;
    private boolean showIgnoreVersion;
    /** The app's HTTP for the download; kept with the bean in memory only. */
    private transient HttpManager httpManager;

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public boolean isConstraint() {
        return constraint;
    }

    public void setConstraint(boolean constraint) {
        this.constraint = constraint;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public void setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
    }

    public String getTargetSize() {
        return targetSize;
    }

    public void setTargetSize(String targetSize) {
        this.targetSize = targetSize;
    }

    /** The folder the file is downloaded into. */
    public String getTargetPath() {
        return targetPath;
    }

    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }

    /** Whether the dialog closes while the file is downloaded. */
    public boolean isHideDialog() {
        return hideDialog;
    }

    public void setHideDialog(boolean hideDialog) {
        this.hideDialog = hideDialog;
    }

    public boolean isShowIgnoreVersion() {
        return showIgnoreVersion;
    }

    public void setShowIgnoreVersion(boolean showIgnoreVersion) {
        this.showIgnoreVersion = showIgnoreVersion;
    }

    public HttpManager getHttpManager() {
        return httpManager;
    }

    public void setHttpManager(HttpManager httpManager) {
        this.httpManager = httpManager;
    }
}
