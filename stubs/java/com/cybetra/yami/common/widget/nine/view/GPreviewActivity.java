// Stand-in for the image-preview library (GPreview, bundled under this package): not served by the registry.
package com.cybetra.yami.common.widget.nine.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.cybetra.yami.common.widget.nine.imp.IThumbViewInfo;

import java.util.ArrayList;

/**
 * Full-screen pager over the "imagePaths" extra, opened at "position"; a tap closes it. The
 * "type" extra Number shows "n/total".
 */
public class GPreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Parcelable> images = getIntent().getParcelableArrayListExtra("imagePaths");
        final ArrayList<Parcelable> list = images != null ? images : new ArrayList<>();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        final TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = 48;
        root.addView(indicator, lp);
        // Any type other than Number hides the indicator; GPreview draws dots for its Dot type
        // instead.
        indicator.setVisibility("Number".equals(String.valueOf(getIntent().getSerializableExtra("type"))) ? View.VISIBLE : View.GONE);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView view = new ImageView(container.getContext());
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                view.setOnClickListener(v -> finish());
                // Only the url is read: the thumbnail bounds are ignored, so there is no zoom from
                // the thumbnail on open or close as in GPreview, and the plain ImageView has no
                // pinch zoom.
                String url = ((IThumbViewInfo) list.get(position)).getUrl();
                // The ImageLoader interface is never called here: images go to
                // GPreviewConfig.thumbLoader, or to Glide when it is null.
                if (GPreviewConfig.thumbLoader != null) {
                    GPreviewConfig.thumbLoader.loadThumb(view, url);
                } else {
                    Glide.with(view).load(url).into(view);
                }
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + list.size());
            }
        });
        int position = Math.max(0, Math.min(getIntent().getIntExtra("position", 0), list.size() - 1));
        pager.setCurrentItem(position, false);
        indicator.setText((position + 1) + "/" + list.size());
        setContentView(root);
    }
}
