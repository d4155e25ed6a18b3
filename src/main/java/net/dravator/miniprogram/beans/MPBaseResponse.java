/*
 * Holds a response's status code and message. isSuccess is true only when status equals 200, so an
 * unset status of 0 counts as failure.
 */
package net.dravator.miniprogram.beans;

public class MPBaseResponse {

    /**
     * 状态码 200为成功
     */
    public int status;
    /**
     * 错误信息
     */
    public String msg;

    /**
     * 业务成功
     */
    public boolean isSuccess(){
        return STATUS_SUCCESS == status;
    }

    /**
     * 业务成功
     */
    public static final int STATUS_SUCCESS = 200;

    /**
     * 服务器失败
     */
    public static final int SERVER_FAILED = 500;
}
