/*
 * Turns a JSON value into ChannelDefaultData only when that value is a JSON object. Any other
 * shape, such as a string, a number or an array, gives null instead of failing the parse.
 */
package com.dravator.basic.dao.model.response.main;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * <b>功能描述：</b>频道默认数据<br>
 */
public class ChannelDefaultJsonDeserializer implements JsonDeserializer<ChannelDefaultData> {
    @Override
    public ChannelDefaultData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // getAsJsonObject throws for any element that is not an object, and that exception is
            // caught here.
            json.getAsJsonObject();
        } catch (Exception e) {
            return null;
        }

        // A fresh Gson with no custom adapters does the field mapping, so this deserializer is not
        // invoked again.
        return new Gson().fromJson(json, ChannelDefaultData.class);
    }
}
