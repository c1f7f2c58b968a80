package com.github.ixreto.util;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Splits on white space; text in double quotes is one token without its quotes.
 */
public class QuoteTokenizer implements Tokenizer {
    private static final Pattern TOKEN = Pattern.compile("\"([^\"]*)\"|(\\S+)");

    @Override
    public List<String> tokenize(String content) {
        return TOKEN.matcher(content).results()
                .map(match -> match.group(1) != null ? match.group(1) : match.group(2)).toList();
    }
}
