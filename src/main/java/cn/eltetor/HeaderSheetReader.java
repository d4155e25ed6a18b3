/*
 * Reads a sheet into one map per data row, keyed by the aliased cells of a chosen header row. Data
 * rows run from startRow to endRow, clamped to the sheet's first and last rows. The header row is
 * skipped when it falls in that range. Empty rows are dropped only when ignoreEmptyRow is set.
 */
package cn.eltetor;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.IterUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.poi.excel.reader.AbstractSheetReader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Sheet;

/**
 * 表头行读取
 */
public class HeaderSheetReader extends AbstractSheetReader<List<Map<String, Object>>> {
    /**
     * 标题行行号
     */
    public final int headerRow;

    /**
     * 构造
     *
     * @param headerRow 标题行所在行号，从0开始
     * @param startRow  起始行，从0开始
     * @param endRow    结束行，从0开始
     */
    public HeaderSheetReader(int headerRow, int startRow, int endRow) {
        super(startRow, endRow);
        this.headerRow = headerRow;
    }

    @Override
    public List<Map<String, Object>> read(Sheet sheet) {
        final int firstRowIndex = sheet.getFirstRowNum();
        final int lastRowIndex = sheet.getLastRowNum();
        // A negative last row index is treated as an empty sheet.
        if (lastRowIndex < 0) {
            // 空表
            return ListUtil.empty();
        }
        // A header row outside the sheet's row range throws before any data is read.
        if (this.headerRow < firstRowIndex) {
            throw new IndexOutOfBoundsException(StrUtil.format("Header row index {} is lower than first row index {}.", this.headerRow, firstRowIndex));
        } else if (this.headerRow > lastRowIndex) {
            throw new IndexOutOfBoundsException(StrUtil.format("Header row index {} is greater than last row index {}.", this.headerRow, lastRowIndex));
        }

        // 读取范围限制在sheet的首末行之间
        final int startRow = Math.max(this.startRowIndex, firstRowIndex);
        // For example, startRow 0 and endRow 100 on a sheet with rows 2 to 10 read rows 2 to 10.
        final int endRow = Math.min(this.endRowIndex, lastRowIndex);

        // 标题行
        final List<String> headers = this.aliasHeader(this.readRow(sheet, this.headerRow));

        // Math.max stops a negative capacity, which ArrayList would reject, when startRow is past
        // endRow.
        final List<Map<String, Object>> result = new ArrayList<>(Math.max(endRow - startRow + 1, 0));
        // 读取数据行
        for (int i = startRow; i <= endRow; i++) {
            if (i == this.headerRow) {
                // 标题行跳过
                continue;
            }

            // each row
            final List<Object> rowList = this.readRow(sheet, i);
            // A row is skipped only when it is empty and ignoreEmptyRow is set; otherwise empty
            // rows still produce a map.
            if (!CollUtil.isNotEmpty(rowList) && this.ignoreEmptyRow) {
                // 忽略空行
                continue;
            }

            // The true flag keeps keys in header order. Each header is paired with the value at
            // the same position.
            result.add(IterUtil.toMap(headers, rowList, true));
        }

        return result;
    }
}
