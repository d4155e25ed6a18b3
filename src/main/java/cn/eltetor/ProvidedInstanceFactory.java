/*
 * One shared factory, reached through INSTANCE or getInstance, whose get() builds a new
 * ProvidedInstance on every call instead of caching one.
 */
package cn.eltetor;

public final class ProvidedInstanceFactory implements InstanceProvider<ProvidedInstance> {

    public static final ProvidedInstanceFactory INSTANCE = new ProvidedInstanceFactory();

    public static ProvidedInstanceFactory getInstance() {
        return INSTANCE;
    }

    public static ProvidedInstance createInstance() {
        return new ProvidedInstance();
    }


    @Override
    public ProvidedInstance get() {
        return createInstance();
    }
}
