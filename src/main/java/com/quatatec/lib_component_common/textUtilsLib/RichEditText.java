/*
 * Keeps a list of users beside the text. insertUser appends to the list, and getRealUserList
 * filters it against the current text, so deleting a mention's characters drops that user from the
 * result without changing the list. RichEditBuilder supplies the list, the colour and the jump
 * listener through the package-private setters. The text watcher sees every edit, including the
 * inserts that insertUser makes.
 */
package com.quatatec.lib_component_common.textUtilsLib;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.quatatec.lib_component_common.textUtilsLib.model.UserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * An EditText that holds "@name" mentions: inserted mentions are coloured, typing "@" tells the jump
 * listener, and getRealUserList gives the mentioned users whose "@name" is still in the text.
 */
public class RichEditText extends AppCompatEditText {
    private List<UserModel> users = new ArrayList<>();
    private int userColor = Color.BLUE;
    private OnEditTextUtilJumpListener jumpListener;

    public RichEditText(Context context) {
        this(context, null);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count == 1 limits this to a single inserted character, so pasted text that holds
                // "@" does not fire. insertUser's mention is at least two characters ("@" plus the
                // trailing space), so it never fires this either.
                if (count == 1 && jumpListener != null && s.charAt(start) == '@') {
                    jumpListener.notifyAt();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    void setUserList(List<UserModel> users) {
        // Null becomes an empty list, so insertUser and getRealUserList need no null check.
        this.users = users != null ? users : new ArrayList<>();
    }

    void setUserColor(int userColor) {
        this.userColor = userColor;
    }

    void setJumpListener(OnEditTextUtilJumpListener jumpListener) {
        this.jumpListener = jumpListener;
    }

    /**
     * Writes "@name " at the cursor (taking over an "@" typed just before it) and remembers the user.
     */
    public void insertUser(UserModel user) {
        Editable text = getText();
        if (user == null || text == null) {
            return;
        }
        // getSelectionStart is -1 with no selection; clamping it to 0 inserts at the start
        // instead.
        int index = Math.max(getSelectionStart(), 0);
        // Removes an "@" typed just before the cursor. With "hi @" and the cursor at 4, index
        // becomes 3, the "@" goes, and "@Ann " is written from 3, giving "hi @Ann ".
        if (index > 0 && text.charAt(index - 1) == '@') {
            index--;
            text.delete(index, index + 1);
        }
        String mention = "@" + user.getUser_name();
        text.insert(index, mention + " ");
        // Colours "@name" but not the trailing space. EXCLUSIVE_EXCLUSIVE keeps text typed at
        // either edge out of the span.
        text.setSpan(new ForegroundColorSpan(userColor), index, index + mention.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Duplicates are kept here; getRealUserList drops them.
        users.add(user);
        // Puts the cursor after the trailing space.
        setSelection(index + mention.length() + 1);
    }

    public List<UserModel> getRealUserList() {
        List<UserModel> real = new ArrayList<>();
        String content = getText() == null ? "" : getText().toString();
        for (UserModel user : users) {
            // This is a plain substring test, so "@Ann" also matches inside "@Anna". Duplicates
            // are dropped with equals, which UserModel does not override, so only the same object
            // counts as already added.
            if (content.contains("@" + user.getUser_name()) && !real.contains(user)) {
                real.add(user);
            }
        }
        return real;
    }
}
