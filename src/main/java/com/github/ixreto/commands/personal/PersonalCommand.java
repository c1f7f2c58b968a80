/*
 * Runtime-visible annotation for types, holding one string. @IndexAnnotated makes the ClassIndex
 * library record annotated classes at compile time so they can be listed at runtime.
 */
package com.github.ixreto.commands.personal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.atteo.classindex.IndexAnnotated;

/**
 * <p>Этой аннотацией помечаются классы команд для личных сообщений.</p>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@IndexAnnotated
public @interface PersonalCommand {
    /**
     * Has no default, so every use of the annotation must supply this string.
     */
    String value();
}
