/*
 * Adds an access check before running. It reads GuildPermission and GuildRole from the command's
 * class once. On each execute it runs the command only when the message's member has that
 * permission and every listed role name; otherwise it returns silently. A missing annotation skips
 * that kind of check.
 */
package com.github.ixreto.commands.guild;

import com.github.ixreto.commands.DiscordCommand;
import com.github.ixreto.commands.filters.ArgumentFilterFactory;

import java.util.List;

import net.dv8tion.jda.api.entities.Member;
import net.dv8tion.jda.api.entities.Message;
import net.dv8tion.jda.api.entities.Role;

/**
 * Runs only for a member with all of the command's {@link GuildPermission} and {@link GuildRole}.
 */
public class GuildDiscordCommand extends DiscordCommand {
    private final GuildPermission permission;
    private final GuildRole role;

    public GuildDiscordCommand(Object command, ArgumentFilterFactory filterFactory) {
        super(command, filterFactory);
        permission = command.getClass().getAnnotation(GuildPermission.class);
        role = command.getClass().getAnnotation(GuildRole.class);
    }

    @Override
    public void execute(Message message, List<String> args) throws Throwable {
        Member member = message.getMember();
        // Roles are compared by name; a member holding only "mod" fails a requirement of {"mod",
        // "staff"}.
        if ((permission == null || member.hasPermission(permission.value())) && (role == null
                || member.getRoles().stream().map(Role::getName).toList().containsAll(List.of(role.value())))) {
            super.execute(message, args);
        }
    }
}
