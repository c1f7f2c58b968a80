package com.github.ixreto.commands.filters;

import com.github.ixreto.util.Action;

import java.lang.reflect.Method;
import java.util.List;

/**
 * <p>
 * Фабрика, создающая для метода фильтр, который преобразует список строковых аргументов в массив объектов.
 * </p>
 */
public interface ArgumentFilterFactory {
    /**
     * Produces one action per method, turning the string argument list into an Object array.
     */
    Action<List<String>, Object[]> create(Method method);
}
