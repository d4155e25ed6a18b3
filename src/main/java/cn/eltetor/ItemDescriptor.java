/*
 * Abstract class whose subclasses supply a title, a description and a URL as strings.
 */
package cn.eltetor;

public abstract class ItemDescriptor {

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getUrl();

}
