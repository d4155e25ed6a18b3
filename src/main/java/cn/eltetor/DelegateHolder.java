/*
 * Holds one ServiceHolder reference, fixed at construction.
 */
package cn.eltetor;

public final class DelegateHolder {

    public final ServiceHolder serviceHolder;

    public DelegateHolder(ServiceHolder serviceHolder) {
        this.serviceHolder = serviceHolder;
    }
}
