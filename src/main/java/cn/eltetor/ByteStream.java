/*
 * Declares a byte stream that reads from an ExtractorInput, writes to an ExtractorOutput, and can
 * be reset or forked.
 */
package cn.eltetor;

import java.io.IOException;

@NativeFunction
public interface ByteStream {

    boolean readFrom(ExtractorInput extractorInput) throws IOException;

    void writeTo(ExtractorOutput extractorOutput);

    void reset();

    boolean isReady();

    boolean isClosed();

    ByteStream fork();

}
