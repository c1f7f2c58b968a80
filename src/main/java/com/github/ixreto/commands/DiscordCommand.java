/*
 * Wraps a command object for execution. It picks the object's annotated method once, asks the
 * filter factory for that method's argument converter, and on execute converts the string
 * arguments and invokes the method with the message prepended.
 */
package com.github.ixreto.commands;

import com.github.ixreto.commands.filters.ArgumentFilterFactory;
import com.github.ixreto.util.Action;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.dv8tion.jda.api.entities.Message;

/**
 * A command object with its {@link CommandMethod} and that method's argument filter.
 */
public class DiscordCommand {
    private final Object command;
    private final Method method;
    private final Action<List<String>, Object[]> filter;

    public DiscordCommand(Object command, ArgumentFilterFactory filterFactory) {
        this.command = command;
        // getMethods sees only public methods, in no fixed order, so with several annotated
        // methods the choice is not fixed; with none, orElseThrow throws NoSuchElementException.
        this.method = Arrays.stream(command.getClass().getMethods())
                .filter(m -> m.isAnnotationPresent(CommandMethod.class))
                .findFirst().orElseThrow();
        this.filter = filterFactory.create(method);
    }

    public void execute(Message message, List<String> args) throws Throwable {
        Object[] values = filter.apply(args);
        try {
            // The message fills the first parameter, so the filter must return exactly one value
            // for each remaining parameter.
            method.invoke(command, Stream.concat(Stream.of(message), Arrays.stream(values)).toArray());
        } catch (InvocationTargetException e) {
            // Rethrows the command's own exception instead of the reflection wrapper.
            throw e.getCause();
        }
    }
}
