/*
 * Interface of four no-argument void methods; it declares no state or constants.
 */
package cn.eltetor;

public interface ViewContract {
	public void initialize();
	public void show();
	public void dismiss();
	public void invalidate();
}
