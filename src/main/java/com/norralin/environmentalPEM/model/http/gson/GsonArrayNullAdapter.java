/*
 * Deserializes a JSON array into a List whose element type comes from the declared generic type,
 * and hands each entry back to Gson's context. Non-array input normally yields null instead of an
 * exception. A failure inside any element aborts the whole list as a JsonParseException.
 */
package com.norralin.environmentalPEM.model.http.gson;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GsonArrayNullAdapter implements JsonDeserializer<List> {
    private static final String TAG = GsonArrayNullAdapter.class.getSimpleName();

    @Override
    public List deserialize(JsonElement json, Type type, JsonDeserializationContext context)
            throws JsonParseException {
        if (json.isJsonArray() || type instanceof List) {
            JsonArray jsonArray;
            try {
                jsonArray = json.getAsJsonArray();
            } catch (Exception e) {
                json.getAsJsonNull();
                Log.e(TAG, "deserialize: fail for " + type + ", json=" + json, e);
                return null;
            }

            if (jsonArray == null) return new ArrayList(0);

            // The element type is the first type argument, for example List<EquipmentEntity> gives
            // EquipmentEntity for every entry.
            ParameterizedType pt = (ParameterizedType) type;
            if (pt.getActualTypeArguments() == null
                    || pt.getActualTypeArguments().length == 0) {
                Log.e(TAG, "deserialize: param not exist");
                return null;
            }

            try {
                // Sized to the array length. Each entry goes through context.deserialize, so the
                // registered adapters and naming rules also apply to the elements.
                List l = new ArrayList(jsonArray.size());

                for (JsonElement entry : jsonArray) {
                    Type elType = pt.getActualTypeArguments()[0];
                    l.add(context.deserialize(entry, elType));
                }

                return l;
            } catch (Exception e) {
                throw new JsonParseException(e);
            }
        }

        // Reached for non-array JSON, so a null or an object where a list was expected leaves the
        // target null.
        return null;
    }
}
