package com.github.ixreto.commands.guild;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.dv8tion.jda.api.Permission;

/**
 * <p>
 * Если над классом {@link GuildCommand} поставить эту аннотацию, то будет проверяться наличие у автора разрешений.<br>
 * Если у пользователя не будет хотя бы одного указанного разрешения, то исполнение команды остановится.
 * </p>
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface GuildPermission {
    /**
     * The author must hold every listed permission; lacking even one stops the command before it
     * runs.
     */
    Permission[] value();
}
