/*
 * Declares an empty class with no members, state or behavior.
 */
package cn.eltetor

class Placeholder
