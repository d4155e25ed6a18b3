/*
 * Holds four integer edges with width and height taken as plain differences.
 */
package cn.eltetor;

public class RectBounds {
    public int left;
    public int right;
    public int top;
    public int bottom;

    public int getWidth() {
        // Not clamped: right 10 and left 30 gives -20.
        return right-left;
    }

    public int getHeight() {
        return bottom-top;
    }

}
