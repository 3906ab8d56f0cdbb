package com.almefen.applicaton.route;
import androidx.annotation.T;

/**
 * Every field below is static final with a literal initializer, so each is a compile-time constant
 * that javac copies into whatever class reads it. Changing a number here has no effect on already
 * compiled callers until they are rebuilt too.
 */
public final class ResourceIds {
    /**
     * No two constants in Codes share a value; together they span 2868 to 4309. Keep new values
     * distinct too: two equal constants used as case labels in one switch are a compile error, and
     * nothing comparing by value could tell them apart.
     */
    public static final class Codes {
        /**
         * Declaration order does not follow numeric order. valueIdM is declared first, but at 2880
         * it sits just above valueIdL (2879), so don't infer a value from the neighbouring line.
         */
        @T
        public static final int valueIdM = 2880;
        /**
         * T through Z run from 2913 to 2919, one apart. No field in this class uses the numbers
         * 2881 to 2912 between valueIdM and valueIdT.
         */
        @T
        public static final int valueIdT = 2913;
        @T
        public static final int valueIdU = 2914;
        @T
        public static final int valueIdV = 2915;
        @T
        public static final int valueIdW = 2916;
        @T
        public static final int valueIdX = 2917;
        @T
        public static final int valueIdY = 2918;
        @T
        public static final int valueIdZ = 2919;
        /**
         * A through L form a run from 2868 to 2879. That is the lowest number in this class,
         * ending one below valueIdM.
         */
        @T
        public static final int valueIdA = 2868;
        @T
        public static final int valueIdB = 2869;
        @T
        public static final int valueIdC = 2870;
        @T
        public static final int valueIdD = 2871;
        @T
        public static final int valueIdE = 2872;
        @T
        public static final int valueIdF = 2873;
        @T
        public static final int valueIdG = 2874;
        @T
        public static final int valueIdH = 2875;
        @T
        public static final int valueIdI = 2876;
        @T
        public static final int valueIdJ = 2877;
        @T
        public static final int valueIdK = 2878;
        @T
        public static final int valueIdL = 2879;
        /**
         * This T-run ends at valueId_a (2972). The b group's A-run continues at 2973, so no number
         * between them is free.
         */
        @T
        public static final int valueIdTa = 2965;
        @T
        public static final int valueIdUa = 2966;
        @T
        public static final int valueIdVa = 2967;
        @T
        public static final int valueIdWa = 2968;
        @T
        public static final int valueIdXa = 2969;
        @T
        public static final int valueIdYa = 2970;
        @T
        public static final int valueIdZa = 2971;
        @T
        public static final int valueId_a = 2972;
        /**
         * The a group's A-run, 2920 to 2931, starts right after valueIdZ (2919), not after an
         * underscore entry as later groups do. Its T-run starts at 2920 + 45 = 2965.
         */
        @T
        public static final int valueIdAa = 2920;
        @T
        public static final int valueIdBa = 2921;
        @T
        public static final int valueIdCa = 2922;
        @T
        public static final int valueIdDa = 2923;
        @T
        public static final int valueIdEa = 2924;
        @T
        public static final int valueIdFa = 2925;
        @T
        public static final int valueIdGa = 2926;
        @T
        public static final int valueIdHa = 2927;
        @T
        public static final int valueIdIa = 2928;
        @T
        public static final int valueIdJa = 2929;
        @T
        public static final int valueIdKa = 2930;
        @T
        public static final int valueIdLa = 2931;
        /**
         * From the b group on, each suffix group starts exactly 53 above the one before. For
         * example, valueIdTb = 3018 = valueIdTa (2965) + 53, and valueIdTc = 3018 + 53 = 3071.
         * Between the bare names and the a group the step is 52 (valueIdT 2913, valueIdTa 2965).
         */
        @T
        public static final int valueIdTb = 3018;
        @T
        public static final int valueIdUb = 3019;
        @T
        public static final int valueIdVb = 3020;
        @T
        public static final int valueIdWb = 3021;
        @T
        public static final int valueIdXb = 3022;
        @T
        public static final int valueIdYb = 3023;
        @T
        public static final int valueIdZb = 3024;
        @T
        public static final int valueId_b = 3025;
        /**
         * Each lower-case suffix group holds an A-run, then a T-run of eight values (T through Z,
         * then the underscore entry). The A-run starts one above the previous group's underscore
         * entry, and the T-run starts 45 above the A-run's start. For example, valueId_a = 2972,
         * so valueIdAb = 2973 and valueIdTb = 2973 + 45 = 3018.
         */
        @T
        public static final int valueIdAb = 2973;
        @T
        public static final int valueIdBb = 2974;
        @T
        public static final int valueIdCb = 2975;
        @T
        public static final int valueIdDb = 2976;
        @T
        public static final int valueIdEb = 2977;
        @T
        public static final int valueIdFb = 2978;
        @T
        public static final int valueIdGb = 2979;
        @T
        public static final int valueIdHb = 2980;
        @T
        public static final int valueIdIb = 2981;
        @T
        public static final int valueIdJb = 2982;
        @T
        public static final int valueIdKb = 2983;
        @T
        public static final int valueIdLb = 2984;
        @T
        public static final int valueIdTc = 3071;
        @T
        public static final int valueIdUc = 3072;
        @T
        public static final int valueIdVc = 3073;
        @T
        public static final int valueIdWc = 3074;
        @T
        public static final int valueIdXc = 3075;
        @T
        public static final int valueIdYc = 3076;
        @T
        public static final int valueIdZc = 3077;
        @T
        public static final int valueId_c = 3078;
        @T
        public static final int valueIdAc = 3026;
        @T
        public static final int valueIdBc = 3027;
        @T
        public static final int valueIdCc = 3028;
        @T
        public static final int valueIdDc = 3029;
        @T
        public static final int valueIdEc = 3030;
        @T
        public static final int valueIdFc = 3031;
        @T
        public static final int valueIdGc = 3032;
        @T
        public static final int valueIdHc = 3033;
        @T
        public static final int valueIdIc = 3034;
        @T
        public static final int valueIdJc = 3035;
        @T
        public static final int valueIdKc = 3036;
        @T
        public static final int valueIdLc = 3037;
        @T
        public static final int valueIdTd = 3124;
        @T
        public static final int valueIdUd = 3125;
        @T
        public static final int valueIdVd = 3126;
        @T
        public static final int valueIdWd = 3127;
        @T
        public static final int valueIdXd = 3128;
        @T
        public static final int valueIdYd = 3129;
        @T
        public static final int valueIdZd = 3130;
        @T
        public static final int valueId_d = 3131;
        /**
         * From the d group on, each A-run stops at K and has no L entry. Here that leaves 3090,
         * one above valueIdKd (3089), unused by any field in this class; the next number used is
         * valueIdTd at 3124.
         */
        @T
        public static final int valueIdAd = 3079;
        @T
        public static final int valueIdBd = 3080;
        @T
        public static final int valueIdCd = 3081;
        @T
        public static final int valueIdDd = 3082;
        @T
        public static final int valueIdEd = 3083;
        @T
        public static final int valueIdFd = 3084;
        @T
        public static final int valueIdGd = 3085;
        @T
        public static final int valueIdHd = 3086;
        @T
        public static final int valueIdId = 3087;
        @T
        public static final int valueIdJd = 3088;
        @T
        public static final int valueIdKd = 3089;
        @T
        public static final int valueIdTe = 3177;
        @T
        public static final int valueIdUe = 3178;
        @T
        public static final int valueIdVe = 3179;
        @T
        public static final int valueIdWe = 3180;
        @T
        public static final int valueIdXe = 3181;
        @T
        public static final int valueIdYe = 3182;
        @T
        public static final int valueIdZe = 3183;
        @T
        public static final int valueId_e = 3184;
        @T
        public static final int valueIdAe = 3132;
        @T
        public static final int valueIdBe = 3133;
        @T
        public static final int valueIdCe = 3134;
        @T
        public static final int valueIdDe = 3135;
        @T
        public static final int valueIdEe = 3136;
        @T
        public static final int valueIdFe = 3137;
        @T
        public static final int valueIdGe = 3138;
        @T
        public static final int valueIdHe = 3139;
        @T
        public static final int valueIdIe = 3140;
        @T
        public static final int valueIdJe = 3141;
        @T
        public static final int valueIdKe = 3142;
        @T
        public static final int valueIdTf = 3230;
        @T
        public static final int valueIdUf = 3231;
        @T
        public static final int valueIdVf = 3232;
        @T
        public static final int valueIdWf = 3233;
        @T
        public static final int valueIdXf = 3234;
        @T
        public static final int valueIdYf = 3235;
        @T
        public static final int valueIdZf = 3236;
        @T
        public static final int valueId_f = 3237;
        @T
        public static final int valueIdAf = 3185;
        @T
        public static final int valueIdBf = 3186;
        @T
        public static final int valueIdCf = 3187;
        @T
        public static final int valueIdDf = 3188;
        @T
        public static final int valueIdEf = 3189;
        @T
        public static final int valueIdFf = 3190;
        @T
        public static final int valueIdGf = 3191;
        @T
        public static final int valueIdHf = 3192;
        @T
        public static final int valueIdIf = 3193;
        @T
        public static final int valueIdJf = 3194;
        @T
        public static final int valueIdKf = 3195;
        @T
        public static final int valueIdTg = 3283;
        @T
        public static final int valueIdUg = 3284;
        @T
        public static final int valueIdVg = 3285;
        @T
        public static final int valueIdWg = 3286;
        @T
        public static final int valueIdXg = 3287;
        @T
        public static final int valueIdYg = 3288;
        @T
        public static final int valueIdZg = 3289;
        @T
        public static final int valueId_g = 3290;
        @T
        public static final int valueIdAg = 3238;
        @T
        public static final int valueIdBg = 3239;
        @T
        public static final int valueIdCg = 3240;
        @T
        public static final int valueIdDg = 3241;
        @T
        public static final int valueIdEg = 3242;
        @T
        public static final int valueIdFg = 3243;
        @T
        public static final int valueIdGg = 3244;
        @T
        public static final int valueIdHg = 3245;
        @T
        public static final int valueIdIg = 3246;
        @T
        public static final int valueIdJg = 3247;
        @T
        public static final int valueIdKg = 3248;
        @T
        public static final int valueIdTh = 3336;
        @T
        public static final int valueIdUh = 3337;
        @T
        public static final int valueIdVh = 3338;
        @T
        public static final int valueIdWh = 3339;
        @T
        public static final int valueIdXh = 3340;
        @T
        public static final int valueIdYh = 3341;
        @T
        public static final int valueIdZh = 3342;
        @T
        public static final int valueId_h = 3343;
        @T
        public static final int valueIdAh = 3291;
        @T
        public static final int valueIdBh = 3292;
        @T
        public static final int valueIdCh = 3293;
        @T
        public static final int valueIdDh = 3294;
        @T
        public static final int valueIdEh = 3295;
        @T
        public static final int valueIdFh = 3296;
        @T
        public static final int valueIdGh = 3297;
        @T
        public static final int valueIdHh = 3298;
        @T
        public static final int valueIdIh = 3299;
        @T
        public static final int valueIdJh = 3300;
        @T
        public static final int valueIdKh = 3301;
        @T
        public static final int valueIdTi = 3389;
        @T
        public static final int valueIdUi = 3390;
        @T
        public static final int valueIdVi = 3391;
        @T
        public static final int valueIdWi = 3392;
        @T
        public static final int valueIdXi = 3393;
        @T
        public static final int valueIdYi = 3394;
        @T
        public static final int valueIdZi = 3395;
        @T
        public static final int valueId_i = 3396;
        @T
        public static final int valueIdAi = 3344;
        @T
        public static final int valueIdBi = 3345;
        @T
        public static final int valueIdCi = 3346;
        @T
        public static final int valueIdDi = 3347;
        @T
        public static final int valueIdEi = 3348;
        @T
        public static final int valueIdFi = 3349;
        @T
        public static final int valueIdGi = 3350;
        @T
        public static final int valueIdHi = 3351;
        @T
        public static final int valueIdIi = 3352;
        @T
        public static final int valueIdJi = 3353;
        @T
        public static final int valueIdKi = 3354;
        @T
        public static final int valueIdTj = 3442;
        @T
        public static final int valueIdUj = 3443;
        @T
        public static final int valueIdVj = 3444;
        @T
        public static final int valueIdWj = 3445;
        @T
        public static final int valueIdXj = 3446;
        @T
        public static final int valueIdYj = 3447;
        @T
        public static final int valueIdZj = 3448;
        @T
        public static final int valueId_j = 3449;
        @T
        public static final int valueIdAj = 3397;
        @T
        public static final int valueIdBj = 3398;
        @T
        public static final int valueIdCj = 3399;
        @T
        public static final int valueIdDj = 3400;
        @T
        public static final int valueIdEj = 3401;
        @T
        public static final int valueIdFj = 3402;
        @T
        public static final int valueIdGj = 3403;
        @T
        public static final int valueIdHj = 3404;
        @T
        public static final int valueIdIj = 3405;
        @T
        public static final int valueIdJj = 3406;
        @T
        public static final int valueIdKj = 3407;
        @T
        public static final int valueIdTk = 3495;
        @T
        public static final int valueIdUk = 3496;
        @T
        public static final int valueIdVk = 3497;
        @T
        public static final int valueIdWk = 3498;
        @T
        public static final int valueIdXk = 3499;
        @T
        public static final int valueIdYk = 3500;
        @T
        public static final int valueIdZk = 3501;
        @T
        public static final int valueId_k = 3502;
        @T
        public static final int valueIdAk = 3450;
        @T
        public static final int valueIdBk = 3451;
        @T
        public static final int valueIdCk = 3452;
        @T
        public static final int valueIdDk = 3453;
        @T
        public static final int valueIdEk = 3454;
        @T
        public static final int valueIdFk = 3455;
        @T
        public static final int valueIdGk = 3456;
        @T
        public static final int valueIdHk = 3457;
        @T
        public static final int valueIdIk = 3458;
        @T
        public static final int valueIdJk = 3459;
        @T
        public static final int valueIdKk = 3460;
        @T
        public static final int valueIdTl = 3548;
        @T
        public static final int valueIdUl = 3549;
        @T
        public static final int valueIdVl = 3550;
        @T
        public static final int valueIdWl = 3551;
        @T
        public static final int valueIdXl = 3552;
        @T
        public static final int valueIdYl = 3553;
        @T
        public static final int valueIdZl = 3554;
        @T
        public static final int valueId_l = 3555;
        @T
        public static final int valueIdAl = 3503;
        @T
        public static final int valueIdBl = 3504;
        @T
        public static final int valueIdCl = 3505;
        @T
        public static final int valueIdDl = 3506;
        @T
        public static final int valueIdEl = 3507;
        @T
        public static final int valueIdFl = 3508;
        @T
        public static final int valueIdGl = 3509;
        @T
        public static final int valueIdHl = 3510;
        @T
        public static final int valueIdIl = 3511;
        @T
        public static final int valueIdJl = 3512;
        @T
        public static final int valueIdKl = 3513;
        @T
        public static final int valueIdTm = 3601;
        @T
        public static final int valueIdUm = 3602;
        @T
        public static final int valueIdVm = 3603;
        @T
        public static final int valueIdWm = 3604;
        @T
        public static final int valueIdXm = 3605;
        @T
        public static final int valueIdYm = 3606;
        @T
        public static final int valueIdZm = 3607;
        @T
        public static final int valueId_m = 3608;
        @T
        public static final int valueIdAm = 3556;
        @T
        public static final int valueIdBm = 3557;
        @T
        public static final int valueIdCm = 3558;
        @T
        public static final int valueIdDm = 3559;
        @T
        public static final int valueIdEm = 3560;
        @T
        public static final int valueIdFm = 3561;
        @T
        public static final int valueIdGm = 3562;
        @T
        public static final int valueIdHm = 3563;
        @T
        public static final int valueIdIm = 3564;
        @T
        public static final int valueIdJm = 3565;
        @T
        public static final int valueIdKm = 3566;
        @T
        public static final int valueIdTn = 3654;
        @T
        public static final int valueIdUn = 3655;
        @T
        public static final int valueIdVn = 3656;
        @T
        public static final int valueIdWn = 3657;
        @T
        public static final int valueIdXn = 3658;
        @T
        public static final int valueIdYn = 3659;
        @T
        public static final int valueIdZn = 3660;
        @T
        public static final int valueId_n = 3661;
        @T
        public static final int valueIdAn = 3609;
        @T
        public static final int valueIdBn = 3610;
        @T
        public static final int valueIdCn = 3611;
        @T
        public static final int valueIdDn = 3612;
        @T
        public static final int valueIdEn = 3613;
        @T
        public static final int valueIdFn = 3614;
        @T
        public static final int valueIdGn = 3615;
        @T
        public static final int valueIdHn = 3616;
        @T
        public static final int valueIdIn = 3617;
        @T
        public static final int valueIdJn = 3618;
        @T
        public static final int valueIdKn = 3619;
        @T
        public static final int valueIdTo = 3707;
        @T
        public static final int valueIdUo = 3708;
        @T
        public static final int valueIdVo = 3709;
        @T
        public static final int valueIdWo = 3710;
        @T
        public static final int valueIdXo = 3711;
        @T
        public static final int valueIdYo = 3712;
        @T
        public static final int valueIdZo = 3713;
        @T
        public static final int valueId_o = 3714;
        @T
        public static final int valueIdAo = 3662;
        @T
        public static final int valueIdBo = 3663;
        @T
        public static final int valueIdCo = 3664;
        @T
        public static final int valueIdDo = 3665;
        @T
        public static final int valueIdEo = 3666;
        @T
        public static final int valueIdFo = 3667;
        @T
        public static final int valueIdGo = 3668;
        @T
        public static final int valueIdHo = 3669;
        @T
        public static final int valueIdIo = 3670;
        @T
        public static final int valueIdJo = 3671;
        @T
        public static final int valueIdKo = 3672;
        @T
        public static final int valueIdTp = 3760;
        @T
        public static final int valueIdUp = 3761;
        @T
        public static final int valueIdVp = 3762;
        @T
        public static final int valueIdWp = 3763;
        @T
        public static final int valueIdXp = 3764;
        @T
        public static final int valueIdYp = 3765;
        @T
        public static final int valueIdZp = 3766;
        @T
        public static final int valueId_p = 3767;
        @T
        public static final int valueIdAp = 3715;
        @T
        public static final int valueIdBp = 3716;
        @T
        public static final int valueIdCp = 3717;
        @T
        public static final int valueIdDp = 3718;
        @T
        public static final int valueIdEp = 3719;
        @T
        public static final int valueIdFp = 3720;
        @T
        public static final int valueIdGp = 3721;
        @T
        public static final int valueIdHp = 3722;
        @T
        public static final int valueIdIp = 3723;
        @T
        public static final int valueIdJp = 3724;
        @T
        public static final int valueIdKp = 3725;
        @T
        public static final int valueIdTq = 3813;
        @T
        public static final int valueIdUq = 3814;
        @T
        public static final int valueIdVq = 3815;
        @T
        public static final int valueIdWq = 3816;
        @T
        public static final int valueIdXq = 3817;
        @T
        public static final int valueIdYq = 3818;
        @T
        public static final int valueIdZq = 3819;
        @T
        public static final int valueId_q = 3820;
        @T
        public static final int valueIdAq = 3768;
        @T
        public static final int valueIdBq = 3769;
        @T
        public static final int valueIdCq = 3770;
        @T
        public static final int valueIdDq = 3771;
        @T
        public static final int valueIdEq = 3772;
        @T
        public static final int valueIdFq = 3773;
        @T
        public static final int valueIdGq = 3774;
        @T
        public static final int valueIdHq = 3775;
        @T
        public static final int valueIdIq = 3776;
        @T
        public static final int valueIdJq = 3777;
        @T
        public static final int valueIdKq = 3778;
        @T
        public static final int valueIdTr = 3866;
        @T
        public static final int valueIdUr = 3867;
        @T
        public static final int valueIdVr = 3868;
        @T
        public static final int valueIdWr = 3869;
        @T
        public static final int valueIdXr = 3870;
        @T
        public static final int valueIdYr = 3871;
        @T
        public static final int valueIdZr = 3872;
        @T
        public static final int valueId_r = 3873;
        @T
        public static final int valueIdAr = 3821;
        @T
        public static final int valueIdBr = 3822;
        @T
        public static final int valueIdCr = 3823;
        @T
        public static final int valueIdDr = 3824;
        @T
        public static final int valueIdEr = 3825;
        @T
        public static final int valueIdFr = 3826;
        @T
        public static final int valueIdGr = 3827;
        @T
        public static final int valueIdHr = 3828;
        @T
        public static final int valueIdIr = 3829;
        @T
        public static final int valueIdJr = 3830;
        @T
        public static final int valueIdKr = 3831;
        @T
        public static final int valueIdTs = 3919;
        @T
        public static final int valueIdUs = 3920;
        @T
        public static final int valueIdVs = 3921;
        @T
        public static final int valueIdWs = 3922;
        @T
        public static final int valueIdXs = 3923;
        @T
        public static final int valueIdYs = 3924;
        @T
        public static final int valueIdZs = 3925;
        @T
        public static final int valueId_s = 3926;
        @T
        public static final int valueIdAs = 3874;
        @T
        public static final int valueIdBs = 3875;
        @T
        public static final int valueIdCs = 3876;
        @T
        public static final int valueIdDs = 3877;
        @T
        public static final int valueIdEs = 3878;
        @T
        public static final int valueIdFs = 3879;
        @T
        public static final int valueIdGs = 3880;
        @T
        public static final int valueIdHs = 3881;
        @T
        public static final int valueIdIs = 3882;
        @T
        public static final int valueIdJs = 3883;
        @T
        public static final int valueIdKs = 3884;
        @T
        public static final int valueIdTt = 3972;
        @T
        public static final int valueIdUt = 3973;
        @T
        public static final int valueIdVt = 3974;
        @T
        public static final int valueIdWt = 3975;
        @T
        public static final int valueIdXt = 3976;
        @T
        public static final int valueIdYt = 3977;
        @T
        public static final int valueIdZt = 3978;
        @T
        public static final int valueId_t = 3979;
        @T
        public static final int valueIdAt = 3927;
        @T
        public static final int valueIdBt = 3928;
        @T
        public static final int valueIdCt = 3929;
        @T
        public static final int valueIdDt = 3930;
        @T
        public static final int valueIdEt = 3931;
        @T
        public static final int valueIdFt = 3932;
        @T
        public static final int valueIdGt = 3933;
        @T
        public static final int valueIdHt = 3934;
        @T
        public static final int valueIdIt = 3935;
        @T
        public static final int valueIdJt = 3936;
        @T
        public static final int valueIdKt = 3937;
        @T
        public static final int valueIdTu = 4025;
        @T
        public static final int valueIdUu = 4026;
        @T
        public static final int valueIdVu = 4027;
        @T
        public static final int valueIdWu = 4028;
        @T
        public static final int valueIdXu = 4029;
        @T
        public static final int valueIdYu = 4030;
        @T
        public static final int valueIdZu = 4031;
        @T
        public static final int valueId_u = 4032;
        @T
        public static final int valueIdAu = 3980;
        @T
        public static final int valueIdBu = 3981;
        @T
        public static final int valueIdCu = 3982;
        @T
        public static final int valueIdDu = 3983;
        @T
        public static final int valueIdEu = 3984;
        @T
        public static final int valueIdFu = 3985;
        @T
        public static final int valueIdGu = 3986;
        @T
        public static final int valueIdHu = 3987;
        @T
        public static final int valueIdIu = 3988;
        @T
        public static final int valueIdJu = 3989;
        @T
        public static final int valueIdKu = 3990;
        @T
        public static final int valueIdTv = 4078;
        @T
        public static final int valueIdUv = 4079;
        @T
        public static final int valueIdVv = 4080;
        @T
        public static final int valueIdWv = 4081;
        @T
        public static final int valueIdXv = 4082;
        @T
        public static final int valueIdYv = 4083;
        @T
        public static final int valueIdZv = 4084;
        @T
        public static final int valueId_v = 4085;
        @T
        public static final int valueIdAv = 4033;
        @T
        public static final int valueIdBv = 4034;
        @T
        public static final int valueIdCv = 4035;
        @T
        public static final int valueIdDv = 4036;
        @T
        public static final int valueIdEv = 4037;
        @T
        public static final int valueIdFv = 4038;
        @T
        public static final int valueIdGv = 4039;
        @T
        public static final int valueIdHv = 4040;
        @T
        public static final int valueIdIv = 4041;
        @T
        public static final int valueIdJv = 4042;
        @T
        public static final int valueIdKv = 4043;
        @T
        public static final int valueIdTw = 4131;
        @T
        public static final int valueIdUw = 4132;
        @T
        public static final int valueIdVw = 4133;
        @T
        public static final int valueIdWw = 4134;
        @T
        public static final int valueIdXw = 4135;
        @T
        public static final int valueIdYw = 4136;
        @T
        public static final int valueIdZw = 4137;
        @T
        public static final int valueId_w = 4138;
        @T
        public static final int valueIdAw = 4086;
        @T
        public static final int valueIdBw = 4087;
        @T
        public static final int valueIdCw = 4088;
        @T
        public static final int valueIdDw = 4089;
        @T
        public static final int valueIdEw = 4090;
        @T
        public static final int valueIdFw = 4091;
        @T
        public static final int valueIdGw = 4092;
        @T
        public static final int valueIdHw = 4093;
        @T
        public static final int valueIdIw = 4094;
        @T
        public static final int valueIdJw = 4095;
        @T
        public static final int valueIdKw = 4096;
        @T
        public static final int valueIdTx = 4184;
        @T
        public static final int valueIdUx = 4185;
        @T
        public static final int valueIdVx = 4186;
        @T
        public static final int valueIdWx = 4187;
        @T
        public static final int valueIdXx = 4188;
        @T
        public static final int valueIdYx = 4189;
        @T
        public static final int valueIdZx = 4190;
        @T
        public static final int valueId_x = 4191;
        @T
        public static final int valueIdAx = 4139;
        @T
        public static final int valueIdBx = 4140;
        @T
        public static final int valueIdCx = 4141;
        @T
        public static final int valueIdDx = 4142;
        @T
        public static final int valueIdEx = 4143;
        @T
        public static final int valueIdFx = 4144;
        @T
        public static final int valueIdGx = 4145;
        @T
        public static final int valueIdHx = 4146;
        @T
        public static final int valueIdIx = 4147;
        @T
        public static final int valueIdJx = 4148;
        @T
        public static final int valueIdKx = 4149;
        /**
         * Only the x, y and z groups have an S entry. It is always one below that group's T entry:
         * valueIdSx 4183 and valueIdTx 4184, valueIdSy 4236 and valueIdTy 4237, valueIdSz 4289 and
         * valueIdTz 4290.
         */
        @T
        public static final int valueIdSx = 4183;
        @T
        public static final int valueIdTy = 4237;
        @T
        public static final int valueIdUy = 4238;
        @T
        public static final int valueIdVy = 4239;
        @T
        public static final int valueIdWy = 4240;
        @T
        public static final int valueIdXy = 4241;
        @T
        public static final int valueIdYy = 4242;
        @T
        public static final int valueIdZy = 4243;
        @T
        public static final int valueId_y = 4244;
        @T
        public static final int valueIdAy = 4192;
        @T
        public static final int valueIdBy = 4193;
        @T
        public static final int valueIdCy = 4194;
        @T
        public static final int valueIdDy = 4195;
        @T
        public static final int valueIdEy = 4196;
        @T
        public static final int valueIdFy = 4197;
        @T
        public static final int valueIdGy = 4198;
        @T
        public static final int valueIdHy = 4199;
        @T
        public static final int valueIdIy = 4200;
        @T
        public static final int valueIdJy = 4201;
        @T
        public static final int valueIdKy = 4202;
        @T
        public static final int valueIdSy = 4236;
        @T
        public static final int valueIdTz = 4290;
        @T
        public static final int valueIdUz = 4291;
        @T
        public static final int valueIdVz = 4292;
        @T
        public static final int valueIdWz = 4293;
        @T
        public static final int valueIdXz = 4294;
        @T
        public static final int valueIdYz = 4295;
        @T
        public static final int valueIdZz = 4296;
        @T
        public static final int valueId_z = 4297;
        /**
         * valueIdAz = 4245, one above valueId_y (4244). The z group's T-run then starts at 4245 +
         * 45 = 4290, with valueIdSz at 4289 just below it.
         */
        @T
        public static final int valueIdAz = 4245;
        @T
        public static final int valueIdBz = 4246;
        @T
        public static final int valueIdCz = 4247;
        @T
        public static final int valueIdDz = 4248;
        @T
        public static final int valueIdEz = 4249;
        @T
        public static final int valueIdFz = 4250;
        @T
        public static final int valueIdGz = 4251;
        @T
        public static final int valueIdHz = 4252;
        @T
        public static final int valueIdIz = 4253;
        @T
        public static final int valueIdJz = 4254;
        @T
        public static final int valueIdKz = 4255;
        @T
        public static final int valueIdSz = 4289;
        /**
         * The upper-case suffix run AA through LA, 4298 to 4309, follows straight on from
         * valueId_z (4297). It breaks the group pattern: it has no T-run and no S entry.
         */
        @T
        public static final int valueIdAA = 4298;
        @T
        public static final int valueIdBA = 4299;
        @T
        public static final int valueIdCA = 4300;
        @T
        public static final int valueIdDA = 4301;
        @T
        public static final int valueIdEA = 4302;
        @T
        public static final int valueIdFA = 4303;
        @T
        public static final int valueIdGA = 4304;
        @T
        public static final int valueIdHA = 4305;
        @T
        public static final int valueIdIA = 4306;
        @T
        public static final int valueIdJA = 4307;
        @T
        public static final int valueIdKA = 4308;
        /**
         * At 4309, valueIdLA is the largest value in this class. A new constant above it cannot
         * clash with any field here.
         */
        @T
        public static final int valueIdLA = 4309;
    }
}
