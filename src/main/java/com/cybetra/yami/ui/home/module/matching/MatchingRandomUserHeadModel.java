/*
 * Supplies head images for the matching animation, taking server URLs first in list order and then
 * local avatars chosen by gender. nextHead reads avatarUrls through urlIndex. When the URLs run
 * out, or none were set, it falls back to nextLocalAvatar, which cycles index through the 20-entry
 * arrays. setGender and setUserHeadUrls reset their own counter.
 */
package com.cybetra.yami.ui.home.module.matching;

import com.cybetra.yami.R;

import java.util.List;
import java.util.Random;

public class MatchingRandomUserHeadModel {

    public enum Gender {
        Boy,
        Girl,
        All
    }


    private int[] girlAvatarResIds = {R.mipmap.img_matching_girl_1, R.mipmap.img_matching_girl_2, R.mipmap.img_matching_girl_3, R.mipmap.img_matching_girl_4,
            R.mipmap.img_matching_girl_5, R.mipmap.img_matching_girl_6, R.mipmap.img_matching_girl_7, R.mipmap.img_matching_girl_8, R.mipmap.img_matching_girl_9,
            R.mipmap.img_matching_girl_10, R.mipmap.img_matching_girl_11, R.mipmap.img_matching_girl_12, R.mipmap.img_matching_girl_13, R.mipmap.img_matching_girl_14,
            R.mipmap.img_matching_girl_15, R.mipmap.img_matching_girl_16, R.mipmap.img_matching_girl_17, R.mipmap.img_matching_girl_18, R.mipmap.img_matching_girl_19,
            R.mipmap.img_matching_girl_20};

    private int[] boyAvatarResIds = {R.mipmap.img_matching_boy_1, R.mipmap.img_matching_boy_2, R.mipmap.img_matching_boy_3, R.mipmap.img_matching_boy_4,
            R.mipmap.img_matching_boy_5, R.mipmap.img_matching_boy_6, R.mipmap.img_matching_boy_7, R.mipmap.img_matching_boy_8, R.mipmap.img_matching_boy_9,
            R.mipmap.img_matching_boy_10, R.mipmap.img_matching_boy_11, R.mipmap.img_matching_boy_12, R.mipmap.img_matching_boy_13, R.mipmap.img_matching_boy_14,
            R.mipmap.img_matching_boy_15, R.mipmap.img_matching_boy_16, R.mipmap.img_matching_boy_17, R.mipmap.img_matching_boy_18, R.mipmap.img_matching_boy_19,
            R.mipmap.img_matching_boy_20};

    /**
     * Cursor into the 20-element avatar arrays, shared by both arrays.
     */
    private int index;
    private List<String> avatarUrls;
    private Gender gender;
    private int urlIndex;


    private int nextLocalAvatar() {
        // The wrap happens before the read, so the array access stays in bounds: after avatar 20
        // (index 19), index becomes 20 and the next call resets it to 0.
        if (index >= 20) {
            index = 0;
        }
        // If gender is still null, no branch matches, so girl avatar 1 is returned on every call
        // while index still advances.
        int avatarResId = girlAvatarResIds[0];
        if (gender == Gender.Boy) {
            avatarResId = boyAvatarResIds[index];
        } else if (gender == Gender.Girl) {
            avatarResId = girlAvatarResIds[index];
        } else if (gender == Gender.All) {
            // For All, each call picks girl or boy at random but uses the same index, so positions
            // advance 1, 2, 3… across whichever list is chosen.
            avatarResId = new Random().nextInt(2) == 1 ? girlAvatarResIds[index] : boyAvatarResIds[index];
        }
        index++;
        return avatarResId;
    }


    public void setGender(Gender gender) {
        // The cursor restarts only when a gender that was already set changes; the first setGender
        // and repeated identical calls keep it.
        if (this.gender != null && gender != this.gender) {
            index = 0;
        }
        this.gender = gender;
    }

    public void setUserHeadUrls(List<String> avatarUrls) {
        if (this.avatarUrls != null) {
            // The list held so far is cleared in place, and urlIndex restarts so the new list is
            // read from its first URL.
            this.avatarUrls.clear();
        }
        urlIndex = 0;
        this.avatarUrls = avatarUrls;
    }

    public HeadImageInfo nextHead() {
        HeadImageInfo headImageInfo;
        if (avatarUrls != null) {
            // Example: two URLs with gender Boy. Calls 1 and 2 return the URLs with resource 0,
            // call 3 returns boy avatar 1, and call 4 returns boy avatar 2.
            if (urlIndex < avatarUrls.size()) {
                headImageInfo = new HeadImageInfo(avatarUrls.get(urlIndex), 0);
                urlIndex++;
            } else {
                headImageInfo = new HeadImageInfo(null, nextLocalAvatar());
            }
        } else {
            headImageInfo = new HeadImageInfo(null, nextLocalAvatar());
        }
        return headImageInfo;
    }

}
