/*
 * Drives the command pipeline end to end with a mocked Message. The nested classes below are found
 * by the class index as an integer codec, a personal command and a guild command. The tests run
 * them through handlers built by the factories or assembled by hand.
 */
package com.github.ixreto.commands;

import com.github.ixreto.commands.codecs.Codec;
import com.github.ixreto.commands.filters.CodecArgumentFilterFactory;
import com.github.ixreto.commands.guild.*;
import com.github.ixreto.commands.personal.*;
import com.github.ixreto.util.Action;

import java.util.List;

import net.dv8tion.jda.api.Permission;
import net.dv8tion.jda.api.entities.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

class CommandsTest {
    final Message message = mock(Message.class);

    @Codec(Integer.class)
    public static class IntegerCodec implements Action<String, Integer> {
        public Integer apply(String value) {
            return Integer.valueOf(value);
        }
    }

    @PersonalCommand("add")
    public static class Add {
        @CommandMethod
        public void run(Message message, Integer a, String b, @Optional Integer c) {
            // Integer times int, then string concatenation: a=2, b="x y", c=null gives "20x
            // ynull".
            message.reply(a * 10 + b + c);
        }
    }

    @GuildCommand("kick")
    @GuildPermission(Permission.KICK_MEMBERS)
    @GuildRole({"mod", "staff"})
    public static class Kick {
        @CommandMethod
        public void run(Message message) {
            message.reply("kick");
        }
    }

    Role role(String name) {
        Role role = mock(Role.class);
        when(role.getName()).thenReturn(name);
        return role;
    }

    @Test
    void personalCommandRunsWithConvertedArgumentsAndThrowsItsOwnException() {
        // The mock throws only for that exact reply, so the assertion proves the quoted token, the
        // conversion, the null optional and the unwrapping of the command's exception.
        when(message.reply("20x ynull")).thenThrow(IllegalStateException.class);
        assertThrows(IllegalStateException.class,
                () -> new PersonalMessageHandlerFactory().create().handle("add  2 \"x y\"", message));
    }

    @Test
    void badArgumentsThrowAndUnknownNameDoesNothing() throws Throwable {
        MessageHandler<?> handler = new PersonalMessageHandlerFactory().create();
        // One argument leaves the required String unfilled.
        assertThrows(IllegalArgumentException.class, () -> handler.handle("add 2", message));
        assertThrows(IllegalArgumentException.class, () -> handler.handle("add 2 x 3 4", message));
        assertThrows(NumberFormatException.class, () -> handler.handle("add two x", message));
        // Object.wait(long, int) has no codec for long.
        assertThrows(IllegalArgumentException.class,
                () -> new CodecArgumentFilterFactory().create(Object.class.getMethod("wait", long.class, int.class)));
        // An unknown name and empty content run nothing; with the failures above, no call ever
        // reaches the message.
        handler.handle("sub 2 x", message);
        handler.handle("", message);
        verifyNoInteractions(message);
    }

    @Test
    void guildCommandNeedsAllPermissionsAndRoles() throws Throwable {
        Member member = mock(Member.class);
        Role mod = role("mod");
        List<Role> both = List.of(mod, role("staff"));
        when(message.getMember()).thenReturn(member);
        when(member.getRoles()).thenReturn(both);
        MessageHandler<?> handler = new GuildMessageHandlerFactory().create();
        handler.handle("kick", message);
        when(member.hasPermission(Permission.KICK_MEMBERS)).thenReturn(true);
        when(member.getRoles()).thenReturn(List.of(mod));
        handler.handle("kick", message);
        verify(message, never()).reply("kick");
        when(member.getRoles()).thenReturn(both);
        handler.handle("kick", message);
        verify(message).reply("kick");
    }

    @Test
    void ownTokenizerAndFactory() throws Throwable {
        // Splitting on commas gives ["add", "a b"], and the filter ignores codecs to return 1, "a
        // b", 3, so Add replies "10a b3".
        new CommandMessageHandler<>(PersonalCommand.class, PersonalCommand::value,
                command -> new DiscordCommand(new Add(), method -> args -> new Object[]{1, args.get(0), 3}),
                content -> List.of(content.split(","))).handle("add,a b", message);
        verify(message).reply("10a b3");
    }
}
