/*
 * Mutable holder pairing an integer status code with a message; the getters and setters do no
 * checks.
 */
package cn.eltetor;

/**
 * 描述：状态码与消息的结果封装类<br>
 */
public class StatusResult {
	public int code;
	public String message;

	public StatusResult(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public int getCode() {
		return code;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setCode(int code) {
		this.code = code;
	}
}
