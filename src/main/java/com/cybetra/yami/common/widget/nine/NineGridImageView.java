/*
 * Lays out up to maxSize images in a grid of equal square cells, with a NineGridAdapter creating,
 * filling and handling the cells. setImagesData sets the row and column counts and adds or removes
 * children to match. onMeasure derives the cell size and height from those counts. onLayout places
 * each child and binds its image, so images are rebound on every layout pass. Cells are cached by
 * index, so the adapter must be set before the first setImagesData.
 */
package com.cybetra.yami.common.widget.nine;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cybetra.yami.common.utils.ScreenUtils;
import com.cybetra.yami.R;

import java.util.ArrayList;
import java.util.List;

public class NineGridImageView<T> extends ViewGroup {

    public static final int STYLE_GRID = 0;

    public static final int STYLE_SINGLE = 1;

    public static final int STYLE_FIXED = 0;

    /**
     * Every cell ever created, by index; it never shrinks, so removed children come back with
     * their original listeners.
     */
    private List<ImageView> imageViews = new ArrayList<>();

    private int gap;
    private int showStyle;

    private int maxSize;
    /**
     * -1 means unset; otherwise a lone image gets a side of screenWidth times this ratio.
     */
    private float singleImageRatio;
    private int screenWidth;
    private int imageSize;
    private int rowCount;
    private int columnCount;
    /**
     * The adapter and data are package-visible so the item listeners can read them.
     */
    NineGridAdapter<T> adapter;
    List<T> imagesData;

    /**
     * Set by setImagesData; any value other than STYLE_FIXED skips layout whenever more than two
     * images are shown.
     */
    private int displayMode;


    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        screenWidth = ScreenUtils.getScreenWidth(context);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NineGridImageView);
        // 属性下标：0 间隔，1 最大数量，2 显示样式，3 单张图片比例
        gap = (int) array.getDimension(0, 0);
        singleImageRatio = array.getFloat(3, -1);

       showStyle = array.getInt(2, 0);
        // A maxSize of zero or less removes the cap, because limitCount clamps only when it is
        // positive.
        maxSize = array.getInt(1, 9);
        array.recycle();
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutImages();
    }

    private void layoutImages() {
        final int childrenCount = imagesData == null ? 0 : limitCount(imagesData.size());
        if (displayMode != STYLE_FIXED && childrenCount > 2) {
            return;
        }

        // Four images always form a 2x2 block, even in grid style, where cells are sized for three
        // columns and the third stays empty.
        if (childrenCount == 4) {
            layoutFourImages(childrenCount);
        } else {
            layoutGridImages(childrenCount);
        }
    }



    private int limitCount(int childrenCount) {
        // Example: maxSize 9 with 12 images gives 9; maxSize 0 gives 12.
        final boolean reachMax = maxSize > 0 && childrenCount > maxSize;
        if (reachMax) {
            childrenCount = maxSize;
        }
        return childrenCount;
    }

    /**
     * Places cells row by row in two columns: 0 at (0,0), 1 at (0,1), 2 at (1,0) and 3 at (1,1),
     * each step being imageSize plus gap.
     */
    private void layoutFourImages(int imagesCount) {
        for (int i = 0; i < imagesCount; i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            int l = 0, t = 0, r = 0, b = 0;
            if (i == 0) {
                l = getPaddingLeft() + (imageSize + gap) * 0;
                t = getPaddingTop() + (imageSize + gap) * 0;
                r = l + imageSize;
                b = t + imageSize;
            } else if (i == 1) {
                l = getPaddingLeft() + (imageSize + gap) * 1;
                t = getPaddingTop() + (imageSize + gap) * 0;
                r = l + imageSize;
                b = t + imageSize;
            } else if (i == 2) {
                l = getPaddingLeft() + (imageSize + gap) * 0;
                t = getPaddingTop() + (imageSize + gap) * 1;
                r = l + imageSize;
                b = t + imageSize;
            } else if (i > 2) {
                l = getPaddingLeft() + (imageSize + gap) * 1;
                t = getPaddingTop() + (imageSize + gap) * 1;
                r = l + imageSize;
                b = t + imageSize;
            }
            imageView.layout(l, t, r, b);
            if(adapter != null){
                // Binding happens here, so every layout pass, not only setImagesData, reloads each
                // cell's image.
                adapter.bindImage(getContext(), imageView, imagesData.get(i));
            }
        }
    }

    private void layoutGridImages(int childrenCount) {
        if (childrenCount <= 0) {
            return;
        }
        for (int i = 0; i < childrenCount; i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            // Example with 3 columns, gap 10 and imageSize 353: index 4 is row 1, column 1, so its
            // left edge is paddingLeft + 363.
            int[] rc = getImagePosition(i);
            int l = getPaddingLeft() + (imageSize + gap) * rc[1];
            int t = getPaddingTop() + (imageSize + gap) * rc[0];
            int r = l + imageSize;
            int b = t + imageSize;
            imageView.layout(l, t, r, b);
            if(adapter != null){
                adapter.bindImage(getContext(), imageView, imagesData.get(i));
            }
        }
    }

    private int[] getImagePosition(int position) {
        return new int[]{position / columnCount, position % columnCount};
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size set by super is replaced below; the width always comes from the spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int finalWidth, finalHeight;
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        if (imagesData == null || imagesData.size() <= 0) {
            finalWidth = width;
            finalHeight = height;
        } else {
            finalWidth = width;
            // A lone image with a ratio is sized from the screen width, not the view width: ratio
            // 0.5 on a 1080 px screen gives 540 px, and rowCount 1 makes the view that tall plus
            // padding.
            if (imagesData.size() == 1 && singleImageRatio != -1) {
                //单张图片，按照比例显示
                imageSize = (int) (screenWidth * singleImageRatio);
            } else {
                // Resets the first cell to CENTER_CROP whenever there are several images or no
                // ratio is set.
                imageViews.get(0).setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Example: 1080 px of content, gap 10 and 3 columns give (1080 - 20) / 3 = 353 px
                // cells.
                imageSize = (contentWidth - gap * (columnCount - 1)) / columnCount;
            }
            // Five images in grid style make 2 rows, so the height is 353 * 2 + 10 = 716 plus
            // vertical padding.
            finalHeight = imageSize * rowCount + gap * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(finalWidth, finalHeight);
    }

    public void setAdapter(NineGridAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 设置间隔大小
     */
    public void setGap(int gap) {
        this.gap = gap;
    }

    public void setImagesData(List<T> imagesData) {
        // Uses STYLE_FIXED, so layout runs whatever the count.
        setImagesData(imagesData, STYLE_FIXED);
    }


    public void setMaxSize(int maxSize) {
        // Rows, columns and children are only recomputed by the next setImagesData.
        this.maxSize = maxSize;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    public void setImagesData(List<T> imagesData, int displayMode) {
        // Null or empty data only hides the view; the previous data, children and counts stay as
        // they were.
        if (imagesData == null || imagesData.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        this.displayMode = displayMode;

        int newVisibilityCount = imagesData.size();
        int oldVisibilityCount = 0;

        newVisibilityCount = limitCount(newVisibilityCount);

        // Rows and columns come from the clamped count and the current showStyle.
        final int[] newRC = getGridSize(newVisibilityCount, showStyle);
        rowCount = newRC[0];
        columnCount = newRC[1];



        if (this.imagesData == null) {
            for (int i = 0; i < newVisibilityCount; i++) {
                ImageView imageView = obtainImageView(i);
                if (imageView == null) {
                    // With no adapter no cell can be created; returning here also skips storing
                    // the data.
                    return;
                }
                addView(imageView, generateDefaultLayoutParams());
            }
        } else {
            // Later calls compare the clamped old and new counts, removing extra trailing children
            // or appending missing ones, so children stay in the same index order as imageViews.
            oldVisibilityCount = this.imagesData.size();
            oldVisibilityCount = limitCount(oldVisibilityCount);

            if (oldVisibilityCount > newVisibilityCount) {
                removeViews(newVisibilityCount, oldVisibilityCount - newVisibilityCount);
            } else if (oldVisibilityCount < newVisibilityCount) {
                for (int i = oldVisibilityCount; i < newVisibilityCount; i++) {
                    ImageView imageView = obtainImageView(i);
                    if (imageView == null) {
                        return;
                    }
                    addView(imageView, generateDefaultLayoutParams());
                }
            }
        }

        // The caller's list is stored as it is, so later changes to it show up in layout and
        // clicks.
        this.imagesData = imagesData;
        requestLayout();
    }

    private void computeGridSize(int count, int[] out) {
        // Compact layout for STYLE_SINGLE: 1 or 2 images form one row, 3 make one row of three, 4
        // to 6 make two rows, and more fill rows of three.
        if (count <= 2) {
            out[0] = 1;
            out[1] = count;
        } else if (count == 3) {
            out[0] = 1;
            out[1] = 3;
        } else if (count <= 6) {
            out[0] = 2;
            // Example: 5 gives 5 / 2 + 1 = 3 columns; 4 gives 2.
            out[1] = count / 2 + count % 2;
        } else  {
            out[0] = count / 3 + (count % 3 == 0 ? 0 : 1);
            out[1] = 3;
        }
    }

    private ImageView obtainImageView(int i) {
        // Reuse by index keeps each cell's listener position equal to its child index.
        if(i < imageViews.size()){
            return imageViews.get(i);
        }
        if(adapter != null){
            ImageView imageView = adapter.createImageView(getContext());
            imageViews.add(imageView);
            imageView.setOnClickListener(new ItemClickListener(this, i));
            imageView.setOnLongClickListener(new ItemLongClickListener(this, i));
            return imageView;
        }
        Log.e("NineGirdImageView", "Your must set a NineGridImageViewAdapter for NineGirdImageView");
        return null;
    }


    /**
     * 计算行数与列数
     *
     * @param count 图片数量
     * @return {行数, 列数}
     */
    protected int[] getGridSize(int count,int style) {
        int[] ret = new int[2];
        if (style == STYLE_SINGLE) {
            computeGridSize(count, ret);
        } else {
            // Any other style uses three columns and enough rows: 7 images give 7 / 3 + 1 = 3
            // rows.
            ret[0] = count / 3 + (count % 3 == 0 ? 0 : 1);
            ret[1] = 3;
        }
        return ret;
    }


}
