package com.cybetra.yami.ui.chatroom.widget.nickname;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.cybetra.yami.R;
import com.quatatec.lib_component_common.im.NamingRelationBean;

import java.math.BigDecimal;

/**
 * Writes a nickname into a TextView. With a naming partner the text is the name cut to maxLength
 * characters, the naming icon, then the partner's name; without one, the name alone.
 * The type is 0 in rooms and messages, 1 in lists; both draw the same.
 */
public class NicknameStyler {

    public static void applyNickname(TextView textView, NamingRelationBean relation, String name, int type, int maxLength) {
        if (textView == null) {
            return;
        }
        if (relation == null || TextUtils.isEmpty(relation.getNamingPartnerName())) {
            textView.setText(name);
            return;
        }
        SpanUtils builder = new SpanUtils();
        builder.append(name != null && name.length() > maxLength ? name.substring(0, maxLength) : (name == null ? "" : name));
        Bitmap bitmap = BitmapFactory.decodeResource(textView.getResources(), R.mipmap.ic_naming_middle_middle);
        if (bitmap != null) {
            builder.appendImage(bitmap, SpanUtils.ALIGN_CENTER);
        }
        builder.append(relation.getNamingPartnerName());
        textView.setText(builder.create());
    }

    public static void applyNickName(TextView textView, NamingRelationBean relation, String name, int type, int maxLength) {
        applyNickname(textView, relation, name, type, maxLength);
    }

    public static void apply(TextView textView, NamingRelationBean relation, String name, int type, int maxLength) {
        applyNickname(textView, relation, name, type, maxLength);
    }

    public static void setNickname(TextView textView, NamingRelationBean relation, String name, int type, int maxLength) {
        applyNickname(textView, relation, name, type, maxLength);
    }

    public static void setNickName(TextView textView, NamingRelationBean relation, String name, int type, int maxLength) {
        applyNickname(textView, relation, name, type, maxLength);
    }

    public static void applyNamingRelation(TextView textView, NamingRelationBean relation, String name, int type, int maxLength) {
        applyNickname(textView, relation, name, type, maxLength);
    }

    public static void applyNamingName(TextView textView, NamingRelationBean relation, String name, int type, int maxLength) {
        applyNickname(textView, relation, name, type, maxLength);
    }

    /** A number as plain text without trailing zeros ("12.50" gives "12.5", "0.0" gives "0"); other text as is. */
    public static String format(String number) {
        if (TextUtils.isEmpty(number)) {
            return number;
        }
        try {
            return new BigDecimal(number.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }
}
