package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import java.io.IOException;

/**
 * Writes values one after another and returns itself for chaining.
 */
public interface DataWriter {

    /**
     * Every write returns a writer for chaining and may throw IOException.
     */
    public @NonNull
    DataWriter writeLong(long value) throws IOException;


    public @NonNull
    DataWriter add(int value) throws IOException;

    /**
     * Writes the given string.
     *
     * @param value the value to be written.
     */
    public @NonNull
    DataWriter add(@Nullable String value) throws IOException;

    /**
     * Writes the byte array value.
     *
     * @param value the value to be written.
     */
    public @NonNull
    DataWriter writeBytes(@NonNull byte[] value) throws IOException;

    /**
     * Primitive writes take no null; only add(String) accepts one.
     */
    public @NonNull
    DataWriter writeBoolean(boolean value) throws IOException;


    public @NonNull
    DataWriter writeDouble(double value) throws IOException;

    public @NonNull
    DataWriter writeFloat(float value) throws IOException;


}
