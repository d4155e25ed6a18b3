/*
 * Exposes an HTTP response body as an InputStream. It picks the normal or error stream by status
 * and falls back to a message stream when there is none. It then adds gzip or deflate decoding as
 * the response's encoding requires. openStream runs from the constructor, and every InputStream
 * method passes straight to the chosen stream.
 */
package cn.eltetor;

import cn.hutool.http.HttpException;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/**
 * Http响应流
 */
public class HttpResponseStream extends InputStream {
    public InputStream stream;

    public HttpResponseStream(HttpResponse response) {
        this.openStream(response);
    }

    /**
     * 打开流
     */
    public final void openStream(HttpResponse response) {
        try {
            // 状态码小于400取正常流，否则取错误流
            this.stream = response.status < 400 ? response.connection.getInputStream() : response.connection.getErrorStream();
        } catch (IOException e) {
            // A FileNotFoundException leaves stream null so the fallback below is used. Any other
            // IOException is rethrown as HttpException.
            if (!(e instanceof FileNotFoundException)) {
                throw new HttpException(e);
            }
        }

        if (this.stream == null) {
            // For example, status 500 with no error stream reads as "Error request, response
            // status: 500". The bytes use the platform default charset.
            this.stream = new ByteArrayInputStream(StrUtil.format("Error request, response status: {}", response.status).getBytes());
        } else {
            // 编码
            if (response.isGzip() && !(response.in instanceof GZIPInputStream)) {
                // Gzip
                try {
                    // If the gzip header can't be read, the constructor throws and the undecoded
                    // stream is kept.
                    this.stream = new GZIPInputStream(this.stream);
                } catch (IOException e) {
                    //ignore, while is not gzip
                }
            } else if (response.isDeflate() && !(this.stream instanceof InflaterInputStream)) {
                // Inflater(true) is nowrap mode: raw deflate data with no zlib header or checksum.
                this.stream = new InflaterInputStream(this.stream, new Inflater(true));
            }
        }
    }

    @Override
    public int read() throws IOException {
        return stream.read();
    }

    @Override
    public int available() throws IOException {
        return stream.available();
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }

    /**
     * mark and reset work only as far as the wrapped stream supports them.
     */
    @Override
    public synchronized void mark(int readLimit) {
        stream.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return stream.markSupported();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return stream.read(b, off, len);
    }

    @Override
    public synchronized void reset() throws IOException {
        stream.reset();
    }

    @Override
    public long skip(long n) throws IOException {
        return stream.skip(n);
    }
}
