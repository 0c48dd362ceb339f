/*
 * Gson adapter for Long that reads a JSON null, an empty string or the text "null" as 0. Any other
 * value goes through getAsLong. Writing wraps the value unchanged in a JsonPrimitive.
 */
package com.norralin.environmentalPEM.model.http.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * 服务器返回""或null时取0
 */
public class LongDefault0Adapter implements JsonSerializer<Long>, JsonDeserializer<Long> {

    @Override
    public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The isJsonNull test must come first, because getAsString on a JsonNull throws; the ||
        // stops there. Both "" and "null" give 0L.
        if (json.isJsonNull() || "".equals(json.getAsString()) || "null".equals(json.getAsString())) {
            return 0L;
        }
        try {
            return json.getAsLong();
        } catch (NumberFormatException e) {
            // A string such as "abc" makes getAsLong throw NumberFormatException; it is rethrown
            // as JsonSyntaxException so Gson reports a parse error.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
