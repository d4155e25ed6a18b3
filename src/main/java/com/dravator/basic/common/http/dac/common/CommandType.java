/*
 * Maps each command kind to a numeric code and a label, and indexes every constant by both in
 * static lookup maps that the constructor fills as each constant is created. toString yields the
 * code, so POST prints as "4".
 */
package com.dravator.basic.common.http.dac.common;

import java.util.HashMap;
import java.util.Map;

public enum CommandType {
    Text(1,"Text"),
    StoredProcedure(2,"StoredProcedure"),
    POST(4,"POST"),
    GET(8,"GET"),
    DOWNLOAD(0,"DOWNLOAD"),
    UPLOAD(0,"UPLOAD"),
    POSTJSON(0,"POSTJSON"),
    GETJSON(0,"GETJSON"),
    POSTFILE(0,"POSTFILE");

    public int code;
    public String name;

    CommandType(int code,String name) {
        this.code = code;
        this.name = name;
        // The maps have no initializer, so they stay as register leaves them. Five constants share
        // code 0 and each overwrites the one before, so fromCode(0) returns POSTFILE.
        register();
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static Map<Integer, CommandType> byCode;
    public static Map<String, CommandType> byName;
    public final void register() {
        if(byCode == null) {
            byCode = new HashMap<Integer, CommandType>();
        }
        if(byName == null) {
            byName = new HashMap<String, CommandType>();
        }
        byCode.put(code, this);
        byName.put(name, this);
    }

    public static CommandType fromCode(int code) {
        return byCode.get(code);
    }
    public static CommandType fromName(String name) {
        return byName.get(name);
    }
    public static CommandType[] allTypes(){
        return new CommandType[]{Text,StoredProcedure,POST,GET,DOWNLOAD,UPLOAD,POSTJSON,GETJSON,POSTFILE};
    }

    @Override
    public String toString() {
        return Integer.toString(code);
    }
}
