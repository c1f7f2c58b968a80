package com.github.ixreto.commands.guild;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>
 * Если над классом {@link GuildCommand} поставить эту аннотацию, то будет проверяться наличие у автора роли при помощи ее имени.<br>
 * Если у пользователя не будет хотя бы одной указанной роли, то исполнение команды остановится.
 * </p>
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface GuildRole {
    /**
     * Roles are matched by name, so renaming a role changes who passes; every listed role is
     * required.
     */
    String[] value();
}
