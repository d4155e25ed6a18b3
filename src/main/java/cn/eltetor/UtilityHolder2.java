/*
 * Declares an empty final class with no fields, methods or constructors written out.
 */
package cn.eltetor;

final public class UtilityHolder2 {
}
