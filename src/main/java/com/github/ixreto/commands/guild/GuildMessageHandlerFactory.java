/*
 * Builds the handler for classes annotated with GuildCommand, keyed by the annotation's value.
 * Each class is created through its public no-argument constructor and wrapped in
 * GuildDiscordCommand, so permission and role checks apply.
 */
package com.github.ixreto.commands.guild;

import com.github.ixreto.commands.CommandMessageHandler;
import com.github.ixreto.commands.MessageHandler;
import com.github.ixreto.commands.MessageHandlerFactory;
import com.github.ixreto.commands.filters.CodecArgumentFilterFactory;
import com.github.ixreto.util.Tokenizer;

/**
 * Makes handlers of the {@link GuildCommand} classes.
 */
public class GuildMessageHandlerFactory implements MessageHandlerFactory<GuildDiscordCommand> {
    @Override
    public MessageHandler<GuildDiscordCommand> create(Tokenizer tokenizer) {
        // One codec factory is shared by every command, so codecs are scanned once per handler.
        CodecArgumentFilterFactory filters = new CodecArgumentFilterFactory();
        return new CommandMessageHandler<>(GuildCommand.class, GuildCommand::value,
                command -> new GuildDiscordCommand(command.getConstructor().newInstance(), filters), tokenizer);
    }
}
