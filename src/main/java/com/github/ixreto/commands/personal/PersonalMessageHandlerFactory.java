/*
 * Builds the handler for classes annotated with PersonalCommand, keyed by the annotation's value.
 * Each class is created through its public no-argument constructor and wrapped in a plain
 * DiscordCommand, so no permission or role check applies.
 */
package com.github.ixreto.commands.personal;

import com.github.ixreto.commands.CommandMessageHandler;
import com.github.ixreto.commands.DiscordCommand;
import com.github.ixreto.commands.MessageHandler;
import com.github.ixreto.commands.MessageHandlerFactory;
import com.github.ixreto.commands.filters.CodecArgumentFilterFactory;
import com.github.ixreto.util.Tokenizer;

/**
 * Makes handlers of the {@link PersonalCommand} classes.
 */
public class PersonalMessageHandlerFactory implements MessageHandlerFactory<DiscordCommand> {
    @Override
    public MessageHandler<DiscordCommand> create(Tokenizer tokenizer) {
        // One codec factory is shared by every command, so codecs are scanned once per handler.
        CodecArgumentFilterFactory filters = new CodecArgumentFilterFactory();
        return new CommandMessageHandler<>(PersonalCommand.class, PersonalCommand::value,
                command -> new DiscordCommand(command.getConstructor().newInstance(), filters), tokenizer);
    }
}
