/*
 * Implements the one-shot hashing methods of HashFunction by running each through a fresh Hasher.
 * A subclass supplies only newHasher(); each hashX method creates a Hasher, feeds it the single
 * input and returns hash(). Where the input size is known in advance, the size-hinting
 * newHasher(int) is used, which here only checks the hint and then ignores it. The class has no
 * fields of its own.
 */
package cn.eltetor;

import com.google.errorprone.annotations.Immutable;

import com.google.common.base.Preconditions;
import com.google.common.hash.Funnel;
import com.google.common.hash.HashCode;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hasher;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Contains skeletal implementations of {@link HashFunction} methods.
 */
@Immutable
@ApiStability
public abstract class AbstractHasher implements HashFunction {
    @Override
    public Hasher newHasher(int expectedInputSize) {
        Preconditions.checkArgument(expectedInputSize >= 0,
                "expectedInputSize must be >= 0 but was %s",
                expectedInputSize);
        return newHasher();
    }

    @Override
    public <T> HashCode hashObject(
            @ParamAnnotation T instance, Funnel<? super T> funnel) {
        return newHasher().putObject(instance, funnel).hash();
    }

    @Override
    public HashCode hashBytes(byte[] input) {
        return hashBytes(input, 0, input.length);
    }

    @Override
    public HashCode hashBytes(byte[] input, int off, int len) {
        // Rejects a range with a negative bound or one that runs past the array before hashing,
        // e.g. off 4 and len 8 on a 10-byte array fails because 12 > 10.
        Preconditions.checkPositionIndexes(off, off + len, input.length);
        return newHasher(len).putBytes(input, off, len).hash();
    }

    @Override
    public HashCode hashLong(long input) {
        return newHasher(Long.BYTES).putLong(input).hash();
    }

    @Override
    public HashCode hashUnencodedChars(CharSequence input) {
        // The size hint is two bytes per char because the chars are fed as raw UTF-16 units; a
        // 5-char input hints 10 bytes.
        return newHasher(input.length() * Character.BYTES).putUnencodedChars(input).hash();
    }

    @Override
    public HashCode hashBytes(ByteBuffer input) {
        return newHasher(input.remaining()).putBytes(input).hash();
    }

    @Override
    public HashCode hashString(CharSequence input, Charset charset) {
        return newHasher().putString(input, charset).hash();
    }

    @Override
    public HashCode hashInt(int input) {
        return newHasher(Integer.BYTES).putInt(input).hash();
    }
}
