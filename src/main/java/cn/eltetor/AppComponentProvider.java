/*
 * Lets an implementer hand out its AppComponent through one accessor.
 */
package cn.eltetor;

/**
 * 提供组件接口
 */
public interface AppComponentProvider {

    AppComponent getAppComponent();
}
