/*
 * Marker annotation with no elements for fields and parameters; it is kept only in source and
 * discarded by the compiler.
 */
package com.cyratra.music.devicecontrolsdk.xmlyV2.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.FIELD})
@Retention(RetentionPolicy.SOURCE)
public @interface SortDescribe {
}
