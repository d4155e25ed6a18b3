/*
 * Decoder input that reads bytes from a caller-supplied ByteBuffer and swaps in a new one on each
 * feedInput call once the earlier bytes are consumed. Reads advance inputPtr toward inputEnd.
 * feedInput carries the running counters forward so positions stay continuous across buffers, and
 * releaseBuffered copies any unread bytes out to a stream.
 */
package cn.eltetor;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.WritableByteChannel;

/*
  * {@link DecoderInput} implementation that reads input from
  * a byte buffer.
  */
public class BufferedDecoderInput extends DecoderBufferBase implements InputFeeder
{
	public ByteBuffer buffer;

	public BufferedDecoderInput(DecoderSource decoder, int initialSize, DecoderContext ctxt)
	{
		super(decoder, initialSize, ctxt);

		buffer = ByteBuffer.wrap(DecoderDefaults.INITIAL_BYTES);
	}

	@Override
	public int releaseBuffered(OutputStream outputStream) throws IOException
	{
		// Unread bytes lie between inputPtr and inputEnd, and nothing is written when there are
		// none; the count is returned either way.
		int len = inputEnd - inputPtr;
		if (len > 0) {
			WritableByteChannel channel = Channels.newChannel(outputStream);
			// A duplicate keeps its own position and limit, so the stored buffer is not moved. The
			// limit is set first because a position past the current limit would be rejected.
			ByteBuffer remaining = buffer.duplicate();
			remaining.limit(inputEnd);
			remaining.position(inputPtr);
			channel.write(remaining);
		}
		return len;
	}

	@Override
	public void feedInput(ByteBuffer byteBuffer) throws IOException
	{
		if (inputPtr < inputEnd) {
			reportError("Still have %d undecoded bytes, should not call 'feedInput'", inputEnd - inputPtr);
		}
		int start = byteBuffer.position();
		int end = byteBuffer.limit();
		if (end < start) {
			reportError("Input end (%d) may not be before start (%d)", end, start);
		}
		if (closed) {
			reportError("Already closed, can not feed more input");
		}
		// Adds the outgoing buffer's length to the total before origBufferLen is overwritten
		// below.
		currInputProcessed += origBufferLen;
		// Rebases the row start onto the new buffer. With an old inputEnd of 100, a row start of
		// 80 and a new start of 0, it becomes -20, which counts the 20 row bytes already seen.
		currInputRowStart = start - (inputEnd - currInputRowStart);

		currBufferStart = start;
		buffer = byteBuffer;
		inputPtr = start;
		inputEnd = end;
		origBufferLen = end - start;
	}

	/*
	 ****************************************************
	 * Partial Overrides
	 ****************************************************
	 */
	@Override
	public byte byteAt(int index)
	{
		return buffer.get(index);
	}

	@Override
	public byte nextSignedByte()
	{
		return buffer.get(inputPtr++);
	}

	@Override
	public int nextUnsignedByte()
	{
		// Masking maps a negative byte such as -1 to 255.
		return (buffer.get(inputPtr++)) & 0xFF;
	}

	@Override
	public DecoderInput getDecoderInput()
	{
		return this;
	}
}
