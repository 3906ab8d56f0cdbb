/*
 * Renders a non-negative integer as a row of digit images preceded by a plus icon. The constructor
 * inflates view_pk_number into this RelativeLayout and keeps its root_view LinearLayout; setNumber
 * empties that row and refills it, calling createNumberImage once per symbol to inflate a new
 * ImageView.
 */
package com.cybetra.yami.ui.live.widget.pk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cybetra.yami.R;

public class PkNumberView extends RelativeLayout {

    /**
     * The row of symbol images that setNumber rebuilds on every call.
     */
    private LinearLayout rootLayout;
    private Context context;

    public PkNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(getContext()).inflate(R.layout.view_pk_number, this);
        rootLayout = findViewById(R.id.root_view);
    }

    /**
     * Maps -1 to the plus icon and 0 through 9 to the matching digit icon; any other value leaves
     * imageId at 0. Each call inflates a new, unattached ImageView, since no parent is given.
     */
    private ImageView createNumberImage(int number) {
        ImageView imageView = (ImageView) View.inflate(context, R.layout.view_pk_number_img, null);
        int imageId = 0;
        switch (number) {
            case -1:
                imageId = R.mipmap.icon_pk_jia;
                break;

            case 0:
                imageId = R.mipmap.icon_pk_number_0;
                break;

            case 1:
                imageId = R.mipmap.icon_pk_number_1;
                break;
            case 2:
                imageId = R.mipmap.icon_pk_number_2;
                break;
            case 3:
                imageId = R.mipmap.icon_pk_number_3;
                break;
            case 4:
                imageId = R.mipmap.icon_pk_number_4;
                break;
            case 5:
                imageId = R.mipmap.icon_pk_number_5;
                break;
            case 6:
                imageId = R.mipmap.icon_pk_number_6;
                break;
            case 7:
                imageId = R.mipmap.icon_pk_number_7;
                break;
            case 8:
                imageId = R.mipmap.icon_pk_number_8;
                break;
            case 9:
                imageId = R.mipmap.icon_pk_number_9;
                break;

        }
        imageView.setImageResource(imageId);
        return imageView;
    }

    // Shows a plus sign followed by one image per decimal digit.
    public void setNumber(int number) {
        setVisibility(View.GONE);
        // Clearing first stops old symbols from piling up: setNumber(42) followed by setNumber(7)
        // shows plus and 7, not plus, 4, 2, plus, 7.
        rootLayout.removeAllViews();
        String numberStr = number + "";
        // The plus icon always comes first, before any digit.
        rootLayout.addView(createNumberImage(-1));
        // The decimal string splits the value into digits: 305 gives "305", so plus, 3, 0 and 5
        // are added in that order. The number must be non-negative, because a leading "-" would
        // reach Integer.parseInt and throw NumberFormatException.
        for (int i = 0; i < numberStr.length(); i++) {
            String sNumber = numberStr.substring(i, i + 1);
            int numberInt = Integer.parseInt(sNumber);
            rootLayout.addView(createNumberImage(numberInt));
        }
    }

}
