/*
 * A final class with no members, holding no state and no behavior.
 */
package net.dravator.miniprogram;

public final class MiniProgramUtils {
}
