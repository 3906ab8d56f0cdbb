/*
 * Builds a fan-upgrade medal bitmap. The constructor asks Glide for the bean's backgroundImageURL
 * at 45 by 15 dp. When the image arrives, onResourceReady writes the bean's medalName onto a copy
 * and passes bean and bitmap to the callback. The loader is its own request listener, so it holds
 * the bean and callback until Glide answers. If the context is not alive, no request is made.
 * Neither that case nor a failed load ever reaches the callback.
 */
package com.cybetra.yami.ui.live.im.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.live.im.messagebean.MessageFansUpgradeBean;

public class FansUpgradeMedalLoader implements RequestListener<Drawable> {

	private Context context;
	private MessageFansUpgradeBean bean;
	private FansUpgradeCallback callback;

	public FansUpgradeMedalLoader(Context baseContext,final BaseBean baseBean,FansUpgradeCallback callback) {
		// The cast expects a MessageFansUpgradeBean; any other BaseBean throws ClassCastException
		// here.
		this.bean = (MessageFansUpgradeBean) baseBean;
		this.context = baseContext;
		this.callback = callback;

		if(!ImageLoader.isContextAlive(baseContext)){
			return;
		}

		com.jess.arms.http.imageloader.glide.GlideArms.with(baseContext).load(bean.backgroundImageURL).addListener(this).submit(DensityUtils.dp2px(context, 45.0F),DensityUtils.dp2px(context, 15.0F));
	}


	@Override
	public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
		// The cast expects a BitmapDrawable; a GIF or any other non-bitmap drawable from Glide
		// would throw ClassCastException.
		BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
		Bitmap bm = drawMedalName(context,bitmapDrawable.getBitmap(), bean.medalName);
		callback.onMedalReady(bean, bm);
		// Returning false lets Glide still hand the resource to the future target created by
		// submit.
		return false;
	}


	public Bitmap drawMedalName(Context context,Bitmap bitmap, String medalName) {
		Resources resources = context.getResources();

		Bitmap.Config bitmapConfig = bitmap.getConfig();
		// set default bitmap config if none
		if(bitmapConfig == null) {
			bitmapConfig = Bitmap.Config.ARGB_4444;
		}
		// copy to a mutable bitmap so the canvas can draw on it
		bitmap = bitmap.copy(bitmapConfig, true);


		// The name is drawn in white at 7 dp, with its baseline 18 dp from the left and 10 dp from
		// the top of the copy. It is neither centered nor clipped to fit the medal.
		Canvas canvas = new Canvas(bitmap);
		 // new antialised Paint 
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		 // text color - white 
		paint.setColor(Color.WHITE);
		 // text size in pixels 
		paint.setTextSize(DensityUtils.dp2px(this.context, 7.0F));
		paint.setDither(true);
		paint.setFilterBitmap(true);

		Rect bounds = new Rect();

		paint.getTextBounds(medalName, 0, medalName.length(), bounds);
		 // draw text at a fixed offset 
		canvas.drawText(medalName, DensityUtils.dp2px(this.context, 18.0F), DensityUtils.dp2px(this.context, 10.0F), paint);

		return bitmap;
	}

	@Override
	public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
		return false;
	}

	public interface FansUpgradeCallback {
		void onMedalReady(MessageFansUpgradeBean bean, Bitmap drawable);
	}

}
