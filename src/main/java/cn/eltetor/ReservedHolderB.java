/*
 * Final class that declares no members and holds no state.
 */
package cn.eltetor;

public final class ReservedHolderB {
}
