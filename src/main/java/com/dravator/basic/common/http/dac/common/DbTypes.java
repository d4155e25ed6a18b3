/*
 * Names the column value types by code and keeps static code and name lookup maps, filled from
 * each constant's constructor; toString yields the code, so Int prints "2".
 */
package com.dravator.basic.common.http.dac.common;

import java.util.HashMap;
import java.util.Map;

public enum DbTypes {
    String(1,""),
    Int(2,""),
    Bigint(3,"");

    public int code;
    public String name;

    DbTypes(int code,String name) {
        this.code = code;
        this.name = name;
        register();
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static Map<Integer, DbTypes> byCode;
    public static Map<String, DbTypes> byName;
    public final void register() {
        if(byCode == null) {
            byCode = new HashMap<Integer, DbTypes>();
        }
        if(byName == null) {
            byName = new HashMap<String, DbTypes>();
        }
        byCode.put(code, this);
        // All three constants share the same name, so each put replaces the previous one and
        // fromName finds only Bigint.
        byName.put(name, this);
    }

    /**
     * Returns null for any code other than 1, 2 or 3.
     */
    public static DbTypes fromCode(int code) {
        return byCode.get(code);
    }
    public static DbTypes fromName(String name) {
        return byName.get(name);
    }
    public static DbTypes[] allTypes(){
        return new DbTypes[]{String,Int,Bigint};
    }

    @Override
    public String toString() {
        return Integer.toString(code);
    }
}
