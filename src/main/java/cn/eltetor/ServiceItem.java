package cn.eltetor;

/**
 * An entry of the service lists (a service or a service channel): its name and icon.
 */
public interface ServiceItem {

    String getName();

    String getIcon();
}
