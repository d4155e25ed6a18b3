/*
 * Describes a reflected callable: its name, parameters, return type and type parameters, two ways
 * to invoke it, and its visibility and modifier flags.
 */
package cn.eltetor

import kotlin.reflect.KParameter
import kotlin.reflect.KVisibility

interface ReflectFunction<out R> : AnnotatedDeclaration {
    @Marker
    val name: String

    val parameters: List<KParameter>

    val returnType: ReflectType

    @AvailableSince(version = "1.1")
    val typeParameters: List<ReflectTypeParameter>

    fun call(vararg args: Any?): R

    /**
     * Takes arguments keyed by KParameter, whereas call takes them in positional order.
     */
    fun callBy(args: Map<KParameter, Any?>): R

    @AvailableSince(version = "1.1")
    val visibility: KVisibility?

    @AvailableSince(version = "1.1")
    val isAbstract: Boolean

    @AvailableSince(version = "1.1")
    val isFinal: Boolean

    @AvailableSince(version = "1.1")
    val isOpen: Boolean

    @AvailableSince(version = "1.3")
    val isSuspend: Boolean
}
