/*
 * Turns plain text into styled, clickable spans for a SpanTextView: user mentions written as
 * @name, topics written as #name#, and the URLSpans found in the view's text. linkifyFull is the
 * full path. It sets the view's link mask and normalises line breaks. It then runs the main
 * linkify pass, which does topics first and then mentions over a copy of the topic result, and
 * puts the text into the view. Last, relinkUrlSpans swaps each URLSpan for a PhoneLinkSpan or
 * neutral styling and keeps the mention and topic spans. Mentions and topics are matched in list
 * order with a search cursor that only moves forward. The other public methods are thin entry
 * points that fill in defaults or handle empty text.
 */
package com.quatatec.lib_component_common.textUtilsLib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import com.quatatec.lib_component_common.textUtilsLib.model.TopicModel;
import com.quatatec.lib_component_common.textUtilsLib.model.UserModel;
import com.quatatec.plus.statistic.span.PhoneLinkSpan;
import com.quatatec.plus.statistic.span.TopicClickableSpan;
import com.quatatec.plus.statistic.span.UserClickableSpan;
import com.quatatec.plus.statistic.mention.LinkClickListener;
import com.quatatec.plus.statistic.mention.TopicClickListener;
import com.quatatec.plus.statistic.mention.UserClickListener;
import com.quatatec.plus.statistic.linktext.SpanTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextLinkifier {

    /**
     * Empty text clears the view. Any other text goes through TextHighlighter.highlight straight
     * into the view, with no mention, topic or URL processing.
     */
    public static void linkify(Context context, String text,
                               SpanTextView textView) {
        if (TextUtils.isEmpty(text)) {
            textView.setSpanText("");
            return;
        }
        textView.setSpanText(TextHighlighter.highlight(context, text));
    }

    /**
     * True when the whole string is ASCII digits. matches() must cover the entire input, and
     * because of the * an empty string also returns true, so a bare "tel:" URL counts as digits in
     * relinkUrlSpans.
     */
    private static boolean isDigits(String string) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(string);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * Counts dot-separated parts and needs at least three, so "a.b.c" passes and "a.b" does not.
     * String.split drops trailing empty parts, so "a.b." yields only two.
     */
    private static boolean isDomainLike(String string) {
        return string.split("\\.").length >= 3;
    }

    /**
     * Same as linkifyTextStyled with style 0.
     */
    public static Spannable linkifyText(Context context, String text, int color) {
        return linkifyTextStyled(context, text, color, 0);
    }

    /**
     * Null or empty text gives an empty SpannableString without calling TextHighlighter.
     */
    public static Spannable linkifyTextStyled(Context context, String text, int color, int style) {
        if (TextUtils.isEmpty(text)) {
            return new SpannableString("");
        }
        return TextHighlighter.highlightStyled(context, text, color, style);
    }

    /**
     * Uses Color.WHITE as the link color.
     */
    public static Spannable linkifyPlain(Context context, String text) {
        return linkifyText(context, text, Color.WHITE);
    }

    /**
     * Empty text returns a single space, not an empty string. Other text takes the
     * linkifyWithUsers path with no users, so only URL links and TextHighlighter styling apply,
     * and the view's text is replaced as a side effect.
     */
    public static Spannable linkifyDefault(Context context, String text,
                                           SpanTextView textView,
                                           int color,
                                           boolean highlightLinks,
                                           UserClickListener userSpanClickedListener,
                                           LinkClickListener linkClickedListener) {
        if (!TextUtils.isEmpty(text)) {
            return linkifyWithUsers(context, text, null, textView, color, 0, highlightLinks, userSpanClickedListener, linkClickedListener);
        } else {
            return new SpannableString(" ");
        }
    }

    /**
     * linkifyFull already puts its first spannable into the view. This puts the returned value
     * there again, which can be the relinked copy from relinkUrlSpans, or a single space when text
     * is empty.
     */
    public static void linkify(Context context, String text,
                               List<UserModel> users,
                               SpanTextView textView,
                               int color,
                               boolean highlightLinks,
                               UserClickListener userSpanClickedListener,
                               LinkClickListener linkClickedListener) {
        textView.setSpanText(linkifyWithUsers(context, text, users, textView, color, 0, highlightLinks, userSpanClickedListener, linkClickedListener));
    }

    /**
     * When topics are given, linkifyTopics builds the first spannable and mentions are added on a
     * copy of it. When neither users nor topics are given, the text only goes through linkifyText
     * with the view's link color. textView must be non-null on both paths, since its link color,
     * style and highlight are read.
     */
    public static Spannable linkify(Context context, List<UserModel> users,
                                    List<TopicModel> topics,
                                    String text,
                                    SpanTextView textView,
                                    boolean highlightLinks,
                                    int userPartColor, int topicPartColor,
                                    UserClickListener userSpanClickedListener,
                                    TopicClickListener topicClickedListener) {

        Spannable spannableAfterTopicProcess = null;

        if (topics != null && topics.size() > 0) {
            spannableAfterTopicProcess = linkifyTopics(context, topics, text, textView, highlightLinks, topicPartColor, topicClickedListener);
        }

        if ((users != null && users.size() > 0) || spannableAfterTopicProcess != null) {
            // Copying the topic result keeps its TopicClickableSpans. Indices still line up with
            // text because topic processing never changes the characters.
            Spannable spannable = new SpannableString(spannableAfterTopicProcess != null ? spannableAfterTopicProcess : text);
            boolean foundLinks = false;
            // Each user is searched for from the end of the last accepted mention, so a mention
            // lying before an earlier-listed user's match is not found.
            int currentStartIndex = 0;
            int textLength = text.length();
            Map<String, String> mapPostion = new HashMap<>();
            // topics alone may lead here without any users
            for (int i = 0; users != null && i < users.size(); i++) {
                // index just past the '@'; 0 means not found
                int position = text.indexOf("@" + users.get(i).getUser_name(), currentStartIndex) + 1;

                if (position < 0 && currentStartIndex > 0) {
                    position = text.indexOf(users.get(i).getUser_name());
                    if (mapPostion.containsKey("" + position)) {
                        int lastIndex;
                        if (currentStartIndex < textLength) {
                            lastIndex = Integer.parseInt(mapPostion.get("" + position));
                        } else {
                            lastIndex = textLength - 1;
                        }
                        if (lastIndex != currentStartIndex) {
                            i--;
                            currentStartIndex = lastIndex;
                            continue;
                        }
                    }
                }
                // On a match, start is the '@' and end is the index just past the name. Example:
                // in "hi @bob there" with name "bob", indexOf gives 3, so position is 4, start is
                // 3 and end is 7.
                if (position > 0) {
                    mapPostion.put(position + "", position + "");
                    int start = position - 1;
                    int end = position + users.get(i).getUser_name().length();
                    if ("@".equals(text.substring(start, position))) {
                        // end never exceeds the length here, since the name was found. When the
                        // name ends the text, the lookahead on the next line is skipped by its
                        // first test.
                        if (end + 1 <= textLength || end == textLength) {
                            // The name must end the text or be followed by a space or a backspace
                            // character ("\b" in Java), so "@bob" inside "@bobby" is rejected. A
                            // rejected match leaves the cursor where it was, and later occurrences
                            // of that name are not tried.
                            if ((end == textLength) || " ".equals(text.substring(end, end + 1)) || "\b".equals(text.substring(end, end + 1))) {
                                foundLinks = true;
                                // In the example the cursor moves to 7, so the next user is
                                // searched for after "@bob".
                                if (end > currentStartIndex) {
                                    currentStartIndex = end;
                                }
                                UserClickableSpan urlSpan = null;
                                // The view gets the first chance to build the span, and a null
                                // result falls back to a plain UserClickableSpan.
                                if (textView != null) {
                                    urlSpan = textView.createUserSpan(context, users.get(i), userPartColor, userSpanClickedListener);
                                }
                                if (urlSpan == null) {
                                    urlSpan = new UserClickableSpan(context, users.get(i), userPartColor, userSpanClickedListener);
                                }
                                // The span runs from the '@' through the following separator: [3,
                                // 8) in the example, which includes the space. At the end of the
                                // text it stops at the length.
                                spannable.setSpan(urlSpan, start, end == text.length() ? text.length() : end + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            }
                        }
                    }
                }
            }

            // Applies TextHighlighter styling, with the view's link color and style, on top of the
            // mention and topic spans.
            TextHighlighter.applyHighlights(context, textView.getLinkColor(), textView.getLinkStyle(), spannable);
            // highlightLinks alone is not enough: the view's highlight color changes only when at
            // least one mention was accepted.
            if (highlightLinks && foundLinks) {
                textView.applyHighlightColor(AnimatorUtils.getHighlightColor());
            }
            return spannable;
        }
        return linkifyText(context, text, textView.getLinkColor());
    }

    /**
     * Wraps each listed topic written as #name# in a TopicClickableSpan. The search goes in list
     * order with the same forward-only cursor as the mention loop in linkify. Null or empty topics
     * return the text as a plain SpannableString.
     */
    public static Spannable linkifyTopics(Context context, List<TopicModel> topics,
                                          String text,
                                          SpanTextView textView,
                                          boolean highlightLinks,
                                          int color,
                                          TopicClickListener onLinkClickedListener) {
        if (topics != null && topics.size() > 0) {
            Spannable spannable = new SpannableString(text);
            boolean foundLinks = false;
            int currentStartIndex = 0;
            int textLength = text.length();
            Map<String, String> mapPostion = new HashMap<>();
            for (int i = 0; i < topics.size(); i++) {
                // index just past the opening '#'; 0 means not found
                int position = text.indexOf("#" + topics.get(i).getTopicName() + "#", currentStartIndex) + 1;

                if (position < 0 && currentStartIndex > 0) {
                    position = text.indexOf(topics.get(i).getTopicName());
                    if (mapPostion.containsKey("" + position)) {
                        int lastIndex;
                        if (currentStartIndex < textLength) {
                            lastIndex = Integer.parseInt(mapPostion.get("" + position));
                        } else {
                            lastIndex = textLength - 1;
                        }
                        if (lastIndex != currentStartIndex) {
                            i--;
                            currentStartIndex = lastIndex;
                            continue;
                        }
                    }
                }

                // Example: in "go #fun# now" with topic "fun", indexOf gives 3, so position is 4.
                // Start 3 is the opening '#' and end 7 is the closing one.
                if (position > 0) {
                    mapPostion.put(position + "", position + "");
                    int start = position - 1;
                    int end = position + topics.get(i).getTopicName().length();
                    if ("#".equals(text.substring(start, position)) && "#".equals(text.substring(end, end + 1))) {
                        // Because a closing '#' sits at end, end+1 never passes the length, so
                        // every match gets a span and moves the cursor.
                        if (end + 1 <= textLength || end == textLength) {
                            foundLinks = true;
                            if (end > currentStartIndex) {
                                currentStartIndex = end;
                            }
                            TopicClickableSpan topicClickableSpan = null;
                            if (textView != null) {
                                topicClickableSpan = textView.createTopicSpan(context, topics.get(i), color, onLinkClickedListener);
                            }
                            if (topicClickableSpan == null) {
                                topicClickableSpan = new TopicClickableSpan(context, topics.get(i), color, onLinkClickedListener);
                            }
                            // The span covers both hash marks: [3, 8) in the example.
                            spannable.setSpan(topicClickableSpan, start, end == text.length() ? text.length() : end + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                    }
                }
            }

            if (highlightLinks && foundLinks) {
                textView.applyHighlightColor(AnimatorUtils.getHighlightColor());
            }
            return spannable;
        } else {
            return new SpannableString(text);
        }

    }

    /**
     * Fixed defaults for linkifyFull: no topics, topic color 0, and autoLink true, so the link
     * mask is always set and relinkUrlSpans always runs.
     */
    public static Spannable linkifyWithUsers(Context context, String text,
                                             List<UserModel> users,
                                             SpanTextView textView,
                                             int linkColor,
                                             int linkHighlightColor,
                                             boolean highlightLinks,
                                             UserClickListener userSpanClickedListener,
                                             LinkClickListener linkClickedListener) {
        return linkifyFull(context, text, users, null, textView, linkColor, linkHighlightColor, 0, highlightLinks, true, userSpanClickedListener, linkClickedListener, null);
    }

    /**
     * Order matters. The link mask built from WEB_URLS and PHONE_NUMBERS is set first, then the
     * text goes to the view through setSpanText, and only then does relinkUrlSpans read the view's
     * text for URLSpans. highlightLinks here only decides the mask and relinking, since the inner
     * linkify pass is always called with true. Empty text returns a single space without setting
     * any text.
     */
    public static Spannable linkifyFull(Context context, String text,
                                        List<UserModel> users,
                                        List<TopicModel> topics,
                                        SpanTextView textView,
                                        int linkColor,
                                        int linkHighlightColor,
                                        int topicHighlightColor,
                                        boolean highlightLinks,
                                        boolean autoLink,
                                        UserClickListener userSpanClickedListener,
                                        LinkClickListener linkClickedListener,
                                        TopicClickListener topicClickedListener) {
        if (autoLink == true || highlightLinks == true) {
            textView.setLinkMask(Linkify.WEB_URLS | Linkify.PHONE_NUMBERS);
        }
        if (!TextUtils.isEmpty(text)) {
            // Every lone "\r" becomes "\r\n". An existing "\r\n" stays as it is.
            text = text.replaceAll("\r(?!\n)", "\r\n");
            // linkColor colors mentions and topicHighlightColor colors topics. linkHighlightColor
            // is used only for the links built in relinkUrlSpans.
            Spannable spannable = linkify(context, users, topics, text, textView, true, linkColor, topicHighlightColor, userSpanClickedListener, topicClickedListener);
            textView.setSpanText(spannable);
            if (autoLink || highlightLinks) {
                // The relinked result is returned without being put into the view here; the
                // linkify overload that takes a user list does that.
                return relinkUrlSpans(context, textView, spannable, linkHighlightColor, highlightLinks, autoLink, linkClickedListener);
            }
            return spannable;
        }
        return new SpannableString(" ");
    }

    /**
     * Removes all URLSpans from the view's text and re-links anything that looks like a link.
     *
     * @param textView       view holding the text to re-link
     * @param spannable      returned unchanged when there is nothing to re-link
     * @param linkifyDomains true if normal URL strings should be autolinked
     */

    private static Spannable relinkUrlSpans(Context context, SpanTextView textView, Spannable spannable, int color,
                                            boolean highlightLinks, boolean linkifyDomains, LinkClickListener linkClickedListener) {
        // Reads URLSpans, mention spans and topic spans from the view's current text, not from the
        // spannable argument. The argument is returned as it is when that text is not Spannable or
        // holds no URLSpans.
        CharSequence current = textView.getText();
        if (current instanceof Spannable) {
            int length = current.length();
            Spannable currentSpannable = (Spannable) textView.getText();
            URLSpan[] urlSpans = currentSpannable.getSpans(0, length, URLSpan.class);
            UserClickableSpan[] sections = currentSpannable.getSpans(0, length, UserClickableSpan.class);
            TopicClickableSpan[] topicSections = currentSpannable.getSpans(0, length, TopicClickableSpan.class);
            if (urlSpans.length > 0) {
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(current);
                // Drops every span. User mention and topic spans are restored below from the original text.
                stringBuilder.clearSpans();
                for (URLSpan span : urlSpans) {
                    String url = span.getURL();
                    // A URL that is only digits once "tel:" is removed is treated as a phone link.
                    // With highlightLinks every such number is linked; otherwise only numbers
                    // passing isPhoneNumber are, and the rest get a StyleSpan(NORMAL), which adds
                    // no click handling. Numbers with separators, such as "tel:123-456", are not
                    // all digits and go to the domain branch.
                    if (isDigits(url.replace("tel:", ""))) {
                        if (highlightLinks || isPhoneNumber(url.replace("tel:", ""))) {
                            PhoneLinkSpan phoneLinkSpan = null;
                            if (textView != null) {
                                phoneLinkSpan = textView.createLinkSpan(context, span.getURL(), color, linkClickedListener);
                            }
                            if (phoneLinkSpan == null) {
                                phoneLinkSpan = new PhoneLinkSpan(context, span.getURL(), color, linkClickedListener);
                            }
                            // Start and end come from currentSpannable because the builder's own
                            // spans were cleared; both hold the same characters.
                            stringBuilder.setSpan(phoneLinkSpan, currentSpannable.getSpanStart(span), currentSpannable.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        } else {
                            stringBuilder.setSpan(new StyleSpan(Typeface.NORMAL), currentSpannable.getSpanStart(span), currentSpannable.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                    } else {
                        String urlLowerCase = url.toLowerCase();
                        // Non-digit URLs are linked only when linkifyDomains is set and the URL
                        // has at least three dot-separated parts. PhoneLinkSpan is used for these
                        // web links too.
                        if (linkifyDomains && isDomainLike(urlLowerCase)) {
                            PhoneLinkSpan phoneLinkSpan = null;
                            if (textView != null) {
                                phoneLinkSpan = textView.createLinkSpan(context, span.getURL(), color, linkClickedListener);
                            }
                            if (phoneLinkSpan == null) {
                                phoneLinkSpan = new PhoneLinkSpan(context, span.getURL(), color, linkClickedListener);
                            }
                            stringBuilder.setSpan(phoneLinkSpan, currentSpannable.getSpanStart(span), currentSpannable.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        } else {
                            stringBuilder.setSpan(new StyleSpan(Typeface.NORMAL), currentSpannable.getSpanStart(span), currentSpannable.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                    }

                }
                // Mentions win over links: any PhoneLinkSpan overlapping a mention's range is
                // removed before the mention span is put back.
                for (UserClickableSpan section : sections) {
                    PhoneLinkSpan[] phoneLinkSpans = stringBuilder.getSpans(currentSpannable.getSpanStart(section), currentSpannable.getSpanEnd(section), PhoneLinkSpan.class);
                    if (phoneLinkSpans != null && phoneLinkSpans.length > 0) {
                        for (PhoneLinkSpan phoneLinkSpan : phoneLinkSpans) {
                            stringBuilder.removeSpan(phoneLinkSpan);
                        }
                    }
                    stringBuilder.setSpan(section, currentSpannable.getSpanStart(section), currentSpannable.getSpanEnd(section), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                // Topic spans are restored without removing overlapping links, so a link inside a
                // topic stays.
                for (TopicClickableSpan topicSection : topicSections) {
                    stringBuilder.setSpan(topicSection, currentSpannable.getSpanStart(topicSection), currentSpannable.getSpanEnd(topicSection), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                // Highlighting is applied again, since clearSpans also removed what the linkify
                // pass added.
                TextHighlighter.applyHighlights(context, textView.getLinkColor(), textView.getLinkStyle(), stringBuilder);
                // The mask is reset to 0 only on this path. When the text held no URLSpans it
                // stays as linkifyFull set it.
                textView.setLinkMask(0);
                return stringBuilder;
            }
        }
        return spannable;
    }

    /**
     * Accepts exactly 11 digits starting with 1, e.g. "12345678901". Null or empty input returns
     * false.
     */
    private static boolean isPhoneNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return false;
        } else {
            String REGEX_MOBILE = "^[1]\\d{10}$";
            return Pattern.matches(REGEX_MOBILE, number);
        }
    }
}
