/*
 * Declares a self-typed contract for merging, overwriting, copying and snapshotting objects of one
 * type.
 */
package cn.eltetor;

public interface Mergeable<T extends Mergeable<T>> {
	void mergeFrom(T intersect);
	void setFrom(T intersect);
	T copy();
	T snapshot();
}
