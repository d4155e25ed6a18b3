package cn.eltetor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.RequiresOptIn;

/**
 * Marks the output transform API, which is still experimental: callers opt in to use it.
 */
@Retention(RetentionPolicy.CLASS)
@RequiresOptIn
public @interface TransformApi {}
