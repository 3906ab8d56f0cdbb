/*
 * Turns post text into a SpannableString in which each listed user's "@name" is covered by a
 * UserClickableSpan built from the context, the user, the colour and the click listener. Users are
 * matched in list order, and each search starts after the previous match, so repeated names land
 * on successive occurrences. build then sets the text, and sets LinkMovementMethod only when at
 * least one span was placed.
 */
package com.quatatec.lib_component_common.textUtilsLib;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.quatatec.lib_component_common.textUtilsLib.model.UserModel;
import com.quatatec.plus.statistic.mention.UserClickListener;
import com.quatatec.plus.statistic.span.UserClickableSpan;

import java.util.List;

/**
 * Shows a post's text in a TextView with each "@name" of the given users made clickable, in the
 * highlight colour.
 */
public class RichTextBuilder {
    private final Context context;
    private TextView textView;
    private List<UserModel> atUsers;
    private String content;
    private int atColor = Color.BLUE;
    private UserClickListener userClickListener;

    public RichTextBuilder(Context context) {
        this.context = context;
    }

    public RichTextBuilder setTextView(TextView textView) {
        this.textView = textView;
        return this;
    }

    public RichTextBuilder setAtUsers(List<UserModel> atUsers) {
        this.atUsers = atUsers;
        return this;
    }

    public RichTextBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public RichTextBuilder setAtColor(int atColor) {
        this.atColor = atColor;
        return this;
    }

    /**
     * Writes the same field as setAtColor, so the later call wins.
     */
    public RichTextBuilder setHighlightColor(int color) {
        return setAtColor(color);
    }

    public RichTextBuilder setOnAtUserClickListener(UserClickListener listener) {
        this.userClickListener = listener;
        return this;
    }

    public void build() {
        // Null content becomes an empty string, in which no mention can match.
        String text = content == null ? "" : content;
        SpannableString spannable = new SpannableString(text);
        boolean clickable = false;
        if (atUsers != null) {
            int from = 0;
            for (UserModel user : atUsers) {
                // An empty name would make the mention a bare "@" that matches any "@".
                if (user == null || TextUtils.isEmpty(user.getUser_name())) {
                    continue;
                }
                String mention = "@" + user.getUser_name();
                // Searches from the end of the previous match. For "@Bo hi @Bo" with Bo listed
                // twice, the first match is at 0, from becomes 3, and the second match is at 7.
                int start = text.indexOf(mention, from);
                if (start < 0) {
                    // Falls back to the first occurrence when none follows, so such a mention can
                    // get a second span on a range that already has one.
                    start = text.indexOf(mention);
                }
                if (start >= 0) {
                    spannable.setSpan(new UserClickableSpan(context, user, atColor, userClickListener), start,
                            start + mention.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // from moves only on a match.
                    from = start + mention.length();
                    clickable = true;
                }
            }
        }
        if (textView != null) {
            textView.setText(spannable);
            if (clickable) {
                // Without this movement method the TextView does not pass taps to clickable spans.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }
}
