package cn.eltetor;

/**
 * Shared instance. Each create call returns a new object, so callers never share a component or
 * module.
 */
public class SingletonFactory {

    public static final SingletonFactory INSTANCE = new SingletonFactory();

    @NonNull2
    public static SingletonFactory getInstance() {
        return INSTANCE;
    }

    @NonNull2
    public DefaultComponent createComponent() {
        return new DefaultComponent();
    }

    @NonNull2
    public DefaultModule createModule() {
        return new DefaultModule();
    }

}
