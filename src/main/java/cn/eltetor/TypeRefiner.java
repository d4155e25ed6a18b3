package cn.eltetor;

import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JavaType;

/**
 * Base for objects that may supply a more specific type during deserialization.
 * Every method returns null by default.
 */
public abstract class TypeRefiner
{
    /**
     * @param config For introspecting details about the context
     * @param baseType Type to refine
     * @return Refined type, or null if not refined
     */
    public JavaType refineType(DeserializationConfig config,
    		JavaType baseType) { return null; }

    /**
     * @param config For introspecting details about the context
     * @param builderType Description of the type to refine
     * @return Refined type, or null if not refined
     */
    public JavaType refineBuilderType(DeserializationConfig config,
    		BeanDescription builderType) { return null; }

    /**
     * @param config For introspecting details about the context
     * @param baseType Type to refine
     * @return Refined type, or null if not refined
     */
    @Deprecated
    public JavaType refineTypeLegacy(DeserializationConfig config,
    		JavaType baseType) {
        // Null means the base type is kept. This method never refines, so any refinement has to
        // come from the other two methods.
        return null;
    }
}
