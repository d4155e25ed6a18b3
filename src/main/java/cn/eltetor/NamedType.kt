package cn.eltetor

import java.lang.reflect.Type

/**
 * This interface provides access to the human-readable name of type.
 */
interface NamedType : Type {
    /**
     * Redeclared without a body so every implementation must supply its name.
     */
    override fun getTypeName(): String
}
