/*
 * Callback for reading POI sheets; only onRows must be implemented, and onStart and onCell default
 * to doing nothing.
 */
package cn.eltetor;

import java.util.List;

import org.apache.poi.ss.usermodel.CellStyle;

@FunctionalInterface
public interface SheetRowCallback {
    default void onStart() {
    }

    default void onCell(int i, long j, int i2, Object obj, CellStyle cellStyle) {
    }

    void onRows(int i, long j, List<Object> list);
}
