/*
 * Converts a spreadsheet cell into a value for the given entity.
 */
package cn.eltetor;

import org.apache.poi.ss.usermodel.Cell;

/**
 * 定义单元格转换接口
 */
@FunctionalInterface
public interface CellConverter {
    Object convert(Cell cell, Object entity);
}
