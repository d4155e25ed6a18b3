package com.dravator.basic.dao.model.others;

/**
 * The answer of the O2O login exchange (ApiNewsService.exchangeO2OLogin): status 200 is success,
 * and msg is not a text here but the login it gives: the timeStamp and the encrypted params that
 * the coin platform's token request takes.
 */
public class O2OLoginExchangeResponse {

    private int status;
    private LoginMsg msg;

    public boolean isSuccess() {
        return 200 == status;
    }

    public LoginMsg getMsg() {
        return msg;
    }

    public static class LoginMsg {
        private String timeStamp;
        private String params;

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getParams() {
            return params;
        }
    }
}
