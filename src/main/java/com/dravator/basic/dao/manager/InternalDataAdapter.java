/*
 * Deserializes NewsDepDpResult whether the field holds a nested object or a string containing
 * JSON. An empty string gives null, and so does any parse failure.
 */
package com.dravator.basic.dao.manager;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.solmelio.gansu.dao.model.response.news.NewsDepDpResult;

import java.lang.reflect.Type;

/**
 * Accepts the result either as a JSON object or as a JSON-encoded string.
 */
public class InternalDataAdapter implements JsonDeserializer<NewsDepDpResult> {

    /**
     * This plain Gson has no adapters registered, so its fromJson calls do not route back into
     * this deserializer and cannot recurse.
     */
    public static final Gson gson = new Gson();

    @Override
    public NewsDepDpResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        if (json.isJsonObject())
            return gson.fromJson(json, NewsDepDpResult.class);
        try {
            String rawdata = json.getAsString();
            // A blank string is read as no result rather than as malformed JSON.
            if (rawdata == null || rawdata.isEmpty())
                return null;

            return gson.fromJson(rawdata, NewsDepDpResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
