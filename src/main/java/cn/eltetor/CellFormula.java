/*
 * Holds an Excel formula string plus an optional extra object. As a hutool CellSetter it writes
 * the formula into a POI cell, while toString shows the extra.
 */
package cn.eltetor;

import cn.hutool.poi.excel.cell.CellSetter;
import org.apache.poi.ss.usermodel.Cell;

public class CellFormula implements ValueHolder2<String>, CellSetter {
    public String formula;
    public Object extra;

    public CellFormula(String formula) {
        this(formula, null);
    }

    public CellFormula(String formula, Object extra) {
        this.formula = formula;
        this.extra = extra;
    }

    @Override
    public void setValue(Cell cell) {
        cell.setCellFormula(formula);
    }

    @Override
    public String getValue() {
        return formula;
    }

    /**
     * Needs a non-null extra, which the one-argument constructor leaves null.
     */
    @Override
    public String toString() {
        return getExtra().toString();
    }

    public Object getExtra() {
        return extra;
    }
}
