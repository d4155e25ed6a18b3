/*
 * Single-method contract for anything that can report an integer count.
 */
package cn.eltetor;

public interface CountProvider {
    public int getCount();
}
