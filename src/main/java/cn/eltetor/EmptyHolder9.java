/*
 * Final class with no members, so it carries no state or behavior.
 */
package cn.eltetor;

public final class EmptyHolder9 {

}
