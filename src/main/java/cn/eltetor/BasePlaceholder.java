/*
 * An empty class with no fields or methods.
 */
package cn.eltetor;

public class BasePlaceholder {
}
