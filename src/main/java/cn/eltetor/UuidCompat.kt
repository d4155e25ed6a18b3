/*
 * Subclass of UuidSupport that adds no members of its own.
 */
package cn.eltetor

import kotlin.uuid.UuidSupport

class UuidCompat : UuidSupport()
