/*
 * An empty marker interface annotated as available since Kotlin 1.3.
 */
package cn.eltetor

@SinceKotlin(version = "1.3")
public interface ExperimentalApi3
