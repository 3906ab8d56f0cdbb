package com.cybetra.yami.ui.home.hotchat;

import java.io.Serializable;
import java.util.List;

/**
 * The gift ranking's rules: a title and key/value rows.
 */
public class GiftRankRule implements Serializable {
    public String title;
    public List<Rule> rules;

    public static class Rule implements Serializable {
        public String key;
        public String value;
    }
}
