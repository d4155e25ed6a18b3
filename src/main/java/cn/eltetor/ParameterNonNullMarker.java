package cn.eltetor;

import javax.annotation.ParametersAreNonnullByDefault;

/** Carries the non-null default for parameters. */
@PackageAnnotation
@ParametersAreNonnullByDefault
public interface ParameterNonNullMarker {}
