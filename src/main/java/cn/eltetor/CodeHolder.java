/*
 * Abstract base that fixes one integer code at construction and exposes it to subclasses.
 */
package cn.eltetor;

public abstract class CodeHolder {
	public final int code;

	public CodeHolder(int code) {
		this.code = code;
	}

    public final int getCode() {
        return code;
    }
}
