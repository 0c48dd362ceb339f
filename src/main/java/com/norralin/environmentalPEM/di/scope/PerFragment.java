/*
 * Scope annotation: bindings that carry it are created once per component annotated with it.
 */
package com.norralin.environmentalPEM.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
