/*
 * Tracks open FragmentActivity instances in one static stack shared by every ActivityStack object,
 * so screens can be finished from anywhere. Activities are added with push; finish, finishTop and
 * finishByClass each remove an entry and then finish that activity. finishAll finishes everything
 * and then empties the stack.
 */
package com.cybetra.yami.ui.app;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Stack;

public class ActivityStack {
    /**
     * Static, so it is shared across instances. It stays null until the first push.
     */
    private static Stack<FragmentActivity> activityStack;
    private static ActivityStack instance;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * Duplicates are allowed. A later finish of that activity removes only the first matching
     * entry.
     */
    public void push(FragmentActivity activity) {
        if (activityStack == null) {
            activityStack = new Stack<FragmentActivity>();
        }
        activityStack.add(activity);
    }

    /**
     * Before the first push the stack is null, so this, peekTop, finish and finishByClass throw
     * NullPointerException. On an empty stack lastElement throws NoSuchElementException. Only
     * isEmpty handles both cases.
     */
    public void finishTop() {
        finish(activityStack.lastElement());
    }

    /**
     * Each activity is finished without being removed one by one. The single clear afterwards
     * empties the stack, which is why indexing by the original size is safe.
     */
    public void finishAll() {
        if (activityStack != null) {
            int size = activityStack.size();
            for (int i = 0; i < size; i++) {
                if (null != activityStack.get(i)) {
                    activityStack.get(i).finish();
                }
            }
            activityStack.clear();
        }
    }

    public boolean isEmpty() {
        return activityStack == null || activityStack.isEmpty();
    }

    public void finish(FragmentActivity activity) {
        if (null != activity) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public FragmentActivity peekTop() {
        return activityStack.lastElement();
    }

    public void finishByClass(Class<?> cls) {
        // iterate over a copy, finish removes from the stack
        for (FragmentActivity activity : new ArrayList<>(activityStack)) {
            // Matches only the exact runtime class, so subclasses of cls are left open.
            if (activity.getClass().equals(cls)) {
                finish(activity);
            }
        }
    }

    public void finishAllSafely(Context context) {
        try {
            // Any exception thrown by an activity's finish is caught and printed here, so the
            // caller never sees it.
            finishAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
