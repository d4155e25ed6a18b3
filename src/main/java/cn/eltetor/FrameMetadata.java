/*
 * Holds the width, height and rotation of a frame in an immutable value object, with getters and a
 * readable toString.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
public class FrameMetadata {
    public final int height;
    public final int rotation;
    public final int width;

    /**
     * The parameter order is width, height, rotation, which differs from the order the fields are
     * declared in.
     */
    public FrameMetadata(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public int getHeight() {
        return this.height;
    }

    public int getRotation() {
        return this.rotation;
    }

    public int getWidth() {
        return this.width;
    }

    @Override
    @NonNull
    public String toString() {
        return "FrameMetadata{width=" + this.width + ", height=" + this.height + ", rotation=" + this.rotation + '}';
    }
}
