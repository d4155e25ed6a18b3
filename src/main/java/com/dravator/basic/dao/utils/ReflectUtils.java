package com.dravator.basic.dao.utils;

import com.dravator.basic.dao.presenter.BasePresenter;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds a screen's presenter from the screen's class: the presenter type that the screen (or a
 * class it extends) gives its base class as type argument.
 */
public final class ReflectUtils {

    private ReflectUtils() {
    }

    /**
     * The presenter's constructor that takes the context and the screen (two arguments), or null
     * when the screen names no concrete presenter type or that type has no such constructor.
     */
    public static Constructor<?> reflectConstructor(Class<?> screenClass) {
        Class<?> presenterClass = presenterClassOf(screenClass);
        if (presenterClass == null) {
            return null;
        }
        for (Constructor<?> constructor : presenterClass.getConstructors()) {
            if (constructor.getParameterTypes().length == 2) {
                return constructor;
            }
        }
        return null;
    }

    private static Class<?> presenterClassOf(Class<?> screenClass) {
        for (Class<?> c = screenClass; c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                if (argument instanceof Class
                        && BasePresenter.class.isAssignableFrom((Class<?>) argument)
                        && !java.lang.reflect.Modifier.isAbstract(((Class<?>) argument).getModifiers())) {
                    return (Class<?>) argument;
                }
            }
        }
        return null;
    }
}
