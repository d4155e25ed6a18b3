/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package cn.eltetor;

public final class ConstantsHolder {
}
