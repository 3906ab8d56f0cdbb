/*
 * Chooses between plain and gradient rendering of a room number. load does all the work, and
 * bindRoomId, showRoomId and loadGradientSvga pass the same arguments straight to it. parseColors
 * turns the comma-separated colour string into the readable colours only, and dazzle rendering
 * needs dazzleColour 1 plus at least one such colour. Each of the three views may be null and is
 * then skipped.
 */
package com.cybetra.yami.core.room.display;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cybetra.yami.ui.live.widget.GradientTextView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Shows a room number either plain or, for a dazzling number (dazzleColour 1 with at least one
 * colour in the comma-separated colorCoding), as gradient text over its glow background.
 */
public class GradientSvgaLoader {

    public static void load(int dazzleColour, String colorCoding, String roomAppId, TextView plainView,
                            GradientTextView gradientView, SVGAImageView glowView) {
        int[] colors = parseColors(colorCoding);
        // For example, dazzleColour 1 with two entries, one readable and one not, parses to a
        // single colour, so dazzle is true; if every entry is unreadable, the array is empty and
        // the plain view is shown instead.
        boolean dazzle = dazzleColour == 1 && colors.length > 0;
        if (plainView != null) {
            plainView.setText(roomAppId);
            // The plain view always gets the opposite visibility of the gradient view, and the
            // glow view follows the gradient view.
            plainView.setVisibility(dazzle ? View.GONE : View.VISIBLE);
        }
        if (gradientView != null) {
            if (dazzle) {
                gradientView.setText(roomAppId);
                // A gradient needs two colours: a single one is drawn from itself to itself.
                gradientView.setColors(colors.length == 1 ? new int[]{colors[0], colors[0]} : colors);
                // Called after setColors, so it works on the colours just set.
                gradientView.initColors();
            }
            // When not dazzling, the gradient view's previous text and colours are left in place
            // and it is only hidden.
            gradientView.setVisibility(dazzle ? View.VISIBLE : View.GONE);
        }
        if (glowView != null) {
            glowView.setVisibility(dazzle ? View.VISIBLE : View.GONE);
        }
    }

    public static void bindRoomId(int dazzleColour, String colorCoding, String roomAppId, TextView plainView,
                                  GradientTextView gradientView, SVGAImageView glowView) {
        load(dazzleColour, colorCoding, roomAppId, plainView, gradientView, glowView);
    }

    public static void showRoomId(int dazzleColour, String colorCoding, String roomAppId, TextView plainView,
                                  GradientTextView gradientView, SVGAImageView glowView) {
        load(dazzleColour, colorCoding, roomAppId, plainView, gradientView, glowView);
    }

    public static void loadGradientSvga(int dazzleColour, String colorCoding, String roomAppId, TextView plainView,
                                        GradientTextView gradientView, SVGAImageView glowView) {
        load(dazzleColour, colorCoding, roomAppId, plainView, gradientView, glowView);
    }

    private static int[] parseColors(String colorCoding) {
        // A null or empty string gives an empty array, which always means plain rendering.
        if (TextUtils.isEmpty(colorCoding)) {
            return new int[0];
        }
        // Three parts with the middle one unreadable fill two of the three slots, so n ends at 2.
        String[] parts = colorCoding.split(",");
        int[] colors = new int[parts.length];
        int n = 0;
        for (String part : parts) {
            try {
                colors[n] = Color.parseColor(part.trim());
                n++;
            } catch (IllegalArgumentException e) {
                // an unreadable colour is left out
            }
        }
        // The copy trims the unused tail, so the returned length equals the number of readable
        // colours.
        int[] out = new int[n];
        System.arraycopy(colors, 0, out, 0, n);
        return out;
    }
}
