/*
 * Keeps a map from parameter type to string converter. String passes through unchanged, and each
 * class annotated with Codec is built with its public no-argument constructor and registered under
 * the annotation's type. create checks a command method once and returns a filter that converts
 * arguments by position with each parameter's converter.
 */
package com.github.ixreto.commands.filters;

import com.github.ixreto.commands.Optional;
import com.github.ixreto.commands.codecs.Codec;
import com.github.ixreto.util.Action;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.atteo.classindex.ClassIndex;

/**
 * Converts each argument with the {@link Codec} of its parameter's type.
 */
public class CodecArgumentFilterFactory implements ArgumentFilterFactory {
    private final Map<Class<?>, Action<String, ?>> codecs = new HashMap<>();

    public CodecArgumentFilterFactory() {
        codecs.put(String.class, value -> value);
        for (Class<?> codec : ClassIndex.getAnnotated(Codec.class)) {
            try {
                // A later codec for the same type replaces an earlier one, including the built-in
                // one for String; the cast is unchecked.
                codecs.put(codec.getAnnotation(Codec.class).value(),
                        (Action<String, ?>) codec.getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public Action<List<String>, Object[]> create(Method method) {
        // Drops the first parameter, which DiscordCommand fills with the message; a method with no
        // parameters makes copyOfRange throw IllegalArgumentException.
        Parameter[] parameters = Arrays.copyOfRange(method.getParameters(), 1, method.getParameterCount());
        // Lookup is by exact type, so a primitive such as long never matches a codec registered
        // for its wrapper.
        if (Arrays.stream(parameters).anyMatch(parameter -> !codecs.containsKey(parameter.getType()))) {
            throw new IllegalArgumentException("No codec in " + method);
        }
        return args -> {
            // For a method taking (Message, Integer, String, Integer), three arguments fit, and a
            // fourth throws here.
            if (args.size() > parameters.length) {
                throw new IllegalArgumentException("Too many arguments");
            }
            Object[] values = new Object[parameters.length];
            for (int i = 0; i < values.length; i++) {
                if (i < args.size()) {
                    // Converter exceptions pass through unchanged; for example,
                    // NumberFormatException from an integer codec.
                    values[i] = codecs.get(parameters[i].getType()).apply(args.get(i));
                } else if (!parameters[i].isAnnotationPresent(Optional.class)) {
                    throw new IllegalArgumentException("Missing " + parameters[i]);
                }
            }
            return values;
        };
    }
}
