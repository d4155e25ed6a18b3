/*
 * Single shared factory that returns a new DefaultComponent or DefaultModule on each call; nothing
 * is cached.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
public class SingletonFactory {

    public static final SingletonFactory INSTANCE = new SingletonFactory();

    @NonNull
    public static SingletonFactory getInstance() {
        return INSTANCE;
    }

    @NonNull
    public DefaultComponent createComponent() {
        return new DefaultComponent();
    }

    @NonNull
    public DefaultModule createModule() {
        return new DefaultModule();
    }

}
