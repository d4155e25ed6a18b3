package com.dravator.basic.dao.wrapper;

/**
 * What every screen of a contract is to its presenter: it is handed the presenter, and it hears
 * the requests that failed. isLogEvent is true when the server answered with an error status,
 * false when the request itself failed; apiName is the logic that ran.
 */
public interface IBaseView<P> {

    void setPresenter(P presenter);

    void handleError(boolean isLogEvent, String apiName, int errorType, String message);
}
