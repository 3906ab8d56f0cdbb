/*
 * Binds an image message into an item view. It finds the first ImageView inside the view's first
 * child group and picks a local or remote image path. It then sets the view's height from the
 * image's aspect ratio and loads the image with a default drawable as both placeholder and error
 * image. The view's first layout height is kept as a tag, so it can be restored when the entity
 * gives no dimensions.
 */
package com.quatatec.plus.statistic.message2;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.libalum.R;
import com.garrolia.pick.im.model.MsgImageEntity;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.model.Message;

import java.io.File;

/**
 * 图片消息
 */

public class ImageMessageHelper {

    public static void bindImage(View itemView, final ConversationMessage model) {
        MsgImageEntity imageEntity = (MsgImageEntity) model.getEntity().getMsgContent();
        ViewGroup mContainer = (ViewGroup) itemView;
        ImageView mIvContent = null;
        // Only the direct children of the container's first child are searched; if none is an
        // ImageView, nothing is bound.
        if (mContainer.getChildCount() > 0) {
            ViewGroup viewGroup = (ViewGroup) mContainer.getChildAt(0);
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                if (viewGroup.getChildAt(i) instanceof ImageView) {
                    mIvContent = (ImageView) viewGroup.getChildAt(i);
                    break;
                }
            }
        }

        if (mIvContent != null) {
            String imagePath = imageEntity != null ? imageEntity.getImageUri() : "";
            // For sent messages the local path is used when it is non-empty and the file exists;
            // otherwise the remote image URI is used.
            if (model.getMessageDirection() == Message.MessageDirection.SEND) {
                String localPath = imageEntity != null ? imageEntity.getLocalUri() : "";
                String url = imageEntity != null ? imageEntity.getImageUri() : "";
                imagePath = !TextUtils.isEmpty(localPath) && new File(localPath).exists() ? localPath : url;
            }

            ViewGroup.LayoutParams params = mIvContent.getLayoutParams();
            int standardWidth = params.width;
            int standardHeight = params.height;
            // Only the first bind stores the height. Because the params are changed below, later
            // binds of the same view read this stored value rather than a height already altered
            // by an earlier image.
            if (mIvContent.getTag(R.id.tag_position) == null) {
                mIvContent.setTag(R.id.tag_position, standardHeight);
            }
            int originHeight = imageEntity != null ? imageEntity.getHeight() : 0;
            int originWidth = imageEntity != null ? imageEntity.getWidth() : 0;
            // A zero width or height, or a null entity, restores the stored height instead of
            // dividing by zero.
            if (originHeight == 0 || originWidth == 0) {
                params.height = (int) mIvContent.getTag(R.id.tag_position);
            } else {
                float aspectRatio = ((float) originWidth) / originHeight;
                // Height keeps the original ratio at the fixed layout width: a 400x200 image at
                // width 300 gives ratio 2.0 and height 150.
                int targetHeight = (int) (standardWidth / aspectRatio);
                params.height = targetHeight;
            }


            mIvContent.setLayoutParams(params);
            ImageLoader.loadWithPlaceholders(mIvContent, imagePath, com.cybetra.yami.R.drawable.default_image, com.cybetra.yami.R.drawable.default_image);
        }

    }
}
