/*
 * Holds one render view proxy for video playback and forwards layout, rotation, lifecycle, frame
 * capture and GL settings to it. initRender must run first: it adds a surface, GL or texture view
 * to the container according to the player's render type and stores the proxy. Until then most
 * methods do nothing or return null or 0, but getLayoutParams and getRotation read the proxy
 * without a check. addCenteredView and getRenderType are static helpers for placing a render view
 * in a container.
 */
package com.quatatec.plus.statistic.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.render.view.GSYSurfaceView;
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.IGSYRenderView;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;
import com.quatatec.plus.statistic.callback2.BitmapListener;
import com.quatatec.plus.statistic.callback2.FileResultListener;
import com.quatatec.plus.statistic.player.SurfaceCallback;
import com.quatatec.plus.statistic.surface.GlRenderer;

import java.io.File;

public class VideoRenderManager {

    /**
     * Null until initRender runs; every instance method reads it.
     */
    protected IGSYRenderView renderProxy;

    /**
     * Size for the render view: WRAP_CONTENT when a show type is set, else MATCH_PARENT.
     */
    public static int getRenderType() {
        // The default show type yields MATCH_PARENT, so the view fills its container; any other
        // show type makes it wrap its content.
        return GSYVideoType.getShowType() != GSYVideoType.SCREEN_TYPE_DEFAULT ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public void setRotation(float rotation) {
        if (renderProxy != null) {
            renderProxy.getRenderView().setRotation(rotation);
        }
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        // Needs initRender first, since the proxy is dereferenced here without a null check, as in
        // getRotation.
        return renderProxy.getRenderView().getLayoutParams();
    }

    public float getRotation() {
        return renderProxy.getRenderView().getRotation();
    }

    public View getRenderView() {
        return renderProxy != null ? renderProxy.getRenderView() : null;
    }

    public int getWidth() {
        return renderProxy != null ? renderProxy.getRenderView().getWidth() : 0;
    }

    public Bitmap getBitmap() {
        // Null before initRender; otherwise whatever the proxy returns.
        return renderProxy != null ? renderProxy.a() : null;
    }

    public Bitmap getFrameBitmap() {
        return renderProxy != null ? renderProxy.c() : null;
    }

    public void invalidateView() {
        if (renderProxy != null) {
            renderProxy.getRenderView().invalidate();
        }
    }

    /**
     * onResume, onPause and onDestroy each forward to the proxy and do nothing before initRender.
     */
    public void onResume() {
        if (renderProxy != null) {
            renderProxy.e();
        }

    }

    public void onPause() {
        if (renderProxy != null) {
            renderProxy.b();
        }

    }

    public void onDestroy() {
        if (renderProxy != null) {
            renderProxy.d();
        }

    }

    public void requestLayoutView() {
        if (renderProxy != null) {
            renderProxy.getRenderView().requestLayout();
        }

    }

    public int getHeight() {
        return renderProxy != null ? renderProxy.getRenderView().getHeight() : 0;
    }

    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (renderProxy != null) {
            renderProxy.getRenderView().setLayoutParams(params);
        }

    }

    public void initRender(Context context, ViewGroup textureViewContainer, int rotate,
                           SurfaceCallback gsyTextureRender,
                           MeasureHelper.MeasureFormVideoParamsListener videoParamsListener,
                           GSYVideoGLView.ShaderInterface effectFilter,
                           float[] mvpMatrix, GlRenderer mRenderer, int mode) {
        // Render type 1 selects a SurfaceView and 2 a GL view; any other value falls back to a
        // TextureView. Only the GL branch uses effectFilter, mvpMatrix, mRenderer and mode.
        if (GSYVideoType.getRenderType() == 1) {
            this.renderProxy = GSYSurfaceView.addSurfaceView(context, textureViewContainer, rotate, gsyTextureRender, videoParamsListener);
        } else if (GSYVideoType.getRenderType() == 2) {
            this.renderProxy = GSYVideoGLView.addGLView(context, textureViewContainer, rotate, gsyTextureRender, videoParamsListener, effectFilter, mvpMatrix, mRenderer, mode);
        } else {
            this.renderProxy = GSYTextureView.addTextureView(context, textureViewContainer, rotate, gsyTextureRender, videoParamsListener);
        }

    }

    public void setRenderTransform(Matrix transform) {
        if (renderProxy != null) {
            renderProxy.setRenderTransform(transform);
        }

    }

    public void play(BitmapListener bitmapListener) {
        // Same as playAndReset with resetVideo false.
        playAndReset(bitmapListener, false);
    }

    public void playAndReset(BitmapListener bitmapListener, boolean resetVideo) {
        if (renderProxy != null) {
            // The result arrives through the listener, not a return value; before initRender the
            // listener is never called.
            renderProxy.taskShotPic(bitmapListener, resetVideo);
        }

    }

    public void cacheFile(File cachePath, FileResultListener listener) {
        // Same as cacheFileWithReset with resetVideo false.
        cacheFileWithReset(cachePath, false, listener);
    }

    public void cacheFileWithReset(File cachePath, boolean resetVideo, FileResultListener listener) {
        if (renderProxy != null) {
            // Before initRender nothing is saved and the listener is not called.
            renderProxy.saveFrame(cachePath, resetVideo, listener);
        }

    }

    /**
     * This and the GL setters below pass values to the proxy and are dropped silently before
     * initRender.
     */
    public void setRenderMode(int renderMode) {
        if (renderProxy != null) {
            renderProxy.setRenderMode(renderMode);
        }

    }

    public void setGLRenderer(GlRenderer renderer) {
        if (renderProxy != null) {
            renderProxy.setGLRenderer(renderer);
        }

    }

    public void setGLMVPMatrix(float[] matrix) {
        if (renderProxy != null) {
            renderProxy.setGLMVPMatrix(matrix);
        }

    }

    public void setGLEffectFilter(GSYVideoGLView.ShaderInterface effectFilter) {
        if (renderProxy != null) {
            renderProxy.setGLEffectFilter(effectFilter);
        }

    }

    public static void addCenteredView(ViewGroup container, View view) {
        // Width and height both take this size, so the view is either MATCH_PARENT or WRAP_CONTENT
        // in both directions.
        int size = VideoRenderManager.getRenderType();
        if (container instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            container.addView(view, layoutParams);
        } else if (container instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
            layoutParams.gravity = Gravity.CENTER;
            container.addView(view, layoutParams);
        }
    }
}
