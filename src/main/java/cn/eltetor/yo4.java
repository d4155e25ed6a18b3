/*
 * Declares interface yo4, annotated with qwc version 1.4, whose single method a returns an nn4 of
 * any type.
 */
package cn.eltetor;

@qwc(version = "1.4")
public interface yo4 {
    nn4<?> a();
}
