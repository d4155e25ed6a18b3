/*
 * Extends BaseDataSource and provides DefaultImpl, which inherits everything from Default.
 */
package cn.eltetor;

public interface BaseDataSourceExtension extends BaseDataSource {

    class DefaultImpl extends Default implements BaseDataSourceExtension {
    }
}
