package cn.eltetor;

import org.json.JSONArray;

public interface BridgeCallbackHandler {

    /**
     * 获取配置
     */
    yfe getOptions();

    /**
     * 开始定位
     */
    void startUpdates();

    /**
     * 监听坐标数据
     *
     * @param locations 坐标数据
     */
    void onLocationsReceived(JSONArray locations);

    /**
     * 结束定位
     */
    void stopUpdates();

    /**
     * 返回成功
     *
     * @param result 返回结构
     */
    void onSuccess(JSONArray result);

    /**
     * 返回失败
     *
     * @param result 返回结构
     */
    void onFailure(JSONArray result);
}
