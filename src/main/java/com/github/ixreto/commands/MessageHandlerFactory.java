package com.github.ixreto.commands;

import com.github.ixreto.util.QuoteTokenizer;
import com.github.ixreto.util.Tokenizer;

/**
 * <p>
 * Фабрика, создающая экземпляры обработчиков сообщений на вход которых подается токенизатор.<br>
 * Таким образом, можно настроить обработчик по-своему.
 * </p>
 */
public interface MessageHandlerFactory<T extends DiscordCommand> {

    /**
     * Создает обработчик сообщений с заданным токенизатором.
     *
     * @param tokenizer Токенизатор для строк сообщений.
     * @return Обработчик сообщений, готовый к работе.
     */
    MessageHandler<T> create(Tokenizer tokenizer);

    /**
     * Создает обработчик сообщений по умолчанию, с токенизатором {@link QuoteTokenizer}.
     *
     * @return Обработчик сообщений, готовый к работе.
     */
    default MessageHandler<T> create() {
        // Each call passes a new QuoteTokenizer, so handlers made this way never share one; pass a
        // different tokenizer to create(Tokenizer) to change parsing.
        return create(new QuoteTokenizer());
    }
}
