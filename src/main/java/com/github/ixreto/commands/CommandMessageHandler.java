/*
 * Builds a name-to-command map once, at construction, from every class the class index finds
 * carrying the given annotation. For each class it reads the name through the given function and
 * builds the command with the factory. handle then tokenizes the content, looks up the first token
 * and runs that command with the remaining tokens. Any failure while building a command becomes an
 * IllegalStateException, so construction fails as a whole rather than skipping a class.
 */
package com.github.ixreto.commands;

import com.github.ixreto.util.Tokenizer;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.dv8tion.jda.api.entities.Message;
import org.atteo.classindex.ClassIndex;

/**
 * Runs the indexed classes of one command annotation by name.
 */
public class CommandMessageHandler<T extends DiscordCommand> implements MessageHandler<T> {
    private final Map<String, T> commands = new HashMap<>();
    private final Tokenizer tokenizer;

    public <A extends Annotation> CommandMessageHandler(Class<A> annotation, Function<A, String> name,
            DiscordCommandFactory<T> factory, Tokenizer tokenizer) {
        this.tokenizer = tokenizer;
        for (Class<?> command : ClassIndex.getAnnotated(annotation)) {
            try {
                // Two classes with the same name leave only the one indexed later in the map.
                commands.put(name.apply(command.getAnnotation(annotation)), factory.create(command));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public Map<String, T> getCommands() {
        return commands;
    }

    @Override
    public void handle(String content, Message message) throws Throwable {
        List<String> tokens = tokenizer.tokenize(content);
        // Empty content yields no tokens, and an unknown first token misses the map; either way
        // nothing runs.
        T command = tokens.isEmpty() ? null : commands.get(tokens.get(0));
        if (command != null) {
            command.execute(message, tokens.subList(1, tokens.size()));
        }
    }
}
