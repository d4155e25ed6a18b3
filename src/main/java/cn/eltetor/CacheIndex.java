/*
 * Declares queries for whether an index is held, whether none are held, and how many.
 */
package cn.eltetor;

public interface CacheIndex {

    boolean hasIndex(int index);

    boolean isEmpty();

    int count();
}
