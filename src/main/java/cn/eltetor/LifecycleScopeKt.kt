package cn.eltetor

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope

/**
 * Returns the [LifecycleCoroutineScope] tied to this owner's lifecycle.
 */
public fun LifecycleOwner.asLifecycleScope(): LifecycleCoroutineScope = this.lifecycle.coroutineScope
