package com.dravator.basic.dao.wrapper;

/**
 * What every presenter of a contract offers its screen: start binds it to the logic service,
 * destroy cancels its requests and lets the screen go; failed requests come back to handleError.
 */
public interface IBasePresenter {

    void start();

    void destroy();

    void handleError(boolean isLogEvent, String apiName, int errorType, String message);
}
