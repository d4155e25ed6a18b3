package cn.gx.city;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * The type List&lt;T&gt; for an element class known only at run time, for Gson to read a JSON
 * array into.
 */
public class ListParameterizedType implements ParameterizedType {

    public final Type elementType;

    public ListParameterizedType(Type elementType) {
        this.elementType = elementType;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{elementType};
    }

    @Override
    public Type getRawType() {
        return List.class;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
