// Stand-in for PhotoPicker (me.iwf.photopicker; not served): the list of picture folders (cover, name, count) shown to switch folder.
package me.iwf.photopicker.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;

import java.io.File;
import java.util.List;

import me.iwf.photopicker.entity.PhotoDirectory;

public class PopupDirectoryListAdapter extends BaseAdapter {
    private final List<PhotoDirectory> directories;
    private final RequestManager glide;

    public PopupDirectoryListAdapter(RequestManager glide, List<PhotoDirectory> directories) {
        this.directories = directories;
        this.glide = glide;
    }

    @Override
    public int getCount() {
        return directories.size();
    }

    @Override
    public PhotoDirectory getItem(int position) {
        return directories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return directories.get(position).hashCode();
    }

    /**
     * Each row is built in code here: a 64dp cover, the folder name and the photo count. The
     * library's adapter inflates its own layout resource for the row instead.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        LinearLayout row;
        if (convertView instanceof LinearLayout) {
            row = (LinearLayout) convertView;
        } else {
            int size = (int) (64 * context.getResources().getDisplayMetrics().density);
            row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.addView(new ImageView(context), new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(context);
            name.setPadding(size / 4, 0, 0, 0);
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(new TextView(context));
        }
        PhotoDirectory directory = directories.get(position);
        ImageView cover = (ImageView) row.getChildAt(0);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (directory.getCoverPath() != null) {
            glide.load(new File(directory.getCoverPath())).into(cover);
        } else {
            cover.setImageDrawable(null);
        }
        ((TextView) row.getChildAt(1)).setText(directory.getName());
        ((TextView) row.getChildAt(2)).setText(String.valueOf(directory.getPhotos().size()));
        return row;
    }
}
