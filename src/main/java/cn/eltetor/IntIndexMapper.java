/*
 * Contract for mapping an int index to another position and back, with a size.
 */
package cn.eltetor;

public interface IntIndexMapper {
    int mapIndex(int index);

    int unmapIndex(int index);

    int size();
}
