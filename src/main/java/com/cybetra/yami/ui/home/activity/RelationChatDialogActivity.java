package com.cybetra.yami.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.ui.home.hotchat.RelationChatFragment;

/**
 * A see-through screen that shows the relation chat (private chat with a user, or the conversation
 * list when no user is given) over whatever is running, and closes with it. A BaseActivity, as the
 * chat's child pages (BaseFragment) take their host to be.
 */
public class RelationChatDialogActivity extends BaseActivity {
    private static final String TAG_CHAT = "relation_chat";

    public static void start(Context context, String customerId, String nickName, String headPortraitUrl) {
        Intent intent = new Intent(context, RelationChatDialogActivity.class);
        intent.putExtra(RelationChatFragment.KEY_TARGET_USER_ID, customerId);
        intent.putExtra(RelationChatFragment.KEY_TARGET_USER_NICK_NAME, nickName);
        intent.putExtra(RelationChatFragment.KEY_TARGET_USER_PORTRAIT, headPortraitUrl);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                if (f instanceof RelationChatFragment && !isFinishing()) {
                    finish();
                }
            }
        }, false);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            RelationChatFragment.newInstance(intent.getStringExtra(RelationChatFragment.KEY_TARGET_USER_ID),
                    intent.getStringExtra(RelationChatFragment.KEY_TARGET_USER_NICK_NAME),
                    intent.getStringExtra(RelationChatFragment.KEY_TARGET_USER_PORTRAIT))
                    .show(getSupportFragmentManager(), TAG_CHAT);
        }
    }
}
