/*
 * Keeps two process-wide emoji lists, built once from a string array, and edits EditText content
 * for the emoji panels. init fills both lists in the same order, with the same codes and one
 * placeholder drawable. The getters hand out the shared lists themselves. Every insert variant
 * funnels into the private input, which replaces the current selection with the emoji text;
 * delete, deleteEmoji and delEmoji all call backspace.
 */
package com.garrolia.pick.im.emoji;

import android.content.Context;
import android.text.Editable;
import android.widget.EditText;

import com.garrolia.pick.core.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji set of the emoji panels (read once from the community_msg_im_emojis array) and the
 * edits of an input: an emoji goes in at the cursor, backspace takes out the whole character
 * before it.
 */
public class EmojiInputHelper {
    private static final List<EmojiItem> emojiList = new ArrayList<>();
    private static final List<Emoji> emojis = new ArrayList<>();

    /**
     * The method is synchronized and checks for emptiness first, so concurrent first calls fill
     * the lists only once. An empty array leaves the lists empty, so each later call reads the
     * array again.
     */
    public static synchronized void init(Context context) {
        if (!emojiList.isEmpty()) {
            return;
        }
        for (String code : context.getResources().getStringArray(R.array.community_msg_im_emojis)) {
            EmojiItem item = new EmojiItem();
            item.setCode(code);
            item.setResId(R.drawable.emoji_placeholder);
            emojiList.add(item);
            Emoji emoji = new Emoji();
            emoji.setCode(code);
            emoji.setIconRes(R.drawable.emoji_placeholder);
            emojis.add(emoji);
        }
    }

    public static List<EmojiItem> getEmojiList() {
        return emojiList;
    }

    public static List<Emoji> getEmojis() {
        return emojis;
    }

    private static void input(EditText editText, String code) {
        if (editText == null || code == null) {
            return;
        }
        Editable text = editText.getText();
        // A selection of -1, as when the input has no cursor, is clamped to 0, so the emoji goes
        // at the start. min and max order a backward selection: start 5 and end 2 replace chars 2
        // to 5 with the code.
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        text.replace(Math.min(start, end), Math.max(start, end), code);
    }

    public static void insert(EditText editText, EmojiItem item) {
        input(editText, item == null ? null : item.getCode());
    }

    public static void insertEmoji(EditText editText, EmojiItem item) {
        insert(editText, item);
    }

    public static void insert(EditText editText, Emoji emoji) {
        input(editText, emoji == null ? null : emoji.getCode());
    }

    public static void insertEmoji(EditText editText, Emoji emoji) {
        insert(editText, emoji);
    }

    public static void input(EditText editText, Emojicon emojicon) {
        input(editText, emojicon == null ? null : emojicon.getEmoji());
    }

    public static void addEmoji(EditText editText, Emojicon emojicon) {
        input(editText, emojicon);
    }

    public static void insertEmoji(EditText editText, Emojicon emojicon) {
        input(editText, emojicon);
    }

    /** Removes the selection, or the character (a whole emoji) before the cursor. */
    public static void backspace(EditText editText) {
        if (editText == null) {
            return;
        }
        Editable text = editText.getText();
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        // With no cursor, act as if it sat at the end of the text.
        if (start < 0) {
            start = end = text.length();
        }
        if (start != end) {
            text.delete(Math.min(start, end), Math.max(start, end));
        } else if (start > 0) {
            // Steps back one code point, so an emoji outside the Basic Multilingual Plane, which
            // is two chars long, goes with one press. For example, with "hi" plus such an emoji
            // (length 4) and the cursor at 4, chars 2 to 4 are deleted. At position 0 nothing
            // happens.
            text.delete(Character.offsetByCodePoints(text, start, -1), start);
        }
    }

    public static void delete(EditText editText) {
        backspace(editText);
    }

    public static void deleteEmoji(EditText editText) {
        backspace(editText);
    }

    public static void delEmoji(EditText editText) {
        backspace(editText);
    }

    public static void setupEditText(EditText editText) {
        backspace(editText);
    }

    public static void clearInput(EditText editText) {
        if (editText != null) {
            editText.setText("");
        }
    }

    /** Readies the input for the emoji panel: it takes the focus, so emojis go in at its cursor. */
    public static void prepareInput(EditText editText) {
        if (editText != null) {
            editText.requestFocus();
        }
    }
}
