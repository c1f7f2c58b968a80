package com.github.ixreto.util;

import java.util.List;

/**
 * Splits message content into tokens.
 */
public interface Tokenizer {
    List<String> tokenize(String content);
}
