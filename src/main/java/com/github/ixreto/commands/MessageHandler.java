package com.github.ixreto.commands;

import java.util.Map;

import net.dv8tion.jda.api.entities.Message;

/**
 * <p>
 * Этот интерфейс является общим интерфейсом для всех обработчиков сообщений.
 * </p>
 */
public interface MessageHandler<T extends DiscordCommand> {

    /**
     * Возвращает карту, ключами которой являются имена всех зарегистрированных в исполнителе команд,
     * а значениями - соответствующие им объекты.
     *
     * @return {@link Map}: имя команды - объект команды
     */
    Map<String, T> getCommands();

    /**
     * Обрабатывает поступившую строку сообщения.
     *
     * @param content Строка сообщения для обработки
     * @param message Экземпляр класса {@link Message}
     * @throws Throwable Любая ошибка, которая возникает во время выполнения команды, в случае неправильных аргументов команд,
     *                   а также в любом другом, произошедшем в результате выполнения метода
     */
    void handle(String content, Message message) throws Throwable;
}
