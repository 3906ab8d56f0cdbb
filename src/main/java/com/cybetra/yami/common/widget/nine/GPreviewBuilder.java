/*
 * Collects options for an image preview screen into an Intent and launches it. A caller starts
 * from fromActivity or fromFragment, chains setters that each write one extra under a fixed key,
 * then calls start. start picks the screen class, falling back to GPreviewActivity, publishes the
 * thumbnail loader through the static GPreviewConfig.thumbLoader field and launches without a
 * transition. start also clears the activity and intent, so one builder serves one launch.
 */
package com.cybetra.yami.common.widget.nine;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cybetra.yami.common.widget.nine.imp.IThumbViewInfo;
import com.cybetra.yami.common.widget.nine.imp.ThumbLoader;
import com.cybetra.yami.common.widget.nine.view.GPreviewActivity;
import com.cybetra.yami.common.widget.nine.view.GPreviewConfig;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {

    private Activity activity;
    private Intent intent;
    /**
     * Chosen screen class; null means start uses GPreviewActivity.
     */
    private Class target;
    /**
     * Held until start, which copies it into a static field instead of the Intent.
     */
    private ThumbLoader thumbLoader;

    public enum IndicatorType {
        Dot,
        Number
    }

    private GPreviewBuilder(@NonNull Activity activity) {
        this.activity = activity;
        this.intent = new Intent();
    }

    public static GPreviewBuilder fromActivity(@NonNull Activity activity) {
        return new GPreviewBuilder(activity);
    }


    /**
     * Sets the Intent's component right away; start sets it again from the same field.
     */
    public GPreviewBuilder setTargetClass(@NonNull Class target) {
        this.target = target;
        intent.setClass(activity, target);
        return this;
    }

    public GPreviewBuilder setSingleFling(boolean isSingleFling) {
        intent.putExtra("isSingleFling", isSingleFling);
        return this;
    }

    public GPreviewBuilder setShow(boolean isShow) {
        intent.putExtra("isShow", isShow);
        return this;
    }


    public static GPreviewBuilder fromFragment(@NonNull Fragment fragment) {
        // Uses the fragment's host activity, which is null if the fragment is not attached.
        return new GPreviewBuilder(fragment.getActivity());
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setImagePaths(@NonNull List<T> imagePaths) {
        // Copied into an ArrayList because putParcelableArrayListExtra only accepts that type,
        // which also forces IThumbViewInfo to be Parcelable.
        ArrayList<T> imagePaths2 = new ArrayList<>(imagePaths);
        intent.putParcelableArrayListExtra("imagePaths", imagePaths2);
        return this;
    }

    public GPreviewBuilder setDuration(int duration) {
        intent.putExtra("duration", duration);
        return this;
    }

    public <E extends IThumbViewInfo> GPreviewBuilder addImage(@NonNull E imagePath) {
        ArrayList<E> imagePathList = new ArrayList<>();
        imagePathList.add(imagePath);
        // Replaces any list set earlier with a one-item list; whichever of setImagePaths and
        // addImage runs last decides the images.
        intent.putParcelableArrayListExtra("imagePaths", imagePathList);
        return this;
    }

    public GPreviewBuilder setFullscreen(boolean isFullscreen) {
        intent.putExtra("isFullscreen", isFullscreen);
        return this;
    }

    public GPreviewBuilder setSourcePage(String sourcePage) {
        // The null check lets this run after start without failing; the value is then dropped.
        if (intent != null) {
            intent.putExtra("sourcePage", sourcePage);
        }
        return this;
    }


    public GPreviewBuilder setClassName(@NonNull Class<? extends GPreviewConfig> className) {
        intent.putExtra("className", className);
        return this;
    }

    public GPreviewBuilder setPosition(int position) {
        intent.putExtra("position", position);
        return this;
    }

    public GPreviewBuilder setIndicatorType(@NonNull IndicatorType type) {
        // Enum values are Serializable, so the type is stored as it is under the key type.
        intent.putExtra("type", type);
        return this;
    }

    public GPreviewBuilder setDrag(boolean isDrag) {
        intent.putExtra("isDrag", isDrag);
        return this;
    }

    public GPreviewBuilder setDragWithSensitivity(boolean isDrag, float sensitivity) {
        // Writes the same isDrag key as setDrag, so the later of the two calls wins.
        intent.putExtra("isDrag", isDrag);
        intent.putExtra("sensitivity", sensitivity);
        return this;
    }

    public GPreviewBuilder setDyId(String dyId) {
        if (intent != null) {
            intent.putExtra("dyId", dyId);
        }
        return this;
    }


    public GPreviewBuilder setThumbLoader(ThumbLoader thumbLoader) {
        this.thumbLoader = thumbLoader;
        return this;
    }

    public void start() {
        if(target == null){
            intent.setClass(activity, GPreviewActivity.class);
        }else {
            intent.setClass(activity, target);
        }
        // This field is static and shared, so each start overwrites it, with null when no loader
        // was set.
        GPreviewConfig.thumbLoader = thumbLoader;
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
        // After this, setters other than setSourcePage and setDyId would throw on the null intent,
        // so start must be the last call.
        activity = null;
        intent = null;
    }
}
