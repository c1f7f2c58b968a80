/*
 * Creates a command object of type T from a given command class; creation may throw any exception.
 */
package com.github.ixreto.commands;

public interface DiscordCommandFactory<T extends DiscordCommand> {
    T create(Class<?> command) throws Exception;
}
