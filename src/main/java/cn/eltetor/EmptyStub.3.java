package cn.eltetor;

/**
 * Declares no fields or methods and, being final, cannot be extended.
 */
public final class EmptyStub {
}
