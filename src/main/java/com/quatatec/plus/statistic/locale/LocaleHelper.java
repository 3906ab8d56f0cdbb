/*
 * Picks the name of an MBMS ServiceInfo in the locale that best fits the device's configured
 * locale list.
 */
package com.quatatec.plus.statistic.locale;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.telephony.mbms.ServiceInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;

import java.util.Locale;

public final class LocaleHelper {
    private LocaleHelper() {
    }

    @Nullable
    @SuppressLint("BanTargetApiAnnotation")
    @TargetApi(28)
    public static CharSequence getLocalizedName(@NonNull Context context, @NonNull ServiceInfo serviceInfo) {
        // Below API 28 the method returns null without reading the service.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        } else {
            LocaleList locales = context.getResources().getConfiguration().getLocales();
            final int count = serviceInfo.getNamedContentLocales().size();
            // With no named locales there is no name to choose, and returning here avoids calling
            // getFirstMatch with an empty array.
            if (count == 0) {
                return null;
            }

            String[] languageTags = new String[count];
            int i = 0;
            for (Locale locale : serviceInfo.getNamedContentLocales()) {
                languageTags[i] = locale.toLanguageTag();
                i++;
            }

            // Matches the service's tags against the device's locales. For example, device locales
            // [fr-FR, en-US] and tags [en-US, de-DE] select en-US, whose name is then returned.
            Locale locale = locales.getFirstMatch(languageTags);
            if (locale != null) {
                return serviceInfo.getNameForLocale(locale);
            }
            return null;
        }
    }
}
