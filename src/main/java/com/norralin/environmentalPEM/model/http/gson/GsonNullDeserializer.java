/*
 * Builds an object from a JSON object by reflection. It creates the target class through its
 * no-arg constructor. For each declared field it looks up a key, which is the ParamNames value if
 * one is present and the field name otherwise, then sets the field from context.deserialize using
 * the field's generic type. A missing key leaves the field's default, and a field that fails to
 * convert is logged and skipped, so one bad value does not lose the rest. Non-objects,
 * parameterized types and classes that cannot be instantiated give null.
 */
package com.norralin.environmentalPEM.model.http.gson;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

public class GsonNullDeserializer implements JsonDeserializer {
    Field mJsonPrimitiveValueField;
    private static final String TAG = GsonNullDeserializer.class.getSimpleName();

    public GsonNullDeserializer() {
        try {
            mJsonPrimitiveValueField = JsonPrimitive.class.getDeclaredField("value");
            mJsonPrimitiveValueField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Log.i(TAG, "deserialize: " + json.toString());
        if (json.isJsonObject()) {
            // Only raw classes are handled; a parameterized type such as a generic wrapper is not
            // a Class and falls through to null.
            if (typeOfT instanceof Class) {
                JsonObject jsonObject = json.getAsJsonObject();

                try {
                    // Needs an accessible no-arg constructor; otherwise the exception is logged
                    // below and null is returned.
                    Object obj = ((Class) typeOfT).newInstance();
//                1. 或取输出对象的成员变量Field
                    Field[] fields = obj.getClass().getDeclaredFields();
                    for (Field field : fields) {
                        //                1.1判断成员变量是否有注解，且注解不为空，有注解时以注解声明的名称为准
                        String valueOfAnnotation = null;
                        if (field.getAnnotation(ParamNames.class) != null) {
                            valueOfAnnotation = field.getAnnotation(ParamNames.class).value();
                        }
                        String name = valueOfAnnotation == null ? field.getName() : valueOfAnnotation;
//                2.以Field名称为key,取出jsonObject对象中对应的值
                        JsonElement element = jsonObject.get(name);

                        // An absent key keeps the constructor's value, while an explicit JSON null
                        // is still passed to context.deserialize.
                        if (element == null) continue;

//                Field赋予可存取值
                        field.setAccessible(true);
                        try {
//                Field类型与JsonElement生成的值不一致，所以需要反序列化json值生成对应的指定类型
                            field.set(obj, context.deserialize(element, field.getGenericType()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e(TAG, "deserialize: class:" + obj + ",field:" + field, e);
                        }
                    }

                    return obj;
                } catch (InstantiationException e) {
                    Log.e(TAG, "deserialize1: ", e);
                } catch (IllegalAccessException e) {
                    Log.e(TAG, "deserialize2: ", e);
                }
            }
        }

        Log.e(TAG, "deserialize: parse type " + typeOfT + " return null, json is " + json);
        return null;
    }
}
