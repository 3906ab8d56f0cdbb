package com.cybetra.yami.ui.msg.adapter;

import android.text.TextUtils;

import com.cybetra.yami.ui.user.bean.SomeUserTags;
import com.cybetra.yami.ui.user.bean.TagLevel1Bean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The lines of what two matched users have in common, shown at the top of their chat: clear, then
 * add the common tags and the other common points.
 */
public class MatchInfoHelper {
    private static final List<String> matchList = new ArrayList<>();

    public static List<String> getMatchList() {
        return matchList;
    }

    public static void clear() {
        matchList.clear();
    }

    /** Adds one line for the tags both users have, and one for the tags both look for. */
    public static void addTags(List<SomeUserTags> myUserTags, List<SomeUserTags> targetUserTags,
                               List<SomeUserTags> myTargetTags, List<SomeUserTags> targetTargetTags) {
        addCommon("你们都是: ", myUserTags, targetUserTags);
        addCommon("你们都想找: ", myTargetTags, targetTargetTags);
    }

    private static void addCommon(String prefix, List<SomeUserTags> mine, List<SomeUserTags> theirs) {
        Set<String> common = names(mine);
        common.retainAll(names(theirs));
        if (!common.isEmpty()) {
            matchList.add(prefix + TextUtils.join(" ", common));
        }
    }

    private static Set<String> names(List<SomeUserTags> groups) {
        Set<String> names = new LinkedHashSet<>();
        if (groups != null) {
            for (SomeUserTags group : groups) {
                if (group != null && group.getUserTags() != null) {
                    for (TagLevel1Bean tag : group.getUserTags()) {
                        if (tag != null && !TextUtils.isEmpty(tag.getName())) {
                            names.add(tag.getName());
                        }
                    }
                }
            }
        }
        return names;
    }
}
