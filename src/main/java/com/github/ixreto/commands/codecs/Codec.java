package com.github.ixreto.commands.codecs;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.atteo.classindex.IndexAnnotated;

/**
 * <p>
 * Этой аннотацией помечаются конвертеры строки в тип аргумента.
 * </p>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@IndexAnnotated
public @interface Codec {
    /**
     * Required target type for the converter; it has no default, so every use must name it.
     */
    Class<?> value();
}
