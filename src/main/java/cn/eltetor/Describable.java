/*
 * Declares a Nameable that can also produce a description string.
 */
package cn.eltetor;

public interface Describable extends Nameable {

    String describe();
}
