package com.cybetra.yami.config;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide settings and shared values. Several pages name the same value differently; each name
 * below says which value it is.
 */
public class AppConfig {

    // Real-name answers of the server (the codes the pages test for).
    /** Real-name verification is needed. */
    public static final int CODE_NEED_REAL_NAME = 1001;
    public static final int CODE_REAL_NAME_REQUIRED = CODE_NEED_REAL_NAME;
    public static final int REAL_NAME_REQUIRED = CODE_NEED_REAL_NAME;
    public static final int REAL_NAME_UNVERIFIED = CODE_NEED_REAL_NAME;
    /** The user is under 18. */
    public static final int CODE_UNDERAGE = 1002;
    public static final int CODE_UNDER_AGE = CODE_UNDERAGE;
    public static final int REAL_NAME_UNDERAGE = CODE_UNDERAGE;
    public static final int AGE_LIMIT = CODE_UNDERAGE;
    /** The verification is under review. */
    public static final int CODE_REAL_NAME_REVIEWING = 1003;
    public static final int REAL_NAME_REVIEWING = CODE_REAL_NAME_REVIEWING;
    public static final int REAL_NAME_AUDITING = CODE_REAL_NAME_REVIEWING;
    /** The verification failed. */
    public static final int CODE_REAL_NAME_FAILED = 1004;
    public static final int CODE_REAL_NAME_REJECTED = CODE_REAL_NAME_FAILED;
    public static final int REAL_NAME_FAILED = CODE_REAL_NAME_FAILED;
    /** The crystal chosen in the lottery is no longer on offer. */
    public static final int CODE_CRYSTAL_OFF_SHELF = 1005;

    /**
     * Default of the "SP_THIRD_BAG" theme setting: 0, the light theme (1 is the dark one).
     */
    public static final int DEFAULT_THIRD_BAG = 0;
    public static final int THIRD_BAG_DEFAULT = DEFAULT_THIRD_BAG;
    public static final int defaultThirdBag = DEFAULT_THIRD_BAG;

    /**
     * Store review builds hide some modules on some channels; this build is no review build.
     */
    public static boolean isReviewMode = false;
    public static boolean auditMode = false;
    /** Channel-specific home tab order. */
    public static boolean channelTabSwitch = false;
    /** Hides the room labels on the Huawei channel. */
    public static boolean hideLabelOnChannel = false;
    public static boolean hideHuaweiLabels = false;
    public static final boolean HUAWEI_HIDE_LABELS = false;

    /**
     * Height of a room cover as a share of its width (square covers).
     */
    public static final float COVER_ASPECT_RATIO = 1.0f;
    public static final float coverRatio = COVER_ASPECT_RATIO;
    public static final float coverHeightRatio = COVER_ASPECT_RATIO;

    /**
     * Length of the circular countdown in milliseconds, drawn in 100 steps.
     */
    public static final long COUNTDOWN_DURATION = 10000L;

    /**
     * Tab shown in the entertainment page, kept across its re-creation.
     */
    public static int entTabIndex = 0;

    /**
     * Emoji packs sent in this run, and the count from which each further send reports for the
     * compliance check.
     */
    public static int emojiSendCount = 0;
    public static int emojiSendThreshold = 10;

    /**
     * How long the combo button of the chosen gift stays (set from the gift).
     */
    public static int hitKeepTime = 0;

    /**
     * Count views of the wish gift panels.
     */
    public static final List<View> countViews = new ArrayList<>();
    public static final List<View> selectedCountViews = new ArrayList<>();

    /**
     * A link the app was opened with, kept until the user is signed in.
     */
    public static String pendingScheme;
}
