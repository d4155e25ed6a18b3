/*
 * Marker interface built on Kotlin's KMappedMarker that declares no members of its own.
 */
package cn.eltetor

import kotlin.jvm.internal.markers.KMappedMarker

interface ReadOnlyMarker : KMappedMarker
