/*
 * Value object for an output Surface, holding its width and height, a rotation of 0, 90, 180 or
 * 270 degrees, and a mirrored flag. The shorter constructors fill in orientation 0 and mirrored
 * false, and equals and hashCode cover all five fields.
 */
package cn.eltetor;

import androidx.media3.common.util.Assertions;
import androidx.annotation.Nullable;
import android.view.Surface;

/**
 * Immutable description of an output {@link Surface} with its size and orientation.
 */
@UnstableApi
public final class SurfaceSpec {

    public final Surface surface;

    public final int width;

    public final int height;

    public final int orientationDegrees;

    public final boolean mirrored;

    public SurfaceSpec(Surface surface, int width, int height) {
        this(surface, width, height, 0);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof SurfaceSpec)) return false;
        SurfaceSpec other = (SurfaceSpec) o;
        // The surface is compared with its own equals, so it must be non-null whenever two specs
        // are compared.
        return width == other.width
                && height == other.height
                && orientationDegrees == other.orientationDegrees
                && mirrored == other.mirrored
                && surface.equals(other.surface);
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with multiplier 31. For example, a surface hash of 0, width 2,
        // height 1, orientation 0 and not mirrored gives ((2*31+1)*31+0)*31+0 = 60543.
        return (((surface.hashCode() * 31 + width) * 31 + height) * 31 + orientationDegrees) * 31 + (mirrored ? 1 : 0);
    }

    public SurfaceSpec(Surface surface, int width, int height, int orientationDegrees) {
        this(surface, width, height, orientationDegrees, false);
    }

    public SurfaceSpec(Surface surface, int width, int height, int orientationDegrees, boolean mirrored) {
        // Only the orientation is checked, and any other value throws IllegalArgumentException;
        // width and height are not validated.
        Assertions.checkArgument(
                orientationDegrees == 0 || orientationDegrees == 90 || orientationDegrees == 180 || orientationDegrees == 270,
                "orientationDegrees must be 0, 90, 180, or 270");
        this.surface = surface;
        this.width = width;
        this.height = height;
        this.orientationDegrees = orientationDegrees;
        this.mirrored = mirrored;
    }
}
