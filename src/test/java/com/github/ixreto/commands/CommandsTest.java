package com.github.ixreto.commands;

import com.github.ixreto.util.QuoteTokenizer;

import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CommandsTest {
    @Test
    void quotedTextIsOneToken() {
        assertEquals(List.of("say", "hello world", "x"), new QuoteTokenizer().tokenize("say  \"hello world\" x"));
    }
}
