/*
 * Callback base whose handlers do nothing by default, so a subclass overrides only the size or
 * position change it needs.
 */
package cn.eltetor;

public abstract class DimensionListener {

    public void onSizeChanged(int width, int height) {
    }

    public void onPositionChanged(final int positionX, final int positionY) {
    }
}
