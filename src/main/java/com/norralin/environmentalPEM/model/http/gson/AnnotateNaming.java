/*
 * Gson naming strategy: a field tagged with ParamNames maps to the key given in the annotation,
 * and any other field keeps its exact Java name.
 */
package com.norralin.environmentalPEM.model.http.gson;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;

public class AnnotateNaming implements FieldNamingStrategy {

    @Override
    public String translateName(Field f) {
        ParamNames an = f.getAnnotation(ParamNames.class);
        return an != null ? an.value() : FieldNamingPolicy.IDENTITY.translateName(f);
    }

}
