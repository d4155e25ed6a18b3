package cn.eltetor;

/**
 * The component's module for the network client side; the start-up path takes nothing from it
 * yet.
 */
public class ClientModule {

    public ClientModule() {
    }
}
