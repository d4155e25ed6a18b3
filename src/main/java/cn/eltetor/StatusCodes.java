/*
 * Defines three int constants holding the values 1, 2 and 3.
 */
package cn.eltetor;

public interface StatusCodes {

    int VALUE_ONE = 1;

    int VALUE_TWO = 2;

    int VALUE_THREE = 3;
}
