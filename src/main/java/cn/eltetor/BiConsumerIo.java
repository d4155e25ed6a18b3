/*
 * Functional callback taking an Emitter2 and a Consumer2; may throw IOException.
 */
package cn.eltetor;

import java.io.IOException;

@FunctionalInterface
public interface BiConsumerIo {
    void accept(Emitter2 emitter2, Consumer2 consumer2) throws IOException;
}
