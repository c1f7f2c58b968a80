package com.github.ixreto.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits on white space; text in double quotes is one token without its quotes.
 */
public class QuoteTokenizer implements Tokenizer {
    private static final Pattern TOKEN = Pattern.compile("\"([^\"]*)\"|(\\S+)");

    @Override
    public List<String> tokenize(String content) {
        List<String> tokens = new ArrayList<>();
        Matcher matcher = TOKEN.matcher(content);
        while (matcher.find()) {
            tokens.add(matcher.group(1) != null ? matcher.group(1) : matcher.group(2));
        }
        return tokens;
    }
}
