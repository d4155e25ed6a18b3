/*
 * Holds client identification strings: user id, user name, client label, network state, app
 * version, font size and word mode. Each value is a public field with a matching getter and
 * setter. toString lists all seven values in declaration order.
 */
package cn.eltetor;

/**
 * 通用应用标识信息
 */
public class JsonAppInfo {

    /**
     * 用户Id
     */
    public String userId;
    /**
     * 用户名
     */
    public String userName;
    /**
     * 客户端标识
     */
    public String clientLabel;

    /**
     * 网络状态
     */
    public String network;

    /**
     * App版本信息
     */
    public String appVersion;

    /**
     * 字体大小
     */
    public String fontSize;

    /**
     * Word mode string, stored and returned exactly as set.
     */
    public String wordMode;

    public String getAppVersion() {
        return appVersion;
    }

    public String getClientLabel() {
        return clientLabel;
    }

    public String getFontSize() {
        return fontSize;
    }

    public String getNetwork() {
        return network;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getWordMode() {
        return wordMode;
    }

    /**
     * Setters do no checks, so any value, including null or an empty string, is stored unchanged.
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setClientLabel(String clientLabel) {
        this.clientLabel = clientLabel;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWordMode(String wordMode) {
        this.wordMode = wordMode;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes. A null field is concatenated as the text null,
        // so an unset user id prints as userId='null'.
        return "JsonAppInfo{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", clientLabel='" + clientLabel + '\'' +
                ", network='" + network + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", fontSize='" + fontSize + '\'' +
                ", wordMode='" + wordMode + '\'' +
                '}';
    }
}
