package com.github.ixreto.util;

/**
 * One step that turns a value into a result.
 */
public interface Action<T, R> {
    R apply(T value) throws Exception;
}
