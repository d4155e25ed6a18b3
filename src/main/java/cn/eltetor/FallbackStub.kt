/*
 * Declares a concrete subclass of FallbackBase that adds no members.
 */
package cn.eltetor

class FallbackStub : FallbackBase()
