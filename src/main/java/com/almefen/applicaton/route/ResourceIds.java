/*
 * Defines more than two thousand named int constants and no behaviour: there are no methods, no
 * mutable state and no calls that must happen in any order. The values are spread over thirteen
 * nested holder classes whose ranges sit end to end without overlapping, from AttrIds at 1–31 up
 * to Codes at 2868–4323, so the size of a number alone tells which holder declares it. Inside
 * several holders the values are written in rows that start at some value, step once by 52 and
 * then repeatedly by 53, with each following row starting one higher. Each holder that uses an
 * annotation uses exactly one of the eleven imported ones, and no two holders share one;
 * DrawableIds, StyleIds and the AttrIds2 fields through Value278 carry none.
 */
package com.almefen.applicaton.route;

import androidx.annotation.B;
import androidx.annotation.I;
import androidx.annotation.Q;
import androidx.annotation.S;
import androidx.annotation.T;
import androidx.annotation.a;
import androidx.annotation.f;
import androidx.annotation.o;
import androidx.annotation.q;
import androidx.annotation.w;
import androidx.annotation.z;

/**
 * Outer holder only: it declares no fields or methods of its own, so every value is reached
 * through a nested class, as in ResourceIds.Codes.CODE_2894. Each field is a static final int with
 * a literal initializer, which makes it a compile-time constant that javac copies into every class
 * that reads it; after a value here changes, each class that uses it must be recompiled or it
 * keeps the old number.
 */
public final class ResourceIds {
    // Integer resource codes; each constant is named after its value.
    public static final class Codes {
        /**
         * Codes holds 2868 to 4323 and every field carries the imported annotation T. The first
         * three fields stand outside the grid that follows, and each shares its number with a
         * letter-named field further down: 2913 with valueIdT and valueIdT2, 2869 with valueIdB,
         * 2880 with valueIdM. Because equal constants are indistinguishable at run time, no single
         * switch statement may use two of these names as case labels; javac rejects the duplicate
         * label.
         */
        @T public static final int CODE_2913 = 2913;

        /**
         * 2869 = 2868 + 1, offset 1 of the unsuffixed letter block, the same number valueIdB
         * holds.
         */
        @T public static final int CODE_2869 = 2869;

        /**
         * 2880 = 2868 + 12, the same number as valueIdM, which opens the letter-named section.
         */
        @T public static final int CODE_2880 = 2880;

        /**
         * First row of the CODE_ grid: it starts at 2894, steps once by 52 to 2946 and then by 53
         * each time up to 4271, 27 values in all (2946 + 25 × 53 = 4271). 2894 is offset 26 from
         * valueIdA = 2868 and 2946 is offset 26 from valueIdAa = 2920, so every column of the grid
         * lines up with one of the letter blocks declared below.
         */
        @T public static final int CODE_2894 = 2894;

        /**
         * 2946 − 2894 = 52, matching the 52-value span from valueIdA = 2868 to valueIdAa = 2920;
         * every later step in the row is 53, the width of each suffixed letter block.
         */
        @T public static final int CODE_2946 = 2946;

        @T public static final int CODE_2999 = 2999;

        @T public static final int CODE_3052 = 3052;

        @T public static final int CODE_3105 = 3105;

        @T public static final int CODE_3158 = 3158;

        @T public static final int CODE_3211 = 3211;

        @T public static final int CODE_3264 = 3264;

        @T public static final int CODE_3317 = 3317;

        @T public static final int CODE_3370 = 3370;

        @T public static final int CODE_3423 = 3423;

        @T public static final int CODE_3476 = 3476;

        @T public static final int CODE_3529 = 3529;

        @T public static final int CODE_3582 = 3582;

        @T public static final int CODE_3635 = 3635;

        @T public static final int CODE_3688 = 3688;

        @T public static final int CODE_3741 = 3741;

        @T public static final int CODE_3794 = 3794;

        @T public static final int CODE_3847 = 3847;

        @T public static final int CODE_3900 = 3900;

        @T public static final int CODE_3953 = 3953;

        @T public static final int CODE_4006 = 4006;

        @T public static final int CODE_4059 = 4059;

        @T public static final int CODE_4112 = 4112;

        @T public static final int CODE_4165 = 4165;

        @T public static final int CODE_4218 = 4218;

        /**
         * 4271 closes the first row; it is 4245 + 26, offset 26 of block z, whose base valueIdAz =
         * 4245 is declared further down.
         */
        @T public static final int CODE_4271 = 4271;

        /**
         * Second row, starting at 2895: each member is the first-row member in the same column
         * plus one, so 2947 = 2946 + 1 and 4272 = 4271 + 1. Every later row keeps this shift, so
         * subtracting 26 from a value's offset inside its letter block gives its zero-based row:
         * 2895 − 2868 = 27, and 27 − 26 = 1.
         */
        @T public static final int CODE_2895 = 2895;

        @T public static final int CODE_2947 = 2947;

        @T public static final int CODE_3000 = 3000;

        @T public static final int CODE_3053 = 3053;

        @T public static final int CODE_3106 = 3106;

        @T public static final int CODE_3159 = 3159;

        @T public static final int CODE_3212 = 3212;

        @T public static final int CODE_3265 = 3265;

        @T public static final int CODE_3318 = 3318;

        @T public static final int CODE_3371 = 3371;

        @T public static final int CODE_3424 = 3424;

        @T public static final int CODE_3477 = 3477;

        @T public static final int CODE_3530 = 3530;

        @T public static final int CODE_3583 = 3583;

        @T public static final int CODE_3636 = 3636;

        @T public static final int CODE_3689 = 3689;

        @T public static final int CODE_3742 = 3742;

        @T public static final int CODE_3795 = 3795;

        @T public static final int CODE_3848 = 3848;

        @T public static final int CODE_3901 = 3901;

        @T public static final int CODE_3954 = 3954;

        @T public static final int CODE_4007 = 4007;

        @T public static final int CODE_4060 = 4060;

        @T public static final int CODE_4113 = 4113;

        @T public static final int CODE_4166 = 4166;

        @T public static final int CODE_4219 = 4219;

        @T public static final int CODE_4272 = 4272;

        /**
         * Row starting at 2896, offset 28 in the unsuffixed block; in block c the same offset
         * gives 3026 + 28 = 3054, the fourth member of this row.
         */
        @T public static final int CODE_2896 = 2896;

        @T public static final int CODE_2948 = 2948;

        @T public static final int CODE_3001 = 3001;

        @T public static final int CODE_3054 = 3054;

        @T public static final int CODE_3107 = 3107;

        @T public static final int CODE_3160 = 3160;

        @T public static final int CODE_3213 = 3213;

        @T public static final int CODE_3266 = 3266;

        @T public static final int CODE_3319 = 3319;

        @T public static final int CODE_3372 = 3372;

        @T public static final int CODE_3425 = 3425;

        @T public static final int CODE_3478 = 3478;

        @T public static final int CODE_3531 = 3531;

        @T public static final int CODE_3584 = 3584;

        @T public static final int CODE_3637 = 3637;

        @T public static final int CODE_3690 = 3690;

        @T public static final int CODE_3743 = 3743;

        @T public static final int CODE_3796 = 3796;

        @T public static final int CODE_3849 = 3849;

        @T public static final int CODE_3902 = 3902;

        @T public static final int CODE_3955 = 3955;

        @T public static final int CODE_4008 = 4008;

        @T public static final int CODE_4061 = 4061;

        @T public static final int CODE_4114 = 4114;

        @T public static final int CODE_4167 = 4167;

        @T public static final int CODE_4220 = 4220;

        @T public static final int CODE_4273 = 4273;

        /**
         * Row starting at 2897, offset 29; in block e it is 3132 + 29 = 3161, the sixth member of
         * this row.
         */
        @T public static final int CODE_2897 = 2897;

        @T public static final int CODE_2949 = 2949;

        @T public static final int CODE_3002 = 3002;

        @T public static final int CODE_3055 = 3055;

        @T public static final int CODE_3108 = 3108;

        @T public static final int CODE_3161 = 3161;

        @T public static final int CODE_3214 = 3214;

        @T public static final int CODE_3267 = 3267;

        @T public static final int CODE_3320 = 3320;

        @T public static final int CODE_3373 = 3373;

        @T public static final int CODE_3426 = 3426;

        @T public static final int CODE_3479 = 3479;

        @T public static final int CODE_3532 = 3532;

        @T public static final int CODE_3585 = 3585;

        @T public static final int CODE_3638 = 3638;

        @T public static final int CODE_3691 = 3691;

        @T public static final int CODE_3744 = 3744;

        @T public static final int CODE_3797 = 3797;

        @T public static final int CODE_3850 = 3850;

        @T public static final int CODE_3903 = 3903;

        @T public static final int CODE_3956 = 3956;

        @T public static final int CODE_4009 = 4009;

        @T public static final int CODE_4062 = 4062;

        @T public static final int CODE_4115 = 4115;

        @T public static final int CODE_4168 = 4168;

        @T public static final int CODE_4221 = 4221;

        @T public static final int CODE_4274 = 4274;

        /**
         * Row starting at 2898, offset 30; block g gives 3238 + 30 = 3268, the eighth member.
         */
        @T public static final int CODE_2898 = 2898;

        @T public static final int CODE_2950 = 2950;

        @T public static final int CODE_3003 = 3003;

        @T public static final int CODE_3056 = 3056;

        @T public static final int CODE_3109 = 3109;

        @T public static final int CODE_3162 = 3162;

        @T public static final int CODE_3215 = 3215;

        @T public static final int CODE_3268 = 3268;

        @T public static final int CODE_3321 = 3321;

        @T public static final int CODE_3374 = 3374;

        @T public static final int CODE_3427 = 3427;

        @T public static final int CODE_3480 = 3480;

        @T public static final int CODE_3533 = 3533;

        @T public static final int CODE_3586 = 3586;

        @T public static final int CODE_3639 = 3639;

        @T public static final int CODE_3692 = 3692;

        @T public static final int CODE_3745 = 3745;

        @T public static final int CODE_3798 = 3798;

        @T public static final int CODE_3851 = 3851;

        @T public static final int CODE_3904 = 3904;

        @T public static final int CODE_3957 = 3957;

        @T public static final int CODE_4010 = 4010;

        @T public static final int CODE_4063 = 4063;

        @T public static final int CODE_4116 = 4116;

        @T public static final int CODE_4169 = 4169;

        @T public static final int CODE_4222 = 4222;

        @T public static final int CODE_4275 = 4275;

        /**
         * Row starting at 2899, offset 31; block i gives 3344 + 31 = 3375, the tenth member.
         */
        @T public static final int CODE_2899 = 2899;

        @T public static final int CODE_2951 = 2951;

        @T public static final int CODE_3004 = 3004;

        @T public static final int CODE_3057 = 3057;

        @T public static final int CODE_3110 = 3110;

        @T public static final int CODE_3163 = 3163;

        @T public static final int CODE_3216 = 3216;

        @T public static final int CODE_3269 = 3269;

        @T public static final int CODE_3322 = 3322;

        @T public static final int CODE_3375 = 3375;

        @T public static final int CODE_3428 = 3428;

        @T public static final int CODE_3481 = 3481;

        @T public static final int CODE_3534 = 3534;

        @T public static final int CODE_3587 = 3587;

        @T public static final int CODE_3640 = 3640;

        @T public static final int CODE_3693 = 3693;

        @T public static final int CODE_3746 = 3746;

        @T public static final int CODE_3799 = 3799;

        @T public static final int CODE_3852 = 3852;

        @T public static final int CODE_3905 = 3905;

        @T public static final int CODE_3958 = 3958;

        @T public static final int CODE_4011 = 4011;

        @T public static final int CODE_4064 = 4064;

        @T public static final int CODE_4117 = 4117;

        @T public static final int CODE_4170 = 4170;

        @T public static final int CODE_4223 = 4223;

        @T public static final int CODE_4276 = 4276;

        /**
         * Row starting at 2900, offset 32; block m gives 3556 + 32 = 3588, the fourteenth member.
         */
        @T public static final int CODE_2900 = 2900;

        @T public static final int CODE_2952 = 2952;

        @T public static final int CODE_3005 = 3005;

        @T public static final int CODE_3058 = 3058;

        @T public static final int CODE_3111 = 3111;

        @T public static final int CODE_3164 = 3164;

        @T public static final int CODE_3217 = 3217;

        @T public static final int CODE_3270 = 3270;

        @T public static final int CODE_3323 = 3323;

        @T public static final int CODE_3376 = 3376;

        @T public static final int CODE_3429 = 3429;

        @T public static final int CODE_3482 = 3482;

        @T public static final int CODE_3535 = 3535;

        @T public static final int CODE_3588 = 3588;

        @T public static final int CODE_3641 = 3641;

        @T public static final int CODE_3694 = 3694;

        @T public static final int CODE_3747 = 3747;

        @T public static final int CODE_3800 = 3800;

        @T public static final int CODE_3853 = 3853;

        @T public static final int CODE_3906 = 3906;

        @T public static final int CODE_3959 = 3959;

        @T public static final int CODE_4012 = 4012;

        @T public static final int CODE_4065 = 4065;

        @T public static final int CODE_4118 = 4118;

        @T public static final int CODE_4171 = 4171;

        @T public static final int CODE_4224 = 4224;

        @T public static final int CODE_4277 = 4277;

        /**
         * Row starting at 2901, offset 33; block p gives 3715 + 33 = 3748, the seventeenth member.
         */
        @T public static final int CODE_2901 = 2901;

        @T public static final int CODE_2953 = 2953;

        @T public static final int CODE_3006 = 3006;

        @T public static final int CODE_3059 = 3059;

        @T public static final int CODE_3112 = 3112;

        @T public static final int CODE_3165 = 3165;

        @T public static final int CODE_3218 = 3218;

        @T public static final int CODE_3271 = 3271;

        @T public static final int CODE_3324 = 3324;

        @T public static final int CODE_3377 = 3377;

        @T public static final int CODE_3430 = 3430;

        @T public static final int CODE_3483 = 3483;

        @T public static final int CODE_3536 = 3536;

        @T public static final int CODE_3589 = 3589;

        @T public static final int CODE_3642 = 3642;

        @T public static final int CODE_3695 = 3695;

        @T public static final int CODE_3748 = 3748;

        @T public static final int CODE_3801 = 3801;

        @T public static final int CODE_3854 = 3854;

        @T public static final int CODE_3907 = 3907;

        @T public static final int CODE_3960 = 3960;

        @T public static final int CODE_4013 = 4013;

        @T public static final int CODE_4066 = 4066;

        @T public static final int CODE_4119 = 4119;

        @T public static final int CODE_4172 = 4172;

        @T public static final int CODE_4225 = 4225;

        @T public static final int CODE_4278 = 4278;

        /**
         * Row starting at 2902, offset 34; block s gives 3874 + 34 = 3908, the twentieth member.
         */
        @T public static final int CODE_2902 = 2902;

        @T public static final int CODE_2954 = 2954;

        @T public static final int CODE_3007 = 3007;

        @T public static final int CODE_3060 = 3060;

        @T public static final int CODE_3113 = 3113;

        @T public static final int CODE_3166 = 3166;

        @T public static final int CODE_3219 = 3219;

        @T public static final int CODE_3272 = 3272;

        @T public static final int CODE_3325 = 3325;

        @T public static final int CODE_3378 = 3378;

        @T public static final int CODE_3431 = 3431;

        @T public static final int CODE_3484 = 3484;

        @T public static final int CODE_3537 = 3537;

        @T public static final int CODE_3590 = 3590;

        @T public static final int CODE_3643 = 3643;

        @T public static final int CODE_3696 = 3696;

        @T public static final int CODE_3749 = 3749;

        @T public static final int CODE_3802 = 3802;

        @T public static final int CODE_3855 = 3855;

        @T public static final int CODE_3908 = 3908;

        @T public static final int CODE_3961 = 3961;

        @T public static final int CODE_4014 = 4014;

        @T public static final int CODE_4067 = 4067;

        @T public static final int CODE_4120 = 4120;

        @T public static final int CODE_4173 = 4173;

        @T public static final int CODE_4226 = 4226;

        @T public static final int CODE_4279 = 4279;

        /**
         * Row starting at 2903, offset 35; block v gives 4033 + 35 = 4068, the twenty-third
         * member.
         */
        @T public static final int CODE_2903 = 2903;

        @T public static final int CODE_2955 = 2955;

        @T public static final int CODE_3008 = 3008;

        @T public static final int CODE_3061 = 3061;

        @T public static final int CODE_3114 = 3114;

        @T public static final int CODE_3167 = 3167;

        @T public static final int CODE_3220 = 3220;

        @T public static final int CODE_3273 = 3273;

        @T public static final int CODE_3326 = 3326;

        @T public static final int CODE_3379 = 3379;

        @T public static final int CODE_3432 = 3432;

        @T public static final int CODE_3485 = 3485;

        @T public static final int CODE_3538 = 3538;

        @T public static final int CODE_3591 = 3591;

        @T public static final int CODE_3644 = 3644;

        @T public static final int CODE_3697 = 3697;

        @T public static final int CODE_3750 = 3750;

        @T public static final int CODE_3803 = 3803;

        @T public static final int CODE_3856 = 3856;

        @T public static final int CODE_3909 = 3909;

        @T public static final int CODE_3962 = 3962;

        @T public static final int CODE_4015 = 4015;

        @T public static final int CODE_4068 = 4068;

        @T public static final int CODE_4121 = 4121;

        @T public static final int CODE_4174 = 4174;

        @T public static final int CODE_4227 = 4227;

        @T public static final int CODE_4280 = 4280;

        /**
         * Row starting at 2904, offset 36; its last member is block z's 4245 + 36 = 4281.
         */
        @T public static final int CODE_2904 = 2904;

        @T public static final int CODE_2956 = 2956;

        @T public static final int CODE_3009 = 3009;

        @T public static final int CODE_3062 = 3062;

        @T public static final int CODE_3115 = 3115;

        @T public static final int CODE_3168 = 3168;

        @T public static final int CODE_3221 = 3221;

        @T public static final int CODE_3274 = 3274;

        @T public static final int CODE_3327 = 3327;

        @T public static final int CODE_3380 = 3380;

        @T public static final int CODE_3433 = 3433;

        @T public static final int CODE_3486 = 3486;

        @T public static final int CODE_3539 = 3539;

        @T public static final int CODE_3592 = 3592;

        @T public static final int CODE_3645 = 3645;

        @T public static final int CODE_3698 = 3698;

        @T public static final int CODE_3751 = 3751;

        @T public static final int CODE_3804 = 3804;

        @T public static final int CODE_3857 = 3857;

        @T public static final int CODE_3910 = 3910;

        @T public static final int CODE_3963 = 3963;

        @T public static final int CODE_4016 = 4016;

        @T public static final int CODE_4069 = 4069;

        @T public static final int CODE_4122 = 4122;

        @T public static final int CODE_4175 = 4175;

        @T public static final int CODE_4228 = 4228;

        @T public static final int CODE_4281 = 4281;

        /**
         * Row starting at 2905, offset 37; block d gives 3079 + 37 = 3116, the fifth member.
         */
        @T public static final int CODE_2905 = 2905;

        @T public static final int CODE_2957 = 2957;

        @T public static final int CODE_3010 = 3010;

        @T public static final int CODE_3063 = 3063;

        @T public static final int CODE_3116 = 3116;

        @T public static final int CODE_3169 = 3169;

        @T public static final int CODE_3222 = 3222;

        @T public static final int CODE_3275 = 3275;

        @T public static final int CODE_3328 = 3328;

        @T public static final int CODE_3381 = 3381;

        @T public static final int CODE_3434 = 3434;

        @T public static final int CODE_3487 = 3487;

        @T public static final int CODE_3540 = 3540;

        @T public static final int CODE_3593 = 3593;

        @T public static final int CODE_3646 = 3646;

        @T public static final int CODE_3699 = 3699;

        @T public static final int CODE_3752 = 3752;

        @T public static final int CODE_3805 = 3805;

        @T public static final int CODE_3858 = 3858;

        @T public static final int CODE_3911 = 3911;

        @T public static final int CODE_3964 = 3964;

        @T public static final int CODE_4017 = 4017;

        @T public static final int CODE_4070 = 4070;

        @T public static final int CODE_4123 = 4123;

        @T public static final int CODE_4176 = 4176;

        @T public static final int CODE_4229 = 4229;

        @T public static final int CODE_4282 = 4282;

        /**
         * Row starting at 2906, offset 38; block f gives 3185 + 38 = 3223, the seventh member.
         */
        @T public static final int CODE_2906 = 2906;

        @T public static final int CODE_2958 = 2958;

        @T public static final int CODE_3011 = 3011;

        @T public static final int CODE_3064 = 3064;

        @T public static final int CODE_3117 = 3117;

        @T public static final int CODE_3170 = 3170;

        @T public static final int CODE_3223 = 3223;

        @T public static final int CODE_3276 = 3276;

        @T public static final int CODE_3329 = 3329;

        @T public static final int CODE_3382 = 3382;

        @T public static final int CODE_3435 = 3435;

        @T public static final int CODE_3488 = 3488;

        @T public static final int CODE_3541 = 3541;

        @T public static final int CODE_3594 = 3594;

        @T public static final int CODE_3647 = 3647;

        @T public static final int CODE_3700 = 3700;

        @T public static final int CODE_3753 = 3753;

        @T public static final int CODE_3806 = 3806;

        @T public static final int CODE_3859 = 3859;

        @T public static final int CODE_3912 = 3912;

        @T public static final int CODE_3965 = 3965;

        @T public static final int CODE_4018 = 4018;

        @T public static final int CODE_4071 = 4071;

        @T public static final int CODE_4124 = 4124;

        @T public static final int CODE_4177 = 4177;

        @T public static final int CODE_4230 = 4230;

        @T public static final int CODE_4283 = 4283;

        /**
         * Row starting at 2907, offset 39; block h gives 3291 + 39 = 3330, the ninth member.
         */
        @T public static final int CODE_2907 = 2907;

        @T public static final int CODE_2959 = 2959;

        @T public static final int CODE_3012 = 3012;

        @T public static final int CODE_3065 = 3065;

        @T public static final int CODE_3118 = 3118;

        @T public static final int CODE_3171 = 3171;

        @T public static final int CODE_3224 = 3224;

        @T public static final int CODE_3277 = 3277;

        @T public static final int CODE_3330 = 3330;

        @T public static final int CODE_3383 = 3383;

        @T public static final int CODE_3436 = 3436;

        @T public static final int CODE_3489 = 3489;

        @T public static final int CODE_3542 = 3542;

        @T public static final int CODE_3595 = 3595;

        @T public static final int CODE_3648 = 3648;

        @T public static final int CODE_3701 = 3701;

        @T public static final int CODE_3754 = 3754;

        @T public static final int CODE_3807 = 3807;

        @T public static final int CODE_3860 = 3860;

        @T public static final int CODE_3913 = 3913;

        @T public static final int CODE_3966 = 3966;

        @T public static final int CODE_4019 = 4019;

        @T public static final int CODE_4072 = 4072;

        @T public static final int CODE_4125 = 4125;

        @T public static final int CODE_4178 = 4178;

        @T public static final int CODE_4231 = 4231;

        @T public static final int CODE_4284 = 4284;

        /**
         * Row starting at 2908, offset 40; block k gives 3450 + 40 = 3490, the twelfth member.
         */
        @T public static final int CODE_2908 = 2908;

        @T public static final int CODE_2960 = 2960;

        @T public static final int CODE_3013 = 3013;

        @T public static final int CODE_3066 = 3066;

        @T public static final int CODE_3119 = 3119;

        @T public static final int CODE_3172 = 3172;

        @T public static final int CODE_3225 = 3225;

        @T public static final int CODE_3278 = 3278;

        @T public static final int CODE_3331 = 3331;

        @T public static final int CODE_3384 = 3384;

        @T public static final int CODE_3437 = 3437;

        @T public static final int CODE_3490 = 3490;

        @T public static final int CODE_3543 = 3543;

        @T public static final int CODE_3596 = 3596;

        @T public static final int CODE_3649 = 3649;

        @T public static final int CODE_3702 = 3702;

        @T public static final int CODE_3755 = 3755;

        @T public static final int CODE_3808 = 3808;

        @T public static final int CODE_3861 = 3861;

        @T public static final int CODE_3914 = 3914;

        @T public static final int CODE_3967 = 3967;

        @T public static final int CODE_4020 = 4020;

        @T public static final int CODE_4073 = 4073;

        @T public static final int CODE_4126 = 4126;

        @T public static final int CODE_4179 = 4179;

        @T public static final int CODE_4232 = 4232;

        @T public static final int CODE_4285 = 4285;

        /**
         * Row starting at 2909, offset 41; block n gives 3609 + 41 = 3650, the fifteenth member.
         */
        @T public static final int CODE_2909 = 2909;

        @T public static final int CODE_2961 = 2961;

        @T public static final int CODE_3014 = 3014;

        @T public static final int CODE_3067 = 3067;

        @T public static final int CODE_3120 = 3120;

        @T public static final int CODE_3173 = 3173;

        @T public static final int CODE_3226 = 3226;

        @T public static final int CODE_3279 = 3279;

        @T public static final int CODE_3332 = 3332;

        @T public static final int CODE_3385 = 3385;

        @T public static final int CODE_3438 = 3438;

        @T public static final int CODE_3491 = 3491;

        @T public static final int CODE_3544 = 3544;

        @T public static final int CODE_3597 = 3597;

        @T public static final int CODE_3650 = 3650;

        @T public static final int CODE_3703 = 3703;

        @T public static final int CODE_3756 = 3756;

        @T public static final int CODE_3809 = 3809;

        @T public static final int CODE_3862 = 3862;

        @T public static final int CODE_3915 = 3915;

        @T public static final int CODE_3968 = 3968;

        @T public static final int CODE_4021 = 4021;

        @T public static final int CODE_4074 = 4074;

        @T public static final int CODE_4127 = 4127;

        @T public static final int CODE_4180 = 4180;

        @T public static final int CODE_4233 = 4233;

        @T public static final int CODE_4286 = 4286;

        /**
         * Row starting at 2910, offset 42; block q gives 3768 + 42 = 3810, the eighteenth member.
         */
        @T public static final int CODE_2910 = 2910;

        @T public static final int CODE_2962 = 2962;

        @T public static final int CODE_3015 = 3015;

        @T public static final int CODE_3068 = 3068;

        @T public static final int CODE_3121 = 3121;

        @T public static final int CODE_3174 = 3174;

        @T public static final int CODE_3227 = 3227;

        @T public static final int CODE_3280 = 3280;

        @T public static final int CODE_3333 = 3333;

        @T public static final int CODE_3386 = 3386;

        @T public static final int CODE_3439 = 3439;

        @T public static final int CODE_3492 = 3492;

        @T public static final int CODE_3545 = 3545;

        @T public static final int CODE_3598 = 3598;

        @T public static final int CODE_3651 = 3651;

        @T public static final int CODE_3704 = 3704;

        @T public static final int CODE_3757 = 3757;

        @T public static final int CODE_3810 = 3810;

        @T public static final int CODE_3863 = 3863;

        @T public static final int CODE_3916 = 3916;

        @T public static final int CODE_3969 = 3969;

        @T public static final int CODE_4022 = 4022;

        @T public static final int CODE_4075 = 4075;

        @T public static final int CODE_4128 = 4128;

        @T public static final int CODE_4181 = 4181;

        @T public static final int CODE_4234 = 4234;

        @T public static final int CODE_4287 = 4287;

        /**
         * Row starting at 2911, offset 43; block t gives 3927 + 43 = 3970, the twenty-first
         * member, and the row still runs to 4288.
         */
        @T public static final int CODE_2911 = 2911;

        @T public static final int CODE_2963 = 2963;

        @T public static final int CODE_3016 = 3016;

        @T public static final int CODE_3069 = 3069;

        @T public static final int CODE_3122 = 3122;

        @T public static final int CODE_3175 = 3175;

        @T public static final int CODE_3228 = 3228;

        @T public static final int CODE_3281 = 3281;

        @T public static final int CODE_3334 = 3334;

        @T public static final int CODE_3387 = 3387;

        @T public static final int CODE_3440 = 3440;

        @T public static final int CODE_3493 = 3493;

        @T public static final int CODE_3546 = 3546;

        @T public static final int CODE_3599 = 3599;

        @T public static final int CODE_3652 = 3652;

        @T public static final int CODE_3705 = 3705;

        @T public static final int CODE_3758 = 3758;

        @T public static final int CODE_3811 = 3811;

        @T public static final int CODE_3864 = 3864;

        @T public static final int CODE_3917 = 3917;

        @T public static final int CODE_3970 = 3970;

        @T public static final int CODE_4023 = 4023;

        @T public static final int CODE_4076 = 4076;

        @T public static final int CODE_4129 = 4129;

        @T public static final int CODE_4182 = 4182;

        @T public static final int CODE_4235 = 4235;

        @T public static final int CODE_4288 = 4288;

        /**
         * Last CODE_ row, offset 44: it starts at 2912 and holds 24 values, ending at 4130 = 2964
         * + 22 × 53, which is block w's 4086 + 44.
         */
        @T public static final int CODE_2912 = 2912;

        @T public static final int CODE_2964 = 2964;

        @T public static final int CODE_3017 = 3017;

        @T public static final int CODE_3070 = 3070;

        @T public static final int CODE_3123 = 3123;

        @T public static final int CODE_3176 = 3176;

        @T public static final int CODE_3229 = 3229;

        @T public static final int CODE_3282 = 3282;

        @T public static final int CODE_3335 = 3335;

        @T public static final int CODE_3388 = 3388;

        @T public static final int CODE_3441 = 3441;

        @T public static final int CODE_3494 = 3494;

        @T public static final int CODE_3547 = 3547;

        @T public static final int CODE_3600 = 3600;

        @T public static final int CODE_3653 = 3653;

        @T public static final int CODE_3706 = 3706;

        @T public static final int CODE_3759 = 3759;

        @T public static final int CODE_3812 = 3812;

        @T public static final int CODE_3865 = 3865;

        @T public static final int CODE_3918 = 3918;

        @T public static final int CODE_3971 = 3971;

        @T public static final int CODE_4024 = 4024;

        @T public static final int CODE_4077 = 4077;

        /**
         * 4130 is the last CODE_ value. The next three steps of 53, 4183, 4236 and 4289, belong to
         * valueIdSx, valueIdSy and valueIdSz below, each at offset 44 of blocks x, y and z.
         */
        @T public static final int CODE_4130 = 4130;

        /**
         * From here the names follow a letter scheme over blocks of consecutive values: a
         * lowercase suffix picks the block and the capital letter the offset inside it, with A–L
         * at 0–11, M–S at 12–18, T–Z at 45–51 and the underscore form at 52. With no suffix the
         * block starts at valueIdA = 2868, so valueIdM = 2868 + 12 = 2880, the same number as
         * CODE_2880.
         */
        @T
        public static final int valueIdM = 2880;

        /**
         * valueIdT = 2868 + 45 = 2913, shared with CODE_2913 and valueIdT2.
         */
        @T
        public static final int valueIdT = 2913;

        /**
         * U through Z continue one apart, 2914 to 2919, offsets 46 to 51; the unsuffixed block has
         * no underscore member, so it spans 52 values and block a starts at 2868 + 52 = 2920.
         */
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
         * valueIdA = 2868 is the lowest value in Codes; B through L follow one apart up to
         * valueIdL = 2879 at offset 11.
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
         * Block a starts at valueIdAa = 2920 (declared just below), so Ta = 2920 + 45 = 2965 and
         * _a = 2920 + 52 = 2972; block b starts at 2973, one past _a, so from here each block is
         * 53 wide.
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

        /**
         * The underscore form sits at offset 52, the top of its block: _a = 2972 and Ab = 2973
         * follow one another.
         */
        @T
        public static final int valueId_a = 2972;

        /**
         * Aa through La run 2920 to 2931, offsets 0 to 11 of block a; CODE_2946 at offset 26 of
         * this block heads the second grid column.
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
         * Block b: Ab = 2973, so Tb = 2973 + 45 = 3018 and _b = 2973 + 52 = 3025.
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
         * Ab through Lb run 2973 to 2984; 2973 − 2920 = 53, the width every block from a onward
         * keeps.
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

        /**
         * Block c: Ac = 3026, so Tc = 3071 and _c = 3078.
         */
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

        /**
         * Ac through Lc run 3026 to 3037; Lc at offset 11 is the last block whose L member is
         * declared beside its A–K members.
         */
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

        /**
         * Block d: Ad = 3079, so Td = 3124 and _d = 3131.
         */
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

        /**
         * Kd = 3079 + 10 = 3089. From block d through block z the L member (offset 11) is declared
         * further down in the run of L fields, starting with valueIdLd = 3090.
         */
        @T
        public static final int valueIdKd = 3089;

        /**
         * Block e: Ae = 3132, so Te = 3177 and _e = 3184.
         */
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

        /**
         * Block f: Af = 3185, so Tf = 3230 and _f = 3237.
         */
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

        /**
         * Block g: Ag = 3238, so Tg = 3283 and _g = 3290.
         */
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

        /**
         * Block h: Ah = 3291, so Th = 3336 and _h = 3343.
         */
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

        /**
         * Block i: Ai = 3344, so Ti = 3389 and _i = 3396.
         */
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

        /**
         * Block j: Aj = 3397, so Tj = 3442 and _j = 3449.
         */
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

        /**
         * Block k: Ak = 3450, so Tk = 3495 and _k = 3502.
         */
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

        /**
         * Block l: Al = 3503, so Tl = 3548 and _l = 3555.
         */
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

        /**
         * Block m: Am = 3556, so Tm = 3601 and _m = 3608.
         */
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

        /**
         * Block n: An = 3609, so Tn = 3654 and _n = 3661.
         */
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

        /**
         * Block o: Ao = 3662, so To = 3707 and _o = 3714.
         */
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

        /**
         * Block p: Ap = 3715, so Tp = 3760 and _p = 3767.
         */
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

        /**
         * Block q: Aq = 3768, so Tq = 3813 and _q = 3820.
         */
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

        /**
         * Block r: Ar = 3821, so Tr = 3866 and _r = 3873.
         */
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

        /**
         * Block s: As = 3874, so Ts = 3919 and _s = 3926.
         */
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

        /**
         * Block t: At = 3927, so Tt = 3972 and _t = 3979.
         */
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

        /**
         * Block u: Au = 3980, so Tu = 4025 and _u = 4032.
         */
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

        /**
         * Block v: Av = 4033, so Tv = 4078 and _v = 4085.
         */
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

        /**
         * Block w: Aw = 4086, so Tw = 4131 and _w = 4138; Tw is one past CODE_4130 at offset 44 of
         * this block.
         */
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

        /**
         * Block x: Ax = 4139, so Tx = 4184 and _x = 4191.
         */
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
         * Unlike Sa through Sw, which sit at offset 18 of their blocks (Sa = 2920 + 18 = 2938), Sx
         * sits at offset 44: 4139 + 44 = 4183, which is also CODE_4130 + 53.
         */
        @T
        public static final int valueIdSx = 4183;

        /**
         * Block y: Ay = 4192, so Ty = 4237 and _y = 4244.
         */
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

        /**
         * Sy = 4192 + 44 = 4236, again offset 44 and one below Ty = 4237.
         */
        @T
        public static final int valueIdSy = 4236;

        /**
         * Block z: Az = 4245, so Tz = 4290 and _z = 4297.
         */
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

        /**
         * Sz = 4245 + 44 = 4289, offset 44 and one below Tz = 4290.
         */
        @T
        public static final int valueIdSz = 4289;

        /**
         * Capital-suffixed block starting at 4298 = 4245 + 53, one past _z = 4297. Its members run
         * one apart with no break between S and T: AA = 4298, LA = 4309, MA = 4310, SA = 4316, TA
         * = 4317 and ZA = 4323.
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

        @T
        public static final int valueIdLA = 4309;

        /**
         * valueIdT2 repeats valueIdT = 2913, so either name yields the same number.
         */
        @T
        public static final int valueIdT2 = 2913;

        /**
         * Run of L members at offset 11, one per block: Ld = 3079 + 11 = 3090, each next one 53
         * higher, up to Lz = 4245 + 11 = 4256.
         */
        @T
        public static final int valueIdLd = 3090;

        @T
        public static final int valueIdLe = 3143;

        @T
        public static final int valueIdLf = 3196;

        @T
        public static final int valueIdLg = 3249;

        @T
        public static final int valueIdLh = 3302;

        @T
        public static final int valueIdLi = 3355;

        @T
        public static final int valueIdLj = 3408;

        @T
        public static final int valueIdLk = 3461;

        @T
        public static final int valueIdLl = 3514;

        @T
        public static final int valueIdLm = 3567;

        @T
        public static final int valueIdLn = 3620;

        @T
        public static final int valueIdLo = 3673;

        @T
        public static final int valueIdLp = 3726;

        @T
        public static final int valueIdLq = 3779;

        @T
        public static final int valueIdLr = 3832;

        @T
        public static final int valueIdLs = 3885;

        @T
        public static final int valueIdLt = 3938;

        @T
        public static final int valueIdLu = 3991;

        @T
        public static final int valueIdLv = 4044;

        @T
        public static final int valueIdLw = 4097;

        @T
        public static final int valueIdLx = 4150;

        @T
        public static final int valueIdLy = 4203;

        @T
        public static final int valueIdLz = 4256;

        /**
         * MA = 4298 + 12 = 4310, the M member of the capital-suffixed block.
         */
        @T
        public static final int valueIdMA = 4310;

        /**
         * Run of M members at offset 12: Ma = 2920 + 12 = 2932, Mb = 2985, and so on by 53 to Mz =
         * 4257.
         */
        @T
        public static final int valueIdMa = 2932;

        @T
        public static final int valueIdMb = 2985;

        @T
        public static final int valueIdMc = 3038;

        @T
        public static final int valueIdMd = 3091;

        @T
        public static final int valueIdMe = 3144;

        @T
        public static final int valueIdMf = 3197;

        @T
        public static final int valueIdMg = 3250;

        @T
        public static final int valueIdMh = 3303;

        @T
        public static final int valueIdMi = 3356;

        @T
        public static final int valueIdMj = 3409;

        @T
        public static final int valueIdMk = 3462;

        @T
        public static final int valueIdMl = 3515;

        @T
        public static final int valueIdMm = 3568;

        @T
        public static final int valueIdMn = 3621;

        @T
        public static final int valueIdMo = 3674;

        @T
        public static final int valueIdMp = 3727;

        @T
        public static final int valueIdMq = 3780;

        @T
        public static final int valueIdMr = 3833;

        @T
        public static final int valueIdMs = 3886;

        @T
        public static final int valueIdMt = 3939;

        @T
        public static final int valueIdMu = 3992;

        @T
        public static final int valueIdMv = 4045;

        @T
        public static final int valueIdMw = 4098;

        @T
        public static final int valueIdMx = 4151;

        @T
        public static final int valueIdMy = 4204;

        @T
        public static final int valueIdMz = 4257;

        /**
         * valueIdN = 2868 + 13 = 2881, the N member of the unsuffixed block; NA = 4311 and the
         * Na–Nz run at offset 13 follow.
         */
        @T
        public static final int valueIdN = 2881;

        @T
        public static final int valueIdNA = 4311;

        /**
         * Na = 2920 + 13 = 2933; each later N member adds 53, ending at Nz = 4245 + 13 = 4258.
         */
        @T
        public static final int valueIdNa = 2933;

        @T
        public static final int valueIdNb = 2986;

        @T
        public static final int valueIdNc = 3039;

        @T
        public static final int valueIdNd = 3092;

        @T
        public static final int valueIdNe = 3145;

        @T
        public static final int valueIdNf = 3198;

        @T
        public static final int valueIdNg = 3251;

        @T
        public static final int valueIdNh = 3304;

        @T
        public static final int valueIdNi = 3357;

        @T
        public static final int valueIdNj = 3410;

        @T
        public static final int valueIdNk = 3463;

        @T
        public static final int valueIdNl = 3516;

        @T
        public static final int valueIdNm = 3569;

        @T
        public static final int valueIdNn = 3622;

        @T
        public static final int valueIdNo = 3675;

        @T
        public static final int valueIdNp = 3728;

        @T
        public static final int valueIdNq = 3781;

        @T
        public static final int valueIdNr = 3834;

        @T
        public static final int valueIdNs = 3887;

        @T
        public static final int valueIdNt = 3940;

        @T
        public static final int valueIdNu = 3993;

        @T
        public static final int valueIdNv = 4046;

        @T
        public static final int valueIdNw = 4099;

        @T
        public static final int valueIdNx = 4152;

        @T
        public static final int valueIdNy = 4205;

        @T
        public static final int valueIdNz = 4258;

        /**
         * valueIdO = 2868 + 14 = 2882; OA = 4312 and Oa = 2934 through Oz = 4259 sit at offset 14
         * of their blocks.
         */
        @T
        public static final int valueIdO = 2882;

        @T
        public static final int valueIdOA = 4312;

        @T
        public static final int valueIdOa = 2934;

        @T
        public static final int valueIdOb = 2987;

        @T
        public static final int valueIdOc = 3040;

        @T
        public static final int valueIdOd = 3093;

        @T
        public static final int valueIdOe = 3146;

        @T
        public static final int valueIdOf = 3199;

        @T
        public static final int valueIdOg = 3252;

        @T
        public static final int valueIdOh = 3305;

        @T
        public static final int valueIdOi = 3358;

        @T
        public static final int valueIdOj = 3411;

        @T
        public static final int valueIdOk = 3464;

        @T
        public static final int valueIdOl = 3517;

        @T
        public static final int valueIdOm = 3570;

        @T
        public static final int valueIdOn = 3623;

        @T
        public static final int valueIdOo = 3676;

        @T
        public static final int valueIdOp = 3729;

        @T
        public static final int valueIdOq = 3782;

        @T
        public static final int valueIdOr = 3835;

        @T
        public static final int valueIdOs = 3888;

        @T
        public static final int valueIdOt = 3941;

        @T
        public static final int valueIdOu = 3994;

        @T
        public static final int valueIdOv = 4047;

        @T
        public static final int valueIdOw = 4100;

        @T
        public static final int valueIdOx = 4153;

        @T
        public static final int valueIdOy = 4206;

        @T
        public static final int valueIdOz = 4259;

        /**
         * valueIdP = 2868 + 15 = 2883; the P run at offset 15 goes from Pa = 2935 to Pz = 4260.
         */
        @T
        public static final int valueIdP = 2883;

        @T
        public static final int valueIdPA = 4313;

        @T
        public static final int valueIdPa = 2935;

        @T
        public static final int valueIdPb = 2988;

        @T
        public static final int valueIdPc = 3041;

        @T
        public static final int valueIdPd = 3094;

        @T
        public static final int valueIdPe = 3147;

        @T
        public static final int valueIdPf = 3200;

        @T
        public static final int valueIdPg = 3253;

        @T
        public static final int valueIdPh = 3306;

        @T
        public static final int valueIdPi = 3359;

        @T
        public static final int valueIdPj = 3412;

        @T
        public static final int valueIdPk = 3465;

        @T
        public static final int valueIdPl = 3518;

        @T
        public static final int valueIdPm = 3571;

        @T
        public static final int valueIdPn = 3624;

        @T
        public static final int valueIdPo = 3677;

        @T
        public static final int valueIdPp = 3730;

        @T
        public static final int valueIdPq = 3783;

        @T
        public static final int valueIdPr = 3836;

        @T
        public static final int valueIdPs = 3889;

        @T
        public static final int valueIdPt = 3942;

        @T
        public static final int valueIdPu = 3995;

        @T
        public static final int valueIdPv = 4048;

        @T
        public static final int valueIdPw = 4101;

        @T
        public static final int valueIdPx = 4154;

        @T
        public static final int valueIdPy = 4207;

        @T
        public static final int valueIdPz = 4260;

        /**
         * valueIdQ = 2868 + 16 = 2884; the Q run at offset 16 goes from Qa = 2936 to Qz = 4261.
         */
        @T
        public static final int valueIdQ = 2884;

        @T
        public static final int valueIdQA = 4314;

        @T
        public static final int valueIdQa = 2936;

        @T
        public static final int valueIdQb = 2989;

        @T
        public static final int valueIdQc = 3042;

        @T
        public static final int valueIdQd = 3095;

        @T
        public static final int valueIdQe = 3148;

        @T
        public static final int valueIdQf = 3201;

        @T
        public static final int valueIdQg = 3254;

        @T
        public static final int valueIdQh = 3307;

        @T
        public static final int valueIdQi = 3360;

        @T
        public static final int valueIdQj = 3413;

        @T
        public static final int valueIdQk = 3466;

        @T
        public static final int valueIdQl = 3519;

        @T
        public static final int valueIdQm = 3572;

        @T
        public static final int valueIdQn = 3625;

        @T
        public static final int valueIdQo = 3678;

        @T
        public static final int valueIdQp = 3731;

        @T
        public static final int valueIdQq = 3784;

        @T
        public static final int valueIdQr = 3837;

        @T
        public static final int valueIdQs = 3890;

        @T
        public static final int valueIdQt = 3943;

        @T
        public static final int valueIdQu = 3996;

        @T
        public static final int valueIdQv = 4049;

        @T
        public static final int valueIdQw = 4102;

        @T
        public static final int valueIdQx = 4155;

        @T
        public static final int valueIdQy = 4208;

        @T
        public static final int valueIdQz = 4261;

        /**
         * valueIdR = 2868 + 17 = 2885; the R run at offset 17 goes from Ra = 2937 to Rz = 4262.
         */
        @T
        public static final int valueIdR = 2885;

        @T
        public static final int valueIdRA = 4315;

        @T
        public static final int valueIdRa = 2937;

        @T
        public static final int valueIdRb = 2990;

        @T
        public static final int valueIdRc = 3043;

        @T
        public static final int valueIdRd = 3096;

        @T
        public static final int valueIdRe = 3149;

        @T
        public static final int valueIdRf = 3202;

        @T
        public static final int valueIdRg = 3255;

        @T
        public static final int valueIdRh = 3308;

        @T
        public static final int valueIdRi = 3361;

        @T
        public static final int valueIdRj = 3414;

        @T
        public static final int valueIdRk = 3467;

        @T
        public static final int valueIdRl = 3520;

        @T
        public static final int valueIdRm = 3573;

        @T
        public static final int valueIdRn = 3626;

        @T
        public static final int valueIdRo = 3679;

        @T
        public static final int valueIdRp = 3732;

        @T
        public static final int valueIdRq = 3785;

        @T
        public static final int valueIdRr = 3838;

        @T
        public static final int valueIdRs = 3891;

        @T
        public static final int valueIdRt = 3944;

        @T
        public static final int valueIdRu = 3997;

        @T
        public static final int valueIdRv = 4050;

        @T
        public static final int valueIdRw = 4103;

        @T
        public static final int valueIdRx = 4156;

        @T
        public static final int valueIdRy = 4209;

        @T
        public static final int valueIdRz = 4262;

        /**
         * valueIdS = 2868 + 18 = 2886; SA = 4316 follows, then the S run at offset 18 from Sa =
         * 2938 to Sw = 4086 + 18 = 4104.
         */
        @T
        public static final int valueIdS = 2886;

        @T
        public static final int valueIdSA = 4316;

        @T
        public static final int valueIdSa = 2938;

        @T
        public static final int valueIdSb = 2991;

        @T
        public static final int valueIdSc = 3044;

        @T
        public static final int valueIdSd = 3097;

        @T
        public static final int valueIdSe = 3150;

        @T
        public static final int valueIdSf = 3203;

        @T
        public static final int valueIdSg = 3256;

        @T
        public static final int valueIdSh = 3309;

        @T
        public static final int valueIdSi = 3362;

        @T
        public static final int valueIdSj = 3415;

        @T
        public static final int valueIdSk = 3468;

        @T
        public static final int valueIdSl = 3521;

        @T
        public static final int valueIdSm = 3574;

        @T
        public static final int valueIdSn = 3627;

        @T
        public static final int valueIdSo = 3680;

        @T
        public static final int valueIdSp = 3733;

        @T
        public static final int valueIdSq = 3786;

        @T
        public static final int valueIdSr = 3839;

        @T
        public static final int valueIdSs = 3892;

        @T
        public static final int valueIdSt = 3945;

        @T
        public static final int valueIdSu = 3998;

        @T
        public static final int valueIdSv = 4051;

        @T
        public static final int valueIdSw = 4104;

        /**
         * TA through ZA, 4317 to 4323, are the highest values in Codes and continue SA = 4316 with
         * no break.
         */
        @T
        public static final int valueIdTA = 4317;

        @T
        public static final int valueIdUA = 4318;

        @T
        public static final int valueIdVA = 4319;

        @T
        public static final int valueIdWA = 4320;

        @T
        public static final int valueIdXA = 4321;

        @T
        public static final int valueIdYA = 4322;

        @T
        public static final int valueIdZA = 4323;
    }

    /**
     * HighIds holds 2166 to 2867 and every field carries the annotation S. Some numbers appear
     * under more than one name: 2210 as styleIdS, resId2210 and id2210; 2177 as resId2177 and
     * id2177; 2167 as resId2167 and id2167. Its fields fall into three groups: letter-named
     * styleId fields, resourceId and resId fields named by value, and a closing id group; rows
     * again step once by 52 and then by 53.
     */
    public static final class HighIds {
        /**
         * styleIdS = styleIdA + 18 = 2192 + 18 = 2210, the same number as resId2210 and id2210.
         */
        @S
        public static final int styleIdS = 2210;

        /**
         * 2177 + 52 = 2229, the head of the row declared near resourceId2229, which then climbs by
         * 53; the same number is also declared as id2177.
         */
        @S
        public static final int resId2177 = 2177;

        /**
         * Column heads of the letter scheme: styleIdA = 2192, styleIdAa = 2244 (+52), styleIdAb =
         * 2297 (+53) and on by 53 to styleIdAl = 2827, thirteen values. Each later capital letter
         * adds its position in the alphabet, counting A as 0, to every head.
         */
        @S
        public static final int styleIdA = 2192;

        @S
        public static final int styleIdAa = 2244;

        @S
        public static final int styleIdAb = 2297;

        @S
        public static final int styleIdAc = 2350;

        @S
        public static final int styleIdAd = 2403;

        @S
        public static final int styleIdAe = 2456;

        @S
        public static final int styleIdAf = 2509;

        @S
        public static final int styleIdAg = 2562;

        @S
        public static final int styleIdAh = 2615;

        @S
        public static final int styleIdAi = 2668;

        @S
        public static final int styleIdAj = 2721;

        @S
        public static final int styleIdAk = 2774;

        @S
        public static final int styleIdAl = 2827;

        /**
         * B adds 1 to each head: styleIdB = 2193, styleIdBa = 2245, up to styleIdBl = 2827 + 1 =
         * 2828.
         */
        @S
        public static final int styleIdB = 2193;

        @S
        public static final int styleIdBa = 2245;

        @S
        public static final int styleIdBb = 2298;

        @S
        public static final int styleIdBc = 2351;

        @S
        public static final int styleIdBd = 2404;

        @S
        public static final int styleIdBe = 2457;

        @S
        public static final int styleIdBf = 2510;

        @S
        public static final int styleIdBg = 2563;

        @S
        public static final int styleIdBh = 2616;

        @S
        public static final int styleIdBi = 2669;

        @S
        public static final int styleIdBj = 2722;

        @S
        public static final int styleIdBk = 2775;

        @S
        public static final int styleIdBl = 2828;

        /**
         * C adds 2: styleIdCf = 2509 + 2 = 2511, and styleIdCl = 2829.
         */
        @S
        public static final int styleIdC = 2194;

        @S
        public static final int styleIdCa = 2246;

        @S
        public static final int styleIdCb = 2299;

        @S
        public static final int styleIdCc = 2352;

        @S
        public static final int styleIdCd = 2405;

        @S
        public static final int styleIdCe = 2458;

        @S
        public static final int styleIdCf = 2511;

        @S
        public static final int styleIdCg = 2564;

        @S
        public static final int styleIdCh = 2617;

        @S
        public static final int styleIdCi = 2670;

        @S
        public static final int styleIdCj = 2723;

        @S
        public static final int styleIdCk = 2776;

        @S
        public static final int styleIdCl = 2829;

        /**
         * D adds 3: styleIdDk = 2774 + 3 = 2777.
         */
        @S
        public static final int styleIdD = 2195;

        @S
        public static final int styleIdDa = 2247;

        @S
        public static final int styleIdDb = 2300;

        @S
        public static final int styleIdDc = 2353;

        @S
        public static final int styleIdDd = 2406;

        @S
        public static final int styleIdDe = 2459;

        @S
        public static final int styleIdDf = 2512;

        @S
        public static final int styleIdDg = 2565;

        @S
        public static final int styleIdDh = 2618;

        @S
        public static final int styleIdDi = 2671;

        @S
        public static final int styleIdDj = 2724;

        @S
        public static final int styleIdDk = 2777;

        @S
        public static final int styleIdDl = 2830;

        /**
         * E adds 4: styleIdEc = 2350 + 4 = 2354.
         */
        @S
        public static final int styleIdE = 2196;

        @S
        public static final int styleIdEa = 2248;

        @S
        public static final int styleIdEb = 2301;

        @S
        public static final int styleIdEc = 2354;

        @S
        public static final int styleIdEd = 2407;

        @S
        public static final int styleIdEe = 2460;

        @S
        public static final int styleIdEf = 2513;

        @S
        public static final int styleIdEg = 2566;

        @S
        public static final int styleIdEh = 2619;

        @S
        public static final int styleIdEi = 2672;

        @S
        public static final int styleIdEj = 2725;

        @S
        public static final int styleIdEk = 2778;

        @S
        public static final int styleIdEl = 2831;

        /**
         * F adds 5: styleIdFh = 2615 + 5 = 2620.
         */
        @S
        public static final int styleIdF = 2197;

        @S
        public static final int styleIdFa = 2249;

        @S
        public static final int styleIdFb = 2302;

        @S
        public static final int styleIdFc = 2355;

        @S
        public static final int styleIdFd = 2408;

        @S
        public static final int styleIdFe = 2461;

        @S
        public static final int styleIdFf = 2514;

        @S
        public static final int styleIdFg = 2567;

        @S
        public static final int styleIdFh = 2620;

        @S
        public static final int styleIdFi = 2673;

        @S
        public static final int styleIdFj = 2726;

        @S
        public static final int styleIdFk = 2779;

        @S
        public static final int styleIdFl = 2832;

        /**
         * G adds 6: styleIdGd = 2403 + 6 = 2409.
         */
        @S
        public static final int styleIdG = 2198;

        @S
        public static final int styleIdGa = 2250;

        @S
        public static final int styleIdGb = 2303;

        @S
        public static final int styleIdGc = 2356;

        @S
        public static final int styleIdGd = 2409;

        @S
        public static final int styleIdGe = 2462;

        @S
        public static final int styleIdGf = 2515;

        @S
        public static final int styleIdGg = 2568;

        @S
        public static final int styleIdGh = 2621;

        @S
        public static final int styleIdGi = 2674;

        @S
        public static final int styleIdGj = 2727;

        @S
        public static final int styleIdGk = 2780;

        @S
        public static final int styleIdGl = 2833;

        /**
         * H adds 7: styleIdHj = 2721 + 7 = 2728.
         */
        @S
        public static final int styleIdH = 2199;

        @S
        public static final int styleIdHa = 2251;

        @S
        public static final int styleIdHb = 2304;

        @S
        public static final int styleIdHc = 2357;

        @S
        public static final int styleIdHd = 2410;

        @S
        public static final int styleIdHe = 2463;

        @S
        public static final int styleIdHf = 2516;

        @S
        public static final int styleIdHg = 2569;

        @S
        public static final int styleIdHh = 2622;

        @S
        public static final int styleIdHi = 2675;

        @S
        public static final int styleIdHj = 2728;

        @S
        public static final int styleIdHk = 2781;

        @S
        public static final int styleIdHl = 2834;

        @S
        public static final int styleIdI = 2200;

        @S
        public static final int styleIdIa = 2252;

        @S
        public static final int styleIdIb = 2305;

        @S
        public static final int styleIdIc = 2358;

        @S
        public static final int styleIdId = 2411;

        @S
        public static final int styleIdIe = 2464;

        @S
        public static final int styleIdIf = 2517;

        @S
        public static final int styleIdIg = 2570;

        @S
        public static final int styleIdIh = 2623;

        @S
        public static final int resourceId2676 =2676;

        @S
        public static final int resourceId2729 =2729;

        @S
        public static final int resourceId2782 =2782;

        @S
        public static final int resourceId2835 =2835;

        /**
         * Row at offset 9 from the heads: 2192 + 9 = 2201, then 2253 (+52), then 2306 (+53) and on
         * to 2836 = 2827 + 9, thirteen values.
         */
        @S
        public static final int resourceId2201 =2201;

        @S
        public static final int resourceId2253 =2253;

        @S
        public static final int resourceId2306 =2306;

        @S
        public static final int resourceId2359 =2359;

        @S
        public static final int resourceId2412 =2412;

        @S
        public static final int resourceId2465 =2465;

        @S
        public static final int resourceId2518 =2518;

        @S
        public static final int resourceId2571 =2571;

        @S
        public static final int resourceId2624 =2624;

        @S
        public static final int resourceId2677 =2677;

        @S
        public static final int resourceId2730 =2730;

        @S
        public static final int resourceId2783 =2783;

        @S
        public static final int resourceId2836 =2836;

        /**
         * Offset 10: 2202 up to 2837, thirteen values.
         */
        @S
        public static final int resourceId2202 =2202;

        @S
        public static final int resourceId2254 =2254;

        @S
        public static final int resourceId2307 =2307;

        @S
        public static final int resourceId2360 =2360;

        @S
        public static final int resourceId2413 =2413;

        @S
        public static final int resourceId2466 =2466;

        @S
        public static final int resourceId2519 =2519;

        @S
        public static final int resourceId2572 =2572;

        @S
        public static final int resourceId2625 =2625;

        @S
        public static final int resourceId2678 =2678;

        @S
        public static final int resourceId2731 =2731;

        @S
        public static final int resourceId2784 =2784;

        @S
        public static final int resourceId2837 =2837;

        /**
         * Offset 11: 2203 up to 2838.
         */
        @S
        public static final int resourceId2203 =2203;

        @S
        public static final int resourceId2255 =2255;

        @S
        public static final int resourceId2308 =2308;

        @S
        public static final int resourceId2361 =2361;

        @S
        public static final int resourceId2414 =2414;

        @S
        public static final int resourceId2467 =2467;

        @S
        public static final int resourceId2520 =2520;

        @S
        public static final int resourceId2573 =2573;

        @S
        public static final int resourceId2626 =2626;

        @S
        public static final int resourceId2679 =2679;

        @S
        public static final int resourceId2732 =2732;

        @S
        public static final int resourceId2785 =2785;

        @S
        public static final int resourceId2838 =2838;

        /**
         * Offset 12: 2204 up to 2839.
         */
        @S
        public static final int resourceId2204 =2204;

        @S
        public static final int resourceId2256 =2256;

        @S
        public static final int resourceId2309 =2309;

        @S
        public static final int resourceId2362 =2362;

        @S
        public static final int resourceId2415 =2415;

        @S
        public static final int resourceId2468 =2468;

        @S
        public static final int resourceId2521 =2521;

        @S
        public static final int resourceId2574 =2574;

        @S
        public static final int resourceId2627 =2627;

        @S
        public static final int resourceId2680 =2680;

        @S
        public static final int resourceId2733 =2733;

        @S
        public static final int resourceId2786 =2786;

        @S
        public static final int resourceId2839 =2839;

        /**
         * Offset 13: 2205 up to 2840.
         */
        @S
        public static final int resourceId2205 =2205;

        @S
        public static final int resourceId2257 =2257;

        @S
        public static final int resourceId2310 =2310;

        @S
        public static final int resourceId2363 =2363;

        @S
        public static final int resourceId2416 =2416;

        @S
        public static final int resourceId2469 =2469;

        @S
        public static final int resourceId2522 =2522;

        @S
        public static final int resourceId2575 =2575;

        @S
        public static final int resourceId2628 =2628;

        @S
        public static final int resourceId2681 =2681;

        @S
        public static final int resourceId2734 =2734;

        @S
        public static final int resourceId2787 =2787;

        @S
        public static final int resourceId2840 =2840;

        /**
         * Offset 14: 2206 up to 2841.
         */
        @S
        public static final int resourceId2206 =2206;

        @S
        public static final int resourceId2258 =2258;

        @S
        public static final int resourceId2311 =2311;

        @S
        public static final int resourceId2364 =2364;

        @S
        public static final int resourceId2417 =2417;

        @S
        public static final int resourceId2470 =2470;

        @S
        public static final int resourceId2523 =2523;

        @S
        public static final int resourceId2576 =2576;

        @S
        public static final int resourceId2629 =2629;

        @S
        public static final int resourceId2682 =2682;

        @S
        public static final int resourceId2735 =2735;

        @S
        public static final int resourceId2788 =2788;

        @S
        public static final int resourceId2841 =2841;

        /**
         * Offset 15: 2207 up to 2842.
         */
        @S
        public static final int resourceId2207 =2207;

        @S
        public static final int resourceId2259 =2259;

        @S
        public static final int resourceId2312 =2312;

        @S
        public static final int resourceId2365 =2365;

        @S
        public static final int resourceId2418 =2418;

        @S
        public static final int resourceId2471 =2471;

        @S
        public static final int resourceId2524 =2524;

        @S
        public static final int resourceId2577 =2577;

        @S
        public static final int resourceId2630 =2630;

        @S
        public static final int resourceId2683 =2683;

        @S
        public static final int resourceId2736 =2736;

        @S
        public static final int resourceId2789 =2789;

        @S
        public static final int resourceId2842 =2842;

        /**
         * Offset 16: 2208 up to 2843.
         */
        @S
        public static final int resourceId2208 =2208;

        @S
        public static final int resourceId2260 =2260;

        @S
        public static final int resourceId2313 =2313;

        @S
        public static final int resourceId2366 =2366;

        @S
        public static final int resourceId2419 =2419;

        @S
        public static final int resourceId2472 =2472;

        @S
        public static final int resourceId2525 =2525;

        @S
        public static final int resourceId2578 =2578;

        @S
        public static final int resourceId2631 =2631;

        @S
        public static final int resourceId2684 =2684;

        @S
        public static final int resourceId2737 =2737;

        @S
        public static final int resourceId2790 =2790;

        @S
        public static final int resourceId2843 =2843;

        /**
         * Offset 17: 2209 up to 2844.
         */
        @S
        public static final int resourceId2209 =2209;

        @S
        public static final int resourceId2261 =2261;

        @S
        public static final int resourceId2314 =2314;

        @S
        public static final int resourceId2367 =2367;

        @S
        public static final int resourceId2420 =2420;

        @S
        public static final int resourceId2473 =2473;

        @S
        public static final int resourceId2526 =2526;

        @S
        public static final int resourceId2579 =2579;

        @S
        public static final int resourceId2632 =2632;

        @S
        public static final int resourceId2685 =2685;

        @S
        public static final int resourceId2738 =2738;

        @S
        public static final int resourceId2791 =2791;

        @S
        public static final int resourceId2844 =2844;

        /**
         * Offset 18: the head 2210 is the number already held by styleIdS and, later, id2210; the
         * row runs to 2845.
         */
        @S
        public static final int resId2210 =2210;

        @S
        public static final int resourceId2262 =2262;

        @S
        public static final int resourceId2315 =2315;

        @S
        public static final int resourceId2368 =2368;

        @S
        public static final int resourceId2421 =2421;

        @S
        public static final int resourceId2474 =2474;

        @S
        public static final int resourceId2527 =2527;

        @S
        public static final int resourceId2580 =2580;

        @S
        public static final int resourceId2633 =2633;

        @S
        public static final int resourceId2686 =2686;

        @S
        public static final int resourceId2739 =2739;

        @S
        public static final int resourceId2792 =2792;

        @S
        public static final int resourceId2845 =2845;

        /**
         * Offset 19: 2211 up to 2846.
         */
        @S
        public static final int resourceId2211 =2211;

        @S
        public static final int resourceId2263 =2263;

        @S
        public static final int resourceId2316 =2316;

        @S
        public static final int resourceId2369 =2369;

        @S
        public static final int resourceId2422 =2422;

        @S
        public static final int resourceId2475 =2475;

        @S
        public static final int resourceId2528 =2528;

        @S
        public static final int resourceId2581 =2581;

        @S
        public static final int resourceId2634 =2634;

        @S
        public static final int resourceId2687 =2687;

        @S
        public static final int resourceId2740 =2740;

        @S
        public static final int resourceId2793 =2793;

        @S
        public static final int resourceId2846 =2846;

        /**
         * Offset 20: 2212 up to 2847.
         */
        @S
        public static final int resourceId2212 =2212;

        @S
        public static final int resourceId2264 =2264;

        @S
        public static final int resourceId2317 =2317;

        @S
        public static final int resourceId2370 =2370;

        @S
        public static final int resourceId2423 =2423;

        @S
        public static final int resourceId2476 =2476;

        @S
        public static final int resourceId2529 =2529;

        @S
        public static final int resourceId2582 =2582;

        @S
        public static final int resourceId2635 =2635;

        @S
        public static final int resourceId2688 =2688;

        @S
        public static final int resourceId2741 =2741;

        @S
        public static final int resourceId2794 =2794;

        @S
        public static final int resourceId2847 =2847;

        /**
         * Offset 21: 2213 up to 2848.
         */
        @S
        public static final int resourceId2213 =2213;

        @S
        public static final int resourceId2265 =2265;

        @S
        public static final int resourceId2318 =2318;

        @S
        public static final int resourceId2371 =2371;

        @S
        public static final int resourceId2424 =2424;

        @S
        public static final int resourceId2477 =2477;

        @S
        public static final int resourceId2530 =2530;

        @S
        public static final int resourceId2583 =2583;

        @S
        public static final int resourceId2636 =2636;

        @S
        public static final int resourceId2689 =2689;

        @S
        public static final int resourceId2742 =2742;

        @S
        public static final int resourceId2795 =2795;

        @S
        public static final int resourceId2848 =2848;

        /**
         * Offset 22: 2214 up to 2849.
         */
        @S
        public static final int resourceId2214 =2214;

        @S
        public static final int resourceId2266 =2266;

        @S
        public static final int resourceId2319 =2319;

        @S
        public static final int resourceId2372 =2372;

        @S
        public static final int resourceId2425 =2425;

        @S
        public static final int resourceId2478 =2478;

        @S
        public static final int resourceId2531 =2531;

        @S
        public static final int resourceId2584 =2584;

        @S
        public static final int resourceId2637 =2637;

        @S
        public static final int resourceId2690 =2690;

        @S
        public static final int resourceId2743 =2743;

        @S
        public static final int resourceId2796 =2796;

        @S
        public static final int resourceId2849 =2849;

        /**
         * Offset 23: 2215 up to 2850.
         */
        @S
        public static final int resourceId2215 =2215;

        @S
        public static final int resourceId2267 =2267;

        @S
        public static final int resourceId2320 =2320;

        @S
        public static final int resourceId2373 =2373;

        @S
        public static final int resourceId2426 =2426;

        @S
        public static final int resourceId2479 =2479;

        @S
        public static final int resourceId2532 =2532;

        @S
        public static final int resourceId2585 =2585;

        @S
        public static final int resourceId2638 =2638;

        @S
        public static final int resourceId2691 =2691;

        @S
        public static final int resourceId2744 =2744;

        @S
        public static final int resourceId2797 =2797;

        @S
        public static final int resourceId2850 =2850;

        /**
         * Offset 24: 2216 up to 2851.
         */
        @S
        public static final int resourceId2216 =2216;

        @S
        public static final int resourceId2268 =2268;

        @S
        public static final int resourceId2321 =2321;

        @S
        public static final int resourceId2374 =2374;

        @S
        public static final int resourceId2427 =2427;

        @S
        public static final int resourceId2480 =2480;

        @S
        public static final int resourceId2533 =2533;

        @S
        public static final int resourceId2586 =2586;

        @S
        public static final int resourceId2639 =2639;

        @S
        public static final int resourceId2692 =2692;

        @S
        public static final int resourceId2745 =2745;

        @S
        public static final int resourceId2798 =2798;

        @S
        public static final int resourceId2851 =2851;

        /**
         * Offset 25: 2217 up to 2852.
         */
        @S
        public static final int resourceId2217 =2217;

        @S
        public static final int resourceId2269 =2269;

        @S
        public static final int resourceId2322 =2322;

        @S
        public static final int resourceId2375 =2375;

        @S
        public static final int resourceId2428 =2428;

        @S
        public static final int resourceId2481 =2481;

        @S
        public static final int resourceId2534 =2534;

        @S
        public static final int resourceId2587 =2587;

        @S
        public static final int resourceId2640 =2640;

        @S
        public static final int resourceId2693 =2693;

        @S
        public static final int resourceId2746 =2746;

        @S
        public static final int resourceId2799 =2799;

        @S
        public static final int resourceId2852 =2852;

        /**
         * This row has no member below 2244: it starts at 2270 = 2244 + 26 and ends at 2853 = 2827
         * + 26, twelve values.
         */
        @S
        public static final int resourceId2270 =2270;

        @S
        public static final int resourceId2323 =2323;

        @S
        public static final int resourceId2376 =2376;

        @S
        public static final int resourceId2429 =2429;

        @S
        public static final int resourceId2482 =2482;

        @S
        public static final int resourceId2535 =2535;

        @S
        public static final int resourceId2588 =2588;

        @S
        public static final int resourceId2641 =2641;

        @S
        public static final int resourceId2694 =2694;

        @S
        public static final int resourceId2747 =2747;

        @S
        public static final int resourceId2800 =2800;

        @S
        public static final int resourceId2853 =2853;

        /**
         * Fourteen values: 2166, then 2218 (+52), then steps of 53 from 2271 to 2854. 2166 is the
         * lowest value in HighIds.
         */
        @S
        public static final int resourceId2166 =2166;

        @S
        public static final int resourceId2218 =2218;

        @S
        public static final int resourceId2271 =2271;

        @S
        public static final int resourceId2324 =2324;

        @S
        public static final int resourceId2377 =2377;

        @S
        public static final int resourceId2430 =2430;

        @S
        public static final int resourceId2483 =2483;

        @S
        public static final int resourceId2536 =2536;

        @S
        public static final int resourceId2589 =2589;

        @S
        public static final int resourceId2642 =2642;

        @S
        public static final int resourceId2695 =2695;

        @S
        public static final int resourceId2748 =2748;

        @S
        public static final int resourceId2801 =2801;

        @S
        public static final int resourceId2854 =2854;

        /**
         * resId2167 heads the row 2167, 2219, 2272 … 2855 and shares its number with id2167 in the
         * closing group.
         */
        @S
        public static final int resId2167 =2167;

        @S
        public static final int resourceId2219 =2219;

        @S
        public static final int resourceId2272 =2272;

        @S
        public static final int resourceId2325 =2325;

        @S
        public static final int resourceId2378 =2378;

        @S
        public static final int resourceId2431 =2431;

        @S
        public static final int resourceId2484 =2484;

        @S
        public static final int resourceId2537 =2537;

        @S
        public static final int resourceId2590 =2590;

        @S
        public static final int resourceId2643 =2643;

        @S
        public static final int resourceId2696 =2696;

        @S
        public static final int resourceId2749 =2749;

        @S
        public static final int resourceId2802 =2802;

        @S
        public static final int resourceId2855 =2855;

        /**
         * Row 2168, 2220, 2273 … 2856; each following row starts one higher until 2176.
         */
        @S
        public static final int resourceId2168 =2168;

        @S
        public static final int resourceId2220 =2220;

        @S
        public static final int resourceId2273 =2273;

        @S
        public static final int resourceId2326 =2326;

        @S
        public static final int resourceId2379 =2379;

        @S
        public static final int resourceId2432 =2432;

        @S
        public static final int resourceId2485 =2485;

        @S
        public static final int resourceId2538 =2538;

        @S
        public static final int resourceId2591 =2591;

        @S
        public static final int resourceId2644 =2644;

        @S
        public static final int resourceId2697 =2697;

        @S
        public static final int resourceId2750 =2750;

        @S
        public static final int resourceId2803 =2803;

        @S
        public static final int resourceId2856 =2856;

        /**
         * Row 2169 up to 2857.
         */
        @S
        public static final int resourceId2169 =2169;

        @S
        public static final int resourceId2221 =2221;

        @S
        public static final int resourceId2274 =2274;

        @S
        public static final int resourceId2327 =2327;

        @S
        public static final int resourceId2380 =2380;

        @S
        public static final int resourceId2433 =2433;

        @S
        public static final int resourceId2486 =2486;

        @S
        public static final int resourceId2539 =2539;

        @S
        public static final int resourceId2592 =2592;

        @S
        public static final int resourceId2645 =2645;

        @S
        public static final int resourceId2698 =2698;

        @S
        public static final int resourceId2751 =2751;

        @S
        public static final int resourceId2804 =2804;

        @S
        public static final int resourceId2857 =2857;

        /**
         * Row 2170 up to 2858.
         */
        @S
        public static final int resourceId2170 =2170;

        @S
        public static final int resourceId2222 =2222;

        @S
        public static final int resourceId2275 =2275;

        @S
        public static final int resourceId2328 =2328;

        @S
        public static final int resourceId2381 =2381;

        @S
        public static final int resourceId2434 =2434;

        @S
        public static final int resourceId2487 =2487;

        @S
        public static final int resourceId2540 =2540;

        @S
        public static final int resourceId2593 =2593;

        @S
        public static final int resourceId2646 =2646;

        @S
        public static final int resourceId2699 =2699;

        @S
        public static final int resourceId2752 =2752;

        @S
        public static final int resourceId2805 =2805;

        @S
        public static final int resourceId2858 =2858;

        /**
         * Row 2171 up to 2859.
         */
        @S
        public static final int resourceId2171 =2171;

        @S
        public static final int resourceId2223 =2223;

        @S
        public static final int resourceId2276 =2276;

        @S
        public static final int resourceId2329 =2329;

        @S
        public static final int resourceId2382 =2382;

        @S
        public static final int resourceId2435 =2435;

        @S
        public static final int resourceId2488 =2488;

        @S
        public static final int resourceId2541 =2541;

        @S
        public static final int resourceId2594 =2594;

        @S
        public static final int resourceId2647 =2647;

        @S
        public static final int resourceId2700 =2700;

        @S
        public static final int resourceId2753 =2753;

        @S
        public static final int resourceId2806 =2806;

        @S
        public static final int resourceId2859 =2859;

        /**
         * Row 2172 up to 2860.
         */
        @S
        public static final int resourceId2172 =2172;

        @S
        public static final int resourceId2224 =2224;

        @S
        public static final int resourceId2277 =2277;

        @S
        public static final int resourceId2330 =2330;

        @S
        public static final int resourceId2383 =2383;

        @S
        public static final int resourceId2436 =2436;

        @S
        public static final int resourceId2489 =2489;

        @S
        public static final int resourceId2542 =2542;

        @S
        public static final int resourceId2595 =2595;

        @S
        public static final int resourceId2648 =2648;

        @S
        public static final int resourceId2701 =2701;

        @S
        public static final int resourceId2754 =2754;

        @S
        public static final int resourceId2807 =2807;

        @S
        public static final int resourceId2860 =2860;

        /**
         * Row 2173 up to 2861.
         */
        @S
        public static final int resourceId2173 =2173;

        @S
        public static final int resourceId2225 =2225;

        @S
        public static final int resourceId2278 =2278;

        @S
        public static final int resourceId2331 =2331;

        @S
        public static final int resourceId2384 =2384;

        @S
        public static final int resourceId2437 =2437;

        @S
        public static final int resourceId2490 =2490;

        @S
        public static final int resourceId2543 =2543;

        @S
        public static final int resourceId2596 =2596;

        @S
        public static final int resourceId2649 =2649;

        @S
        public static final int resourceId2702 =2702;

        @S
        public static final int resourceId2755 =2755;

        @S
        public static final int resourceId2808 =2808;

        @S
        public static final int resourceId2861 =2861;

        /**
         * Row 2174 up to 2862.
         */
        @S
        public static final int resourceId2174 =2174;

        @S
        public static final int resourceId2226 =2226;

        @S
        public static final int resourceId2279 =2279;

        @S
        public static final int resourceId2332 =2332;

        @S
        public static final int resourceId2385 =2385;

        @S
        public static final int resourceId2438 =2438;

        @S
        public static final int resourceId2491 =2491;

        @S
        public static final int resourceId2544 =2544;

        @S
        public static final int resourceId2597 =2597;

        @S
        public static final int resourceId2650 =2650;

        @S
        public static final int resourceId2703 =2703;

        @S
        public static final int resourceId2756 =2756;

        @S
        public static final int resourceId2809 =2809;

        @S
        public static final int resourceId2862 =2862;

        /**
         * Row 2175 up to 2863.
         */
        @S
        public static final int resourceId2175 =2175;

        @S
        public static final int resourceId2227 =2227;

        @S
        public static final int resourceId2280 =2280;

        @S
        public static final int resourceId2333 =2333;

        @S
        public static final int resourceId2386 =2386;

        @S
        public static final int resourceId2439 =2439;

        @S
        public static final int resourceId2492 =2492;

        @S
        public static final int resourceId2545 =2545;

        @S
        public static final int resourceId2598 =2598;

        @S
        public static final int resourceId2651 =2651;

        @S
        public static final int resourceId2704 =2704;

        @S
        public static final int resourceId2757 =2757;

        @S
        public static final int resourceId2810 =2810;

        @S
        public static final int resourceId2863 =2863;

        /**
         * Row 2176, 2228 … 2864, the last row whose head is declared beside it before the 2229
         * row.
         */
        @S
        public static final int resourceId2176 =2176;

        @S
        public static final int resourceId2228 =2228;

        @S
        public static final int resourceId2281 =2281;

        @S
        public static final int resourceId2334 =2334;

        @S
        public static final int resourceId2387 =2387;

        @S
        public static final int resourceId2440 =2440;

        @S
        public static final int resourceId2493 =2493;

        @S
        public static final int resourceId2546 =2546;

        @S
        public static final int resourceId2599 =2599;

        @S
        public static final int resourceId2652 =2652;

        @S
        public static final int resourceId2705 =2705;

        @S
        public static final int resourceId2758 =2758;

        @S
        public static final int resourceId2811 =2811;

        @S
        public static final int resourceId2864 =2864;

        /**
         * Row with no head beside it: 2229 − 52 = 2177 is resId2177 at the top of the class. It
         * climbs by 53 to 2865, thirteen values.
         */
        @S
        public static final int resourceId2229 =2229;

        @S
        public static final int resourceId2282 =2282;

        @S
        public static final int resourceId2335 =2335;

        @S
        public static final int resourceId2388 =2388;

        @S
        public static final int resourceId2441 =2441;

        @S
        public static final int resourceId2494 =2494;

        @S
        public static final int resourceId2547 =2547;

        @S
        public static final int resourceId2600 =2600;

        @S
        public static final int resourceId2653 =2653;

        @S
        public static final int resourceId2706 =2706;

        @S
        public static final int resourceId2759 =2759;

        @S
        public static final int resourceId2812 =2812;

        @S
        public static final int resourceId2865 =2865;

        /**
         * Row 2178, 2230, 2283 … 2866.
         */
        @S
        public static final int resourceId2178 =2178;

        @S
        public static final int resourceId2230 =2230;

        @S
        public static final int resourceId2283 =2283;

        @S
        public static final int resourceId2336 =2336;

        @S
        public static final int resourceId2389 =2389;

        @S
        public static final int resourceId2442 =2442;

        @S
        public static final int resourceId2495 =2495;

        @S
        public static final int resourceId2548 =2548;

        @S
        public static final int resourceId2601 =2601;

        @S
        public static final int resourceId2654 =2654;

        @S
        public static final int resourceId2707 =2707;

        @S
        public static final int resourceId2760 =2760;

        @S
        public static final int resourceId2813 =2813;

        @S
        public static final int resourceId2866 =2866;

        /**
         * Row 2179, 2231 … 2867; 2867 is the highest value in HighIds and sits one below valueIdA
         * = 2868 in Codes.
         */
        @S
        public static final int resourceId2179 =2179;

        @S
        public static final int resourceId2231 =2231;

        @S
        public static final int resourceId2284 =2284;

        @S
        public static final int resourceId2337 =2337;

        @S
        public static final int resourceId2390 =2390;

        @S
        public static final int resourceId2443 =2443;

        @S
        public static final int resourceId2496 =2496;

        @S
        public static final int resourceId2549 =2549;

        @S
        public static final int resourceId2602 =2602;

        @S
        public static final int resourceId2655 =2655;

        @S
        public static final int resourceId2708 =2708;

        @S
        public static final int resourceId2761 =2761;

        @S
        public static final int resourceId2814 =2814;

        @S
        public static final int resourceId2867 =2867;

        /**
         * From here rows hold thirteen values and stop one column earlier: 2180, 2232, 2285 …
         * 2815.
         */
        @S
        public static final int resourceId2180 =2180;

        @S
        public static final int resourceId2232 =2232;

        @S
        public static final int resourceId2285 =2285;

        @S
        public static final int resourceId2338 =2338;

        @S
        public static final int resourceId2391 =2391;

        @S
        public static final int resourceId2444 =2444;

        @S
        public static final int resourceId2497 =2497;

        @S
        public static final int resourceId2550 =2550;

        @S
        public static final int resourceId2603 =2603;

        @S
        public static final int resourceId2656 =2656;

        @S
        public static final int resourceId2709 =2709;

        @S
        public static final int resourceId2762 =2762;

        @S
        public static final int resourceId2815 =2815;

        /**
         * Row 2181 up to 2816.
         */
        @S
        public static final int resourceId2181 =2181;

        @S
        public static final int resourceId2233 =2233;

        @S
        public static final int resourceId2286 =2286;

        @S
        public static final int resourceId2339 =2339;

        @S
        public static final int resourceId2392 =2392;

        @S
        public static final int resourceId2445 =2445;

        @S
        public static final int resourceId2498 =2498;

        @S
        public static final int resourceId2551 =2551;

        @S
        public static final int resourceId2604 =2604;

        @S
        public static final int resourceId2657 =2657;

        @S
        public static final int resourceId2710 =2710;

        @S
        public static final int resourceId2763 =2763;

        @S
        public static final int resourceId2816 =2816;

        /**
         * Row 2182 up to 2817.
         */
        @S
        public static final int resourceId2182 =2182;

        @S
        public static final int resourceId2234 =2234;

        @S
        public static final int resourceId2287 =2287;

        @S
        public static final int resourceId2340 =2340;

        @S
        public static final int resourceId2393 =2393;

        @S
        public static final int resourceId2446 =2446;

        @S
        public static final int resourceId2499 =2499;

        @S
        public static final int resourceId2552 =2552;

        @S
        public static final int resourceId2605 =2605;

        @S
        public static final int resourceId2658 =2658;

        @S
        public static final int resourceId2711 =2711;

        @S
        public static final int resourceId2764 =2764;

        @S
        public static final int resourceId2817 =2817;

        /**
         * Row 2183 up to 2818.
         */
        @S
        public static final int resourceId2183 =2183;

        @S
        public static final int resourceId2235 =2235;

        @S
        public static final int resourceId2288 =2288;

        @S
        public static final int resourceId2341 =2341;

        @S
        public static final int resourceId2394 =2394;

        @S
        public static final int resourceId2447 =2447;

        @S
        public static final int resourceId2500 =2500;

        @S
        public static final int resourceId2553 =2553;

        @S
        public static final int resourceId2606 =2606;

        @S
        public static final int resourceId2659 =2659;

        @S
        public static final int resourceId2712 =2712;

        @S
        public static final int resourceId2765 =2765;

        @S
        public static final int resourceId2818 =2818;

        /**
         * Row 2184 up to 2819.
         */
        @S
        public static final int resourceId2184 =2184;

        @S
        public static final int resourceId2236 =2236;

        @S
        public static final int resourceId2289 =2289;

        @S
        public static final int resourceId2342 =2342;

        @S
        public static final int resourceId2395 =2395;

        @S
        public static final int resourceId2448 =2448;

        @S
        public static final int resourceId2501 =2501;

        @S
        public static final int resourceId2554 =2554;

        @S
        public static final int resourceId2607 =2607;

        @S
        public static final int resourceId2660 =2660;

        @S
        public static final int resourceId2713 =2713;

        @S
        public static final int resourceId2766 =2766;

        @S
        public static final int resourceId2819 =2819;

        /**
         * Row 2185 up to 2820.
         */
        @S
        public static final int resourceId2185 =2185;

        @S
        public static final int resourceId2237 =2237;

        @S
        public static final int resourceId2290 =2290;

        @S
        public static final int resourceId2343 =2343;

        @S
        public static final int resourceId2396 =2396;

        @S
        public static final int resourceId2449 =2449;

        @S
        public static final int resourceId2502 =2502;

        @S
        public static final int resourceId2555 =2555;

        @S
        public static final int resourceId2608 =2608;

        @S
        public static final int resourceId2661 =2661;

        @S
        public static final int resourceId2714 =2714;

        @S
        public static final int resourceId2767 =2767;

        @S
        public static final int resourceId2820 =2820;

        /**
         * Row 2186 up to 2821.
         */
        @S
        public static final int resourceId2186 =2186;

        @S
        public static final int resourceId2238 =2238;

        @S
        public static final int resourceId2291 =2291;

        @S
        public static final int resourceId2344 =2344;

        @S
        public static final int resourceId2397 =2397;

        @S
        public static final int resourceId2450 =2450;

        @S
        public static final int resourceId2503 =2503;

        @S
        public static final int resourceId2556 =2556;

        @S
        public static final int resourceId2609 =2609;

        @S
        public static final int resourceId2662 =2662;

        @S
        public static final int resourceId2715 =2715;

        @S
        public static final int resourceId2768 =2768;

        @S
        public static final int resourceId2821 =2821;

        /**
         * Shortest row, five values: 2187, 2239 (+52), 2292, 2345, 2398.
         */
        @S
        public static final int resourceId2187 =2187;

        @S
        public static final int resourceId2239 =2239;

        @S
        public static final int resourceId2292 =2292;

        @S
        public static final int resourceId2345 =2345;

        @S
        public static final int resourceId2398 =2398;

        /**
         * Closing group named id plus the value. id2167, id2177 and id2210 repeat numbers declared
         * above; the rest come in runs that end one below a column head, such as id2188 to id2191
         * just under styleIdA = 2192.
         */
        @S
        public final static int id2167 = 2167;

        @S
        public final static int id2177 = 2177;

        @S
        public final static int id2188 = 2188;

        @S
        public final static int id2189 = 2189;

        @S
        public final static int id2190 = 2190;

        @S
        public final static int id2191 = 2191;

        @S
        public final static int id2210 = 2210;

        /**
         * 2240 to 2243 end one below styleIdAa = 2244.
         */
        @S
        public final static int id2240 = 2240;

        @S
        public final static int id2241 = 2241;

        @S
        public final static int id2242 = 2242;

        @S
        public final static int id2243 = 2243;

        /**
         * 2293 to 2296 end one below styleIdAb = 2297.
         */
        @S
        public final static int id2293 = 2293;

        @S
        public final static int id2294 = 2294;

        @S
        public final static int id2295 = 2295;

        @S
        public final static int id2296 = 2296;

        /**
         * 2346 to 2349 end one below styleIdAc = 2350.
         */
        @S
        public final static int id2346 = 2346;

        @S
        public final static int id2347 = 2347;

        @S
        public final static int id2348 = 2348;

        @S
        public final static int id2349 = 2349;

        /**
         * 2399 to 2402 end one below styleIdAd = 2403.
         */
        @S
        public final static int id2399 = 2399;

        @S
        public final static int id2400 = 2400;

        @S
        public final static int id2401 = 2401;

        @S
        public final static int id2402 = 2402;

        /**
         * From here each run holds five values; 2451 to 2455 end one below styleIdAe = 2456.
         * id2451 is declared after id2455, which has no effect on any value.
         */
        @S
        public final static int id2452 = 2452;

        @S
        public final static int id2453 = 2453;

        @S
        public final static int id2454 = 2454;

        @S
        public final static int id2455 = 2455;

        @S
        public final static int id2451 = 2451;

        /**
         * 2504 to 2508 end one below styleIdAf = 2509; id2504 is declared after id2505.
         */
        @S
        public final static int id2505 = 2505;

        @S
        public final static int id2504 = 2504;

        @S
        public final static int id2506 = 2506;

        @S
        public final static int id2507 = 2507;

        @S
        public final static int id2508 = 2508;

        /**
         * 2557 to 2561 end one below styleIdAg = 2562.
         */
        @S
        public final static int id2558 = 2558;

        @S
        public final static int id2559 = 2559;

        @S
        public final static int id2560 = 2560;

        @S
        public final static int id2561 = 2561;

        @S
        public final static int id2557 = 2557;

        /**
         * 2610 to 2614 end one below styleIdAh = 2615.
         */
        @S
        public final static int id2611 = 2611;

        @S
        public final static int id2610 = 2610;

        @S
        public final static int id2612 = 2612;

        @S
        public final static int id2613 = 2613;

        @S
        public final static int id2614 = 2614;

        /**
         * 2663 to 2667 end one below styleIdAi = 2668.
         */
        @S
        public final static int id2664 = 2664;

        @S
        public final static int id2665 = 2665;

        @S
        public final static int id2666 = 2666;

        @S
        public final static int id2667 = 2667;

        @S
        public final static int id2663 = 2663;

        /**
         * 2716 to 2720 end one below styleIdAj = 2721.
         */
        @S
        public final static int id2717 = 2717;

        @S
        public final static int id2716 = 2716;

        @S
        public final static int id2718 = 2718;

        @S
        public final static int id2719 = 2719;

        @S
        public final static int id2720 = 2720;

        /**
         * 2769 to 2773 end one below styleIdAk = 2774.
         */
        @S
        public final static int id2770 = 2770;

        @S
        public final static int id2771 = 2771;

        @S
        public final static int id2772 = 2772;

        @S
        public final static int id2773 = 2773;

        @S
        public final static int id2769 = 2769;

        /**
         * 2822 to 2826 end one below styleIdAl = 2827, the last column head.
         */
        @S
        public final static int id2823 = 2823;

        @S
        public final static int id2822 = 2822;

        @S
        public final static int id2824 = 2824;

        @S
        public final static int id2825 = 2825;

        @S
        public final static int id2826 = 2826;
    }

    /**
     * Consecutive values 1970 through 2076, one field per number with no repeats: 107 fields, each
     * annotated B and named id plus its value.
     */
    public static final class LowIds {
        @B
        public final static int id1970 = 1970;

        @B
        public final static int id1971 = 1971;

        @B
        public final static int id1972 = 1972;

        @B
        public final static int id1973 = 1973;

        @B
        public final static int id1974 = 1974;

        @B
        public final static int id1975 = 1975;

        @B
        public final static int id1976 = 1976;

        @B
        public final static int id1977 = 1977;

        @B
        public final static int id1978 = 1978;

        @B
        public final static int id1979 = 1979;

        @B
        public final static int id1980 = 1980;

        @B
        public final static int id1981 = 1981;

        @B
        public final static int id1982 = 1982;

        @B
        public final static int id1983 = 1983;

        @B
        public final static int id1984 = 1984;

        @B
        public final static int id1985 = 1985;

        @B
        public final static int id1986 = 1986;

        @B
        public final static int id1987 = 1987;

        @B
        public final static int id1988 = 1988;

        @B
        public final static int id1989 = 1989;

        @B
        public final static int id1990 = 1990;

        @B
        public final static int id1991 = 1991;

        @B
        public final static int id1992 = 1992;

        @B
        public final static int id1993 = 1993;

        @B
        public final static int id1994 = 1994;

        @B
        public final static int id1995 = 1995;

        @B
        public final static int id1996 = 1996;

        @B
        public final static int id1997 = 1997;

        @B
        public final static int id1998 = 1998;

        @B
        public final static int id1999 = 1999;

        @B
        public final static int id2000 = 2000;

        @B
        public final static int id2001 = 2001;

        @B
        public final static int id2002 = 2002;

        @B
        public final static int id2003 = 2003;

        @B
        public final static int id2004 = 2004;

        @B
        public final static int id2005 = 2005;

        @B
        public final static int id2006 = 2006;

        @B
        public final static int id2007 = 2007;

        @B
        public final static int id2008 = 2008;

        @B
        public final static int id2009 = 2009;

        @B
        public final static int id2010 = 2010;

        @B
        public final static int id2011 = 2011;

        @B
        public final static int id2012 = 2012;

        @B
        public final static int id2013 = 2013;

        @B
        public final static int id2014 = 2014;

        @B
        public final static int id2015 = 2015;

        @B
        public final static int id2016 = 2016;

        @B
        public final static int id2017 = 2017;

        @B
        public final static int id2018 = 2018;

        @B
        public final static int id2019 = 2019;

        @B
        public final static int id2020 = 2020;

        @B
        public final static int id2021 = 2021;

        @B
        public final static int id2022 = 2022;

        @B
        public final static int id2023 = 2023;

        @B
        public final static int id2024 = 2024;

        @B
        public final static int id2025 = 2025;

        @B
        public final static int id2026 = 2026;

        @B
        public final static int id2027 = 2027;

        @B
        public final static int id2028 = 2028;

        @B
        public final static int id2029 = 2029;

        @B
        public final static int id2030 = 2030;

        @B
        public final static int id2031 = 2031;

        @B
        public final static int id2032 = 2032;

        @B
        public final static int id2033 = 2033;

        @B
        public final static int id2034 = 2034;

        @B
        public final static int id2035 = 2035;

        @B
        public final static int id2036 = 2036;

        @B
        public final static int id2037 = 2037;

        @B
        public final static int id2038 = 2038;

        @B
        public final static int id2039 = 2039;

        @B
        public final static int id2040 = 2040;

        @B
        public final static int id2041 = 2041;

        @B
        public final static int id2042 = 2042;

        @B
        public final static int id2043 = 2043;

        @B
        public final static int id2044 = 2044;

        @B
        public final static int id2045 = 2045;

        @B
        public final static int id2046 = 2046;

        @B
        public final static int id2047 = 2047;

        @B
        public final static int id2048 = 2048;

        @B
        public final static int id2049 = 2049;

        @B
        public final static int id2050 = 2050;

        @B
        public final static int id2051 = 2051;

        @B
        public final static int id2052 = 2052;

        @B
        public final static int id2053 = 2053;

        @B
        public final static int id2054 = 2054;

        @B
        public final static int id2055 = 2055;

        @B
        public final static int id2056 = 2056;

        @B
        public final static int id2057 = 2057;

        @B
        public final static int id2058 = 2058;

        @B
        public final static int id2059 = 2059;

        @B
        public final static int id2060 = 2060;

        @B
        public final static int id2061 = 2061;

        @B
        public final static int id2062 = 2062;

        @B
        public final static int id2063 = 2063;

        @B
        public final static int id2064 = 2064;

        @B
        public final static int id2065 = 2065;

        @B
        public final static int id2066 = 2066;

        @B
        public final static int id2067 = 2067;

        @B
        public final static int id2068 = 2068;

        @B
        public final static int id2069 = 2069;

        @B
        public final static int id2070 = 2070;

        @B
        public final static int id2071 = 2071;

        @B
        public final static int id2072 = 2072;

        @B
        public final static int id2073 = 2073;

        @B
        public final static int id2074 = 2074;

        @B
        public final static int id2075 = 2075;

        /**
         * 2076 is the top of LowIds; SingleIds continues with 2077.
         */
        @B
        public final static int id2076 = 2076;
    }

    /**
     * One field, 2077, the only one annotated I; it sits between LowIds, ending at 2076, and
     * MidIds, starting at 2078.
     */
    public static final class SingleIds {
        @I
        public final static int id2077 = 2077;
    }

    /**
     * Consecutive values 2078 through 2165, 88 fields annotated Q and named id plus the value;
     * 2165 is one below HighIds' lowest, 2166.
     */
    public static final class MidIds {
        @Q
        public final static int id2078 = 2078;

        @Q
        public final static int id2079 = 2079;

        @Q
        public final static int id2080 = 2080;

        @Q
        public final static int id2081 = 2081;

        @Q
        public final static int id2082 = 2082;

        @Q
        public final static int id2083 = 2083;

        @Q
        public final static int id2084 = 2084;

        @Q
        public final static int id2085 = 2085;

        @Q
        public final static int id2086 = 2086;

        @Q
        public final static int id2087 = 2087;

        @Q
        public final static int id2088 = 2088;

        @Q
        public final static int id2089 = 2089;

        @Q
        public final static int id2090 = 2090;

        @Q
        public final static int id2091 = 2091;

        @Q
        public final static int id2092 = 2092;

        @Q
        public final static int id2093 = 2093;

        @Q
        public final static int id2094 = 2094;

        @Q
        public final static int id2095 = 2095;

        @Q
        public final static int id2096 = 2096;

        @Q
        public final static int id2097 = 2097;

        @Q
        public final static int id2098 = 2098;

        @Q
        public final static int id2099 = 2099;

        @Q
        public final static int id2100 = 2100;

        @Q
        public final static int id2101 = 2101;

        @Q
        public final static int id2102 = 2102;

        @Q
        public final static int id2103 = 2103;

        @Q
        public final static int id2104 = 2104;

        @Q
        public final static int id2105 = 2105;

        @Q
        public final static int id2106 = 2106;

        @Q
        public final static int id2107 = 2107;

        @Q
        public final static int id2108 = 2108;

        @Q
        public final static int id2109 = 2109;

        @Q
        public final static int id2110 = 2110;

        @Q
        public final static int id2111 = 2111;

        @Q
        public final static int id2112 = 2112;

        @Q
        public final static int id2113 = 2113;

        @Q
        public final static int id2114 = 2114;

        @Q
        public final static int id2115 = 2115;

        @Q
        public final static int id2116 = 2116;

        @Q
        public final static int id2117 = 2117;

        @Q
        public final static int id2118 = 2118;

        @Q
        public final static int id2119 = 2119;

        @Q
        public final static int id2120 = 2120;

        @Q
        public final static int id2121 = 2121;

        @Q
        public final static int id2122 = 2122;

        @Q
        public final static int id2123 = 2123;

        @Q
        public final static int id2124 = 2124;

        @Q
        public final static int id2125 = 2125;

        @Q
        public final static int id2126 = 2126;

        @Q
        public final static int id2127 = 2127;

        @Q
        public final static int id2128 = 2128;

        @Q
        public final static int id2129 = 2129;

        @Q
        public final static int id2130 = 2130;

        @Q
        public final static int id2131 = 2131;

        @Q
        public final static int id2132 = 2132;

        @Q
        public final static int id2133 = 2133;

        @Q
        public final static int id2134 = 2134;

        @Q
        public final static int id2135 = 2135;

        @Q
        public final static int id2136 = 2136;

        @Q
        public final static int id2137 = 2137;

        @Q
        public final static int id2138 = 2138;

        @Q
        public final static int id2139 = 2139;

        @Q
        public final static int id2140 = 2140;

        @Q
        public final static int id2141 = 2141;

        @Q
        public final static int id2142 = 2142;

        @Q
        public final static int id2143 = 2143;

        @Q
        public final static int id2144 = 2144;

        @Q
        public final static int id2145 = 2145;

        @Q
        public final static int id2146 = 2146;

        @Q
        public final static int id2147 = 2147;

        @Q
        public final static int id2148 = 2148;

        @Q
        public final static int id2149 = 2149;

        @Q
        public final static int id2150 = 2150;

        @Q
        public final static int id2151 = 2151;

        @Q
        public final static int id2152 = 2152;

        @Q
        public final static int id2153 = 2153;

        @Q
        public final static int id2154 = 2154;

        @Q
        public final static int id2155 = 2155;

        @Q
        public final static int id2156 = 2156;

        @Q
        public final static int id2157 = 2157;

        @Q
        public final static int id2158 = 2158;

        @Q
        public final static int id2159 = 2159;

        @Q
        public final static int id2160 = 2160;

        @Q
        public final static int id2161 = 2161;

        @Q
        public final static int id2162 = 2162;

        @Q
        public final static int id2163 = 2163;

        @Q
        public final static int id2164 = 2164;

        @Q
        public final static int id2165 = 2165;
    }

    /**
     * Consecutive values 1949 through 1969, 21 fields annotated z; 1969 is one below LowIds' first
     * value, 1970.
     */
    public static final class SmallIds {
        @z
        public final static int id1949 = 1949;

        @z
        public final static int id1950 = 1950;

        @z
        public final static int id1951 = 1951;

        @z
        public final static int id1952 = 1952;

        @z
        public final static int id1953 = 1953;

        @z
        public final static int id1954 = 1954;

        @z
        public final static int id1955 = 1955;

        @z
        public final static int id1956 = 1956;

        @z
        public final static int id1957 = 1957;

        @z
        public final static int id1958 = 1958;

        @z
        public final static int id1959 = 1959;

        @z
        public final static int id1960 = 1960;

        @z
        public final static int id1961 = 1961;

        @z
        public final static int id1962 = 1962;

        @z
        public final static int id1963 = 1963;

        @z
        public final static int id1964 = 1964;

        @z
        public final static int id1965 = 1965;

        @z
        public final static int id1966 = 1966;

        @z
        public final static int id1967 = 1967;

        @z
        public final static int id1968 = 1968;

        @z
        public final static int id1969 = 1969;
    }

    /**
     * FirstIdBlock holds 1609 to 1948, each field annotated w and named VALUE_ plus its value.
     * Fields are grouped in rows that step once by 52 and then by 53, with each next row starting
     * one higher.
     */
    public static final class FirstIdBlock {
    	/**
    	 * First row of six: 1635, 1687 (+52), 1740, 1793, 1846, 1899 (+53 each).
    	 */
    	@w
    	public final static int VALUE_1635 = 1635;

    	@w
    	public final static int VALUE_1687 = 1687;

    	@w
    	public final static int VALUE_1740 = 1740;

    	@w
    	public final static int VALUE_1793 = 1793;

    	@w
    	public final static int VALUE_1846 = 1846;

    	@w
    	public final static int VALUE_1899 = 1899;

    	/**
    	 * Row 1636 up to 1900; 1900 = 1899 + 1, the shift every following row keeps.
    	 */
    	@w
    	public final static int VALUE_1636 = 1636;

    	@w
    	public final static int VALUE_1688 = 1688;

    	@w
    	public final static int VALUE_1741 = 1741;

    	@w
    	public final static int VALUE_1794 = 1794;

    	@w
    	public final static int VALUE_1847 = 1847;

    	@w
    	public final static int VALUE_1900 = 1900;

    	@w
    	public final static int VALUE_1637 = 1637;

    	@w
    	public final static int VALUE_1689 = 1689;

    	@w
    	public final static int VALUE_1742 = 1742;

    	@w
    	public final static int VALUE_1795 = 1795;

    	@w
    	public final static int VALUE_1848 = 1848;

    	@w
    	public final static int VALUE_1901 = 1901;

    	@w
    	public final static int VALUE_1638 = 1638;

    	@w
    	public final static int VALUE_1690 = 1690;

    	@w
    	public final static int VALUE_1743 = 1743;

    	@w
    	public final static int VALUE_1796 = 1796;

    	@w
    	public final static int VALUE_1849 = 1849;

    	@w
    	public final static int VALUE_1902 = 1902;

    	@w
    	public final static int VALUE_1639 = 1639;

    	@w
    	public final static int VALUE_1691 = 1691;

    	@w
    	public final static int VALUE_1744 = 1744;

    	@w
    	public final static int VALUE_1797 = 1797;

    	@w
    	public final static int VALUE_1850 = 1850;

    	@w
    	public final static int VALUE_1903 = 1903;

    	@w
    	public final static int VALUE_1640 = 1640;

    	@w
    	public final static int VALUE_1692 = 1692;

    	@w
    	public final static int VALUE_1745 = 1745;

    	@w
    	public final static int VALUE_1798 = 1798;

    	@w
    	public final static int VALUE_1851 = 1851;

    	@w
    	public final static int VALUE_1904 = 1904;

    	/**
    	 * Row 1641, 1693, 1746, 1799, 1852, 1905.
    	 */
    	@w
    	public final static int VALUE_1641 = 1641;

    	@w
    	public final static int VALUE_1693 = 1693;

    	@w
    	public final static int VALUE_1746 = 1746;

    	@w
    	public final static int VALUE_1799 = 1799;

    	@w
    	public final static int VALUE_1852 = 1852;

    	@w
    	public final static int VALUE_1905 = 1905;

    	@w
    	public final static int VALUE_1642 = 1642;

    	@w
    	public final static int VALUE_1694 = 1694;

    	@w
    	public final static int VALUE_1747 = 1747;

    	@w
    	public final static int VALUE_1800 = 1800;

    	@w
    	public final static int VALUE_1853 = 1853;

    	@w
    	public final static int VALUE_1906 = 1906;

    	@w
    	public final static int VALUE_1643 = 1643;

    	@w
    	public final static int VALUE_1695 = 1695;

    	@w
    	public final static int VALUE_1748 = 1748;

    	@w
    	public final static int VALUE_1801 = 1801;

    	@w
    	public final static int VALUE_1854 = 1854;

    	@w
    	public final static int VALUE_1907 = 1907;

    	@w
    	public final static int VALUE_1644 = 1644;

    	@w
    	public final static int VALUE_1696 = 1696;

    	@w
    	public final static int VALUE_1749 = 1749;

    	@w
    	public final static int VALUE_1802 = 1802;

    	@w
    	public final static int VALUE_1855 = 1855;

    	@w
    	public final static int VALUE_1908 = 1908;

    	@w
    	public final static int VALUE_1645 = 1645;

    	@w
    	public final static int VALUE_1697 = 1697;

    	@w
    	public final static int VALUE_1750 = 1750;

    	@w
    	public final static int VALUE_1803 = 1803;

    	@w
    	public final static int VALUE_1856 = 1856;

    	@w
    	public final static int VALUE_1909 = 1909;

    	@w
    	public final static int VALUE_1646 = 1646;

    	@w
    	public final static int VALUE_1698 = 1698;

    	@w
    	public final static int VALUE_1751 = 1751;

    	@w
    	public final static int VALUE_1804 = 1804;

    	@w
    	public final static int VALUE_1857 = 1857;

    	@w
    	public final static int VALUE_1910 = 1910;

    	@w
    	public final static int VALUE_1647 = 1647;

    	@w
    	public final static int VALUE_1699 = 1699;

    	@w
    	public final static int VALUE_1752 = 1752;

    	@w
    	public final static int VALUE_1805 = 1805;

    	@w
    	public final static int VALUE_1858 = 1858;

    	@w
    	public final static int VALUE_1911 = 1911;

    	@w
    	public final static int VALUE_1648 = 1648;

    	@w
    	public final static int VALUE_1700 = 1700;

    	@w
    	public final static int VALUE_1753 = 1753;

    	@w
    	public final static int VALUE_1806 = 1806;

    	@w
    	public final static int VALUE_1859 = 1859;

    	@w
    	public final static int VALUE_1912 = 1912;

    	@w
    	public final static int VALUE_1649 = 1649;

    	@w
    	public final static int VALUE_1701 = 1701;

    	@w
    	public final static int VALUE_1754 = 1754;

    	@w
    	public final static int VALUE_1807 = 1807;

    	@w
    	public final static int VALUE_1860 = 1860;

    	@w
    	public final static int VALUE_1913 = 1913;

    	/**
    	 * Row 1650 up to 1914.
    	 */
    	@w
    	public final static int VALUE_1650 = 1650;

    	@w
    	public final static int VALUE_1702 = 1702;

    	@w
    	public final static int VALUE_1755 = 1755;

    	@w
    	public final static int VALUE_1808 = 1808;

    	@w
    	public final static int VALUE_1861 = 1861;

    	@w
    	public final static int VALUE_1914 = 1914;

    	@w
    	public final static int VALUE_1651 = 1651;

    	@w
    	public final static int VALUE_1703 = 1703;

    	@w
    	public final static int VALUE_1756 = 1756;

    	@w
    	public final static int VALUE_1809 = 1809;

    	@w
    	public final static int VALUE_1862 = 1862;

    	@w
    	public final static int VALUE_1915 = 1915;

    	@w
    	public final static int VALUE_1652 = 1652;

    	@w
    	public final static int VALUE_1704 = 1704;

    	@w
    	public final static int VALUE_1757 = 1757;

    	@w
    	public final static int VALUE_1810 = 1810;

    	@w
    	public final static int VALUE_1863 = 1863;

    	@w
    	public final static int VALUE_1916 = 1916;

    	@w
    	public final static int VALUE_1653 = 1653;

    	@w
    	public final static int VALUE_1705 = 1705;

    	@w
    	public final static int VALUE_1758 = 1758;

    	@w
    	public final static int VALUE_1811 = 1811;

    	@w
    	public final static int VALUE_1864 = 1864;

    	@w
    	public final static int VALUE_1917 = 1917;

    	@w
    	public final static int VALUE_1654 = 1654;

    	@w
    	public final static int VALUE_1706 = 1706;

    	@w
    	public final static int VALUE_1759 = 1759;

    	@w
    	public final static int VALUE_1812 = 1812;

    	@w
    	public final static int VALUE_1865 = 1865;

    	@w
    	public final static int VALUE_1918 = 1918;

    	@w
    	public final static int VALUE_1655 = 1655;

    	@w
    	public final static int VALUE_1707 = 1707;

    	@w
    	public final static int VALUE_1760 = 1760;

    	@w
    	public final static int VALUE_1813 = 1813;

    	@w
    	public final static int VALUE_1866 = 1866;

    	@w
    	public final static int VALUE_1919 = 1919;

    	@w
    	public final static int VALUE_1656 = 1656;

    	@w
    	public final static int VALUE_1708 = 1708;

    	@w
    	public final static int VALUE_1761 = 1761;

    	@w
    	public final static int VALUE_1814 = 1814;

    	@w
    	public final static int VALUE_1867 = 1867;

    	@w
    	public final static int VALUE_1920 = 1920;

    	@w
    	public final static int VALUE_1657 = 1657;

    	@w
    	public final static int VALUE_1709 = 1709;

    	@w
    	public final static int VALUE_1762 = 1762;

    	@w
    	public final static int VALUE_1815 = 1815;

    	@w
    	public final static int VALUE_1868 = 1868;

    	@w
    	public final static int VALUE_1921 = 1921;

    	@w
    	public final static int VALUE_1658 = 1658;

    	@w
    	public final static int VALUE_1710 = 1710;

    	@w
    	public final static int VALUE_1763 = 1763;

    	@w
    	public final static int VALUE_1816 = 1816;

    	@w
    	public final static int VALUE_1869 = 1869;

    	@w
    	public final static int VALUE_1922 = 1922;

    	@w
    	public final static int VALUE_1659 = 1659;

    	@w
    	public final static int VALUE_1711 = 1711;

    	@w
    	public final static int VALUE_1764 = 1764;

    	@w
    	public final static int VALUE_1817 = 1817;

    	@w
    	public final static int VALUE_1870 = 1870;

    	@w
    	public final static int VALUE_1923 = 1923;

    	/**
    	 * Row 1660 up to 1924, the last six-value row before the run of seven-value rows.
    	 */
    	@w
    	public final static int VALUE_1660 = 1660;

    	@w
    	public final static int VALUE_1712 = 1712;

    	@w
    	public final static int VALUE_1765 = 1765;

    	@w
    	public final static int VALUE_1818 = 1818;

    	@w
    	public final static int VALUE_1871 = 1871;

    	@w
    	public final static int VALUE_1924 = 1924;

    	/**
    	 * Five values, every step 53: 1713, 1766, 1819, 1872, 1925.
    	 */
    	@w
    	public final static int VALUE_1713 = 1713;

    	@w
    	public final static int VALUE_1766 = 1766;

    	@w
    	public final static int VALUE_1819 = 1819;

    	@w
    	public final static int VALUE_1872 = 1872;

    	@w
    	public final static int VALUE_1925 = 1925;

    	/**
    	 * Seven values: 1609, 1661 (+52), 1714 and on by 53 to 1926. 1609 is the lowest value in
    	 * this block.
    	 */
    	@w
    	public final static int VALUE_1609 = 1609;

    	@w
    	public final static int VALUE_1661 = 1661;

    	@w
    	public final static int VALUE_1714 = 1714;

    	@w
    	public final static int VALUE_1767 = 1767;

    	@w
    	public final static int VALUE_1820 = 1820;

    	@w
    	public final static int VALUE_1873 = 1873;

    	@w
    	public final static int VALUE_1926 = 1926;

    	@w
    	public final static int VALUE_1610 = 1610;

    	@w
    	public final static int VALUE_1662 = 1662;

    	@w
    	public final static int VALUE_1715 = 1715;

    	@w
    	public final static int VALUE_1768 = 1768;

    	@w
    	public final static int VALUE_1821 = 1821;

    	@w
    	public final static int VALUE_1874 = 1874;

    	@w
    	public final static int VALUE_1927 = 1927;

    	@w
    	public final static int VALUE_1611 = 1611;

    	@w
    	public final static int VALUE_1663 = 1663;

    	@w
    	public final static int VALUE_1716 = 1716;

    	@w
    	public final static int VALUE_1769 = 1769;

    	@w
    	public final static int VALUE_1822 = 1822;

    	@w
    	public final static int VALUE_1875 = 1875;

    	@w
    	public final static int VALUE_1928 = 1928;

    	@w
    	public final static int VALUE_1612 = 1612;

    	@w
    	public final static int VALUE_1664 = 1664;

    	@w
    	public final static int VALUE_1717 = 1717;

    	@w
    	public final static int VALUE_1770 = 1770;

    	@w
    	public final static int VALUE_1823 = 1823;

    	@w
    	public final static int VALUE_1876 = 1876;

    	@w
    	public final static int VALUE_1929 = 1929;

    	@w
    	public final static int VALUE_1613 = 1613;

    	@w
    	public final static int VALUE_1665 = 1665;

    	@w
    	public final static int VALUE_1718 = 1718;

    	@w
    	public final static int VALUE_1771 = 1771;

    	@w
    	public final static int VALUE_1824 = 1824;

    	@w
    	public final static int VALUE_1877 = 1877;

    	@w
    	public final static int VALUE_1930 = 1930;

    	@w
    	public final static int VALUE_1614 = 1614;

    	@w
    	public final static int VALUE_1666 = 1666;

    	@w
    	public final static int VALUE_1719 = 1719;

    	@w
    	public final static int VALUE_1772 = 1772;

    	@w
    	public final static int VALUE_1825 = 1825;

    	@w
    	public final static int VALUE_1878 = 1878;

    	@w
    	public final static int VALUE_1931 = 1931;

    	/**
    	 * Row 1615 up to 1932.
    	 */
    	@w
    	public final static int VALUE_1615 = 1615;

    	@w
    	public final static int VALUE_1667 = 1667;

    	@w
    	public final static int VALUE_1720 = 1720;

    	@w
    	public final static int VALUE_1773 = 1773;

    	@w
    	public final static int VALUE_1826 = 1826;

    	@w
    	public final static int VALUE_1879 = 1879;

    	@w
    	public final static int VALUE_1932 = 1932;

    	@w
    	public final static int VALUE_1616 = 1616;

    	@w
    	public final static int VALUE_1668 = 1668;

    	@w
    	public final static int VALUE_1721 = 1721;

    	@w
    	public final static int VALUE_1774 = 1774;

    	@w
    	public final static int VALUE_1827 = 1827;

    	@w
    	public final static int VALUE_1880 = 1880;

    	@w
    	public final static int VALUE_1933 = 1933;

    	@w
    	public final static int VALUE_1617 = 1617;

    	@w
    	public final static int VALUE_1669 = 1669;

    	@w
    	public final static int VALUE_1722 = 1722;

    	@w
    	public final static int VALUE_1775 = 1775;

    	@w
    	public final static int VALUE_1828 = 1828;

    	@w
    	public final static int VALUE_1881 = 1881;

    	@w
    	public final static int VALUE_1934 = 1934;

    	@w
    	public final static int VALUE_1618 = 1618;

    	@w
    	public final static int VALUE_1670 = 1670;

    	@w
    	public final static int VALUE_1723 = 1723;

    	@w
    	public final static int VALUE_1776 = 1776;

    	@w
    	public final static int VALUE_1829 = 1829;

    	@w
    	public final static int VALUE_1882 = 1882;

    	@w
    	public final static int VALUE_1935 = 1935;

    	@w
    	public final static int VALUE_1619 = 1619;

    	@w
    	public final static int VALUE_1671 = 1671;

    	@w
    	public final static int VALUE_1724 = 1724;

    	@w
    	public final static int VALUE_1777 = 1777;

    	@w
    	public final static int VALUE_1830 = 1830;

    	@w
    	public final static int VALUE_1883 = 1883;

    	@w
    	public final static int VALUE_1936 = 1936;

    	@w
    	public final static int VALUE_1620 = 1620;

    	@w
    	public final static int VALUE_1672 = 1672;

    	@w
    	public final static int VALUE_1725 = 1725;

    	@w
    	public final static int VALUE_1778 = 1778;

    	@w
    	public final static int VALUE_1831 = 1831;

    	@w
    	public final static int VALUE_1884 = 1884;

    	@w
    	public final static int VALUE_1937 = 1937;

    	@w
    	public final static int VALUE_1621 = 1621;

    	@w
    	public final static int VALUE_1673 = 1673;

    	@w
    	public final static int VALUE_1726 = 1726;

    	@w
    	public final static int VALUE_1779 = 1779;

    	@w
    	public final static int VALUE_1832 = 1832;

    	@w
    	public final static int VALUE_1885 = 1885;

    	@w
    	public final static int VALUE_1938 = 1938;

    	@w
    	public final static int VALUE_1622 = 1622;

    	@w
    	public final static int VALUE_1674 = 1674;

    	@w
    	public final static int VALUE_1727 = 1727;

    	@w
    	public final static int VALUE_1780 = 1780;

    	@w
    	public final static int VALUE_1833 = 1833;

    	@w
    	public final static int VALUE_1886 = 1886;

    	@w
    	public final static int VALUE_1939 = 1939;

    	/**
    	 * Row 1623 up to 1940.
    	 */
    	@w
    	public final static int VALUE_1623 = 1623;

    	@w
    	public final static int VALUE_1675 = 1675;

    	@w
    	public final static int VALUE_1728 = 1728;

    	@w
    	public final static int VALUE_1781 = 1781;

    	@w
    	public final static int VALUE_1834 = 1834;

    	@w
    	public final static int VALUE_1887 = 1887;

    	@w
    	public final static int VALUE_1940 = 1940;

    	@w
    	public final static int VALUE_1624 = 1624;

    	@w
    	public final static int VALUE_1676 = 1676;

    	@w
    	public final static int VALUE_1729 = 1729;

    	@w
    	public final static int VALUE_1782 = 1782;

    	@w
    	public final static int VALUE_1835 = 1835;

    	@w
    	public final static int VALUE_1888 = 1888;

    	@w
    	public final static int VALUE_1941 = 1941;

    	@w
    	public final static int VALUE_1625 = 1625;

    	@w
    	public final static int VALUE_1677 = 1677;

    	@w
    	public final static int VALUE_1730 = 1730;

    	@w
    	public final static int VALUE_1783 = 1783;

    	@w
    	public final static int VALUE_1836 = 1836;

    	@w
    	public final static int VALUE_1889 = 1889;

    	@w
    	public final static int VALUE_1942 = 1942;

    	@w
    	public final static int VALUE_1626 = 1626;

    	@w
    	public final static int VALUE_1678 = 1678;

    	@w
    	public final static int VALUE_1731 = 1731;

    	@w
    	public final static int VALUE_1784 = 1784;

    	@w
    	public final static int VALUE_1837 = 1837;

    	@w
    	public final static int VALUE_1890 = 1890;

    	@w
    	public final static int VALUE_1943 = 1943;

    	@w
    	public final static int VALUE_1627 = 1627;

    	@w
    	public final static int VALUE_1679 = 1679;

    	@w
    	public final static int VALUE_1732 = 1732;

    	@w
    	public final static int VALUE_1785 = 1785;

    	@w
    	public final static int VALUE_1838 = 1838;

    	@w
    	public final static int VALUE_1891 = 1891;

    	@w
    	public final static int VALUE_1944 = 1944;

    	@w
    	public final static int VALUE_1628 = 1628;

    	@w
    	public final static int VALUE_1680 = 1680;

    	@w
    	public final static int VALUE_1733 = 1733;

    	@w
    	public final static int VALUE_1786 = 1786;

    	@w
    	public final static int VALUE_1839 = 1839;

    	@w
    	public final static int VALUE_1892 = 1892;

    	@w
    	public final static int VALUE_1945 = 1945;

    	@w
    	public final static int VALUE_1629 = 1629;

    	@w
    	public final static int VALUE_1681 = 1681;

    	@w
    	public final static int VALUE_1734 = 1734;

    	@w
    	public final static int VALUE_1787 = 1787;

    	@w
    	public final static int VALUE_1840 = 1840;

    	@w
    	public final static int VALUE_1893 = 1893;

    	@w
    	public final static int VALUE_1946 = 1946;

    	@w
    	public final static int VALUE_1630 = 1630;

    	@w
    	public final static int VALUE_1682 = 1682;

    	@w
    	public final static int VALUE_1735 = 1735;

    	@w
    	public final static int VALUE_1788 = 1788;

    	@w
    	public final static int VALUE_1841 = 1841;

    	@w
    	public final static int VALUE_1894 = 1894;

    	@w
    	public final static int VALUE_1947 = 1947;

    	/**
    	 * Row 1631 up to 1948, the highest value in this block and one below SmallIds' first,
    	 * 1949.
    	 */
    	@w
    	public final static int VALUE_1631 = 1631;

    	@w
    	public final static int VALUE_1683 = 1683;

    	@w
    	public final static int VALUE_1736 = 1736;

    	@w
    	public final static int VALUE_1789 = 1789;

    	@w
    	public final static int VALUE_1842 = 1842;

    	@w
    	public final static int VALUE_1895 = 1895;

    	@w
    	public final static int VALUE_1948 = 1948;

    	/**
    	 * Back to six values: 1632, 1684 … 1896.
    	 */
    	@w
    	public final static int VALUE_1632 = 1632;

    	@w
    	public final static int VALUE_1684 = 1684;

    	@w
    	public final static int VALUE_1737 = 1737;

    	@w
    	public final static int VALUE_1790 = 1790;

    	@w
    	public final static int VALUE_1843 = 1843;

    	@w
    	public final static int VALUE_1896 = 1896;

    	@w
    	public final static int VALUE_1633 = 1633;

    	@w
    	public final static int VALUE_1685 = 1685;

    	@w
    	public final static int VALUE_1738 = 1738;

    	@w
    	public final static int VALUE_1791 = 1791;

    	@w
    	public final static int VALUE_1844 = 1844;

    	@w
    	public final static int VALUE_1897 = 1897;

    	/**
    	 * Last row: 1634, 1686 … 1898.
    	 */
    	@w
    	public final static int VALUE_1634 = 1634;

    	@w
    	public final static int VALUE_1686 = 1686;

    	@w
    	public final static int VALUE_1739 = 1739;

    	@w
    	public final static int VALUE_1792 = 1792;

    	@w
    	public final static int VALUE_1845 = 1845;

    	@w
    	public final static int VALUE_1898 = 1898;
    }

    /**
     * SecondIdBlock holds 1471 to 1608, each field annotated q, in rows that step once by 52 and
     * then by 53.
     */
    public static final class SecondIdBlock {
    	/**
    	 * Three values: 1497, 1549 (+52), 1602 (+53); rows through 1503, 1555, 1608 follow one
    	 * higher each.
    	 */
    	@q
    	public final static int VALUE_1497 = 1497;

    	@q
    	public final static int VALUE_1549 = 1549;

    	@q
    	public final static int VALUE_1602 = 1602;

    	@q
    	public final static int VALUE_1498 = 1498;

    	@q
    	public final static int VALUE_1550 = 1550;

    	@q
    	public final static int VALUE_1603 = 1603;

    	@q
    	public final static int VALUE_1499 = 1499;

    	@q
    	public final static int VALUE_1551 = 1551;

    	@q
    	public final static int VALUE_1604 = 1604;

    	@q
    	public final static int VALUE_1500 = 1500;

    	@q
    	public final static int VALUE_1552 = 1552;

    	@q
    	public final static int VALUE_1605 = 1605;

    	@q
    	public final static int VALUE_1501 = 1501;

    	@q
    	public final static int VALUE_1553 = 1553;

    	@q
    	public final static int VALUE_1606 = 1606;

    	@q
    	public final static int VALUE_1502 = 1502;

    	@q
    	public final static int VALUE_1554 = 1554;

    	@q
    	public final static int VALUE_1607 = 1607;

    	/**
    	 * Row 1503, 1555, 1608; 1608 is the highest value here and one below FirstIdBlock's
    	 * lowest, 1609.
    	 */
    	@q
    	public final static int VALUE_1503 = 1503;

    	@q
    	public final static int VALUE_1555 = 1555;

    	@q
    	public final static int VALUE_1608 = 1608;

    	/**
    	 * Pairs from here: 1504 and 1556, then one higher each time up to 1522 and 1574.
    	 */
    	@q
    	public final static int VALUE_1504 = 1504;

    	@q
    	public final static int VALUE_1556 = 1556;

    	@q
    	public final static int VALUE_1505 = 1505;

    	@q
    	public final static int VALUE_1557 = 1557;

    	@q
    	public final static int VALUE_1506 = 1506;

    	@q
    	public final static int VALUE_1558 = 1558;

    	@q
    	public final static int VALUE_1507 = 1507;

    	@q
    	public final static int VALUE_1559 = 1559;

    	@q
    	public final static int VALUE_1508 = 1508;

    	@q
    	public final static int VALUE_1560 = 1560;

    	@q
    	public final static int VALUE_1509 = 1509;

    	@q
    	public final static int VALUE_1561 = 1561;

    	@q
    	public final static int VALUE_1510 = 1510;

    	@q
    	public final static int VALUE_1562 = 1562;

    	@q
    	public final static int VALUE_1511 = 1511;

    	@q
    	public final static int VALUE_1563 = 1563;

    	@q
    	public final static int VALUE_1512 = 1512;

    	@q
    	public final static int VALUE_1564 = 1564;

    	@q
    	public final static int VALUE_1513 = 1513;

    	@q
    	public final static int VALUE_1565 = 1565;

    	@q
    	public final static int VALUE_1514 = 1514;

    	@q
    	public final static int VALUE_1566 = 1566;

    	@q
    	public final static int VALUE_1515 = 1515;

    	@q
    	public final static int VALUE_1567 = 1567;

    	@q
    	public final static int VALUE_1516 = 1516;

    	@q
    	public final static int VALUE_1568 = 1568;

    	@q
    	public final static int VALUE_1517 = 1517;

    	@q
    	public final static int VALUE_1569 = 1569;

    	@q
    	public final static int VALUE_1518 = 1518;

    	@q
    	public final static int VALUE_1570 = 1570;

    	@q
    	public final static int VALUE_1519 = 1519;

    	@q
    	public final static int VALUE_1571 = 1571;

    	@q
    	public final static int VALUE_1520 = 1520;

    	@q
    	public final static int VALUE_1572 = 1572;

    	@q
    	public final static int VALUE_1521 = 1521;

    	@q
    	public final static int VALUE_1573 = 1573;

    	@q
    	public final static int VALUE_1522 = 1522;

    	@q
    	public final static int VALUE_1574 = 1574;

    	/**
    	 * 1575 stands alone, between the last pair 1522, 1574 and the first of the three-value
    	 * rows below.
    	 */
    	@q
    	public final static int VALUE_1575 = 1575;

    	/**
    	 * Three values: 1471, 1523 (+52), 1576 (+53); 1471 is the lowest value in this block.
    	 */
    	@q
    	public final static int VALUE_1471 = 1471;

    	@q
    	public final static int VALUE_1523 = 1523;

    	@q
    	public final static int VALUE_1576 = 1576;

    	@q
    	public final static int VALUE_1472 = 1472;

    	@q
    	public final static int VALUE_1524 = 1524;

    	@q
    	public final static int VALUE_1577 = 1577;

    	@q
    	public final static int VALUE_1473 = 1473;

    	@q
    	public final static int VALUE_1525 = 1525;

    	@q
    	public final static int VALUE_1578 = 1578;

    	@q
    	public final static int VALUE_1474 = 1474;

    	@q
    	public final static int VALUE_1526 = 1526;

    	@q
    	public final static int VALUE_1579 = 1579;

    	@q
    	public final static int VALUE_1475 = 1475;

    	@q
    	public final static int VALUE_1527 = 1527;

    	@q
    	public final static int VALUE_1580 = 1580;

    	@q
    	public final static int VALUE_1476 = 1476;

    	@q
    	public final static int VALUE_1528 = 1528;

    	@q
    	public final static int VALUE_1581 = 1581;

    	@q
    	public final static int VALUE_1477 = 1477;

    	@q
    	public final static int VALUE_1529 = 1529;

    	@q
    	public final static int VALUE_1582 = 1582;

    	@q
    	public final static int VALUE_1478 = 1478;

    	@q
    	public final static int VALUE_1530 = 1530;

    	@q
    	public final static int VALUE_1583 = 1583;

    	@q
    	public final static int VALUE_1479 = 1479;

    	@q
    	public final static int VALUE_1531 = 1531;

    	@q
    	public final static int VALUE_1584 = 1584;

    	@q
    	public final static int VALUE_1480 = 1480;

    	@q
    	public final static int VALUE_1532 = 1532;

    	@q
    	public final static int VALUE_1585 = 1585;

    	@q
    	public final static int VALUE_1481 = 1481;

    	@q
    	public final static int VALUE_1533 = 1533;

    	@q
    	public final static int VALUE_1586 = 1586;

    	@q
    	public final static int VALUE_1482 = 1482;

    	@q
    	public final static int VALUE_1534 = 1534;

    	@q
    	public final static int VALUE_1587 = 1587;

    	@q
    	public final static int VALUE_1483 = 1483;

    	@q
    	public final static int VALUE_1535 = 1535;

    	@q
    	public final static int VALUE_1588 = 1588;

    	@q
    	public final static int VALUE_1484 = 1484;

    	@q
    	public final static int VALUE_1536 = 1536;

    	@q
    	public final static int VALUE_1589 = 1589;

    	@q
    	public final static int VALUE_1485 = 1485;

    	@q
    	public final static int VALUE_1537 = 1537;

    	@q
    	public final static int VALUE_1590 = 1590;

    	@q
    	public final static int VALUE_1486 = 1486;

    	@q
    	public final static int VALUE_1538 = 1538;

    	@q
    	public final static int VALUE_1591 = 1591;

    	@q
    	public final static int VALUE_1487 = 1487;

    	@q
    	public final static int VALUE_1539 = 1539;

    	@q
    	public final static int VALUE_1592 = 1592;

    	@q
    	public final static int VALUE_1488 = 1488;

    	@q
    	public final static int VALUE_1540 = 1540;

    	@q
    	public final static int VALUE_1593 = 1593;

    	@q
    	public final static int VALUE_1489 = 1489;

    	@q
    	public final static int VALUE_1541 = 1541;

    	@q
    	public final static int VALUE_1594 = 1594;

    	@q
    	public final static int VALUE_1490 = 1490;

    	@q
    	public final static int VALUE_1542 = 1542;

    	@q
    	public final static int VALUE_1595 = 1595;

    	@q
    	public final static int VALUE_1491 = 1491;

    	@q
    	public final static int VALUE_1543 = 1543;

    	@q
    	public final static int VALUE_1596 = 1596;

    	@q
    	public final static int VALUE_1492 = 1492;

    	@q
    	public final static int VALUE_1544 = 1544;

    	@q
    	public final static int VALUE_1597 = 1597;

    	@q
    	public final static int VALUE_1493 = 1493;

    	@q
    	public final static int VALUE_1545 = 1545;

    	@q
    	public final static int VALUE_1598 = 1598;

    	@q
    	public final static int VALUE_1494 = 1494;

    	@q
    	public final static int VALUE_1546 = 1546;

    	@q
    	public final static int VALUE_1599 = 1599;

    	@q
    	public final static int VALUE_1495 = 1495;

    	@q
    	public final static int VALUE_1547 = 1547;

    	@q
    	public final static int VALUE_1600 = 1600;

    	/**
    	 * Last row: 1496, 1548, 1601.
    	 */
    	@q
    	public final static int VALUE_1496 = 1496;

    	@q
    	public final static int VALUE_1548 = 1548;

    	@q
    	public final static int VALUE_1601 = 1601;
    }

    /**
     * Ids holds 1123 to 1470, each field annotated o and named Res plus its value, in rows that
     * step once by 52 and then by 53.
     */
    public static final class Ids {
        /**
         * Seven values: 1149, 1201 (+52), 1254, 1307, 1360, 1413, 1466.
         */
        @o
        public static final int Res1149 = 1149;

        @o
        public static final int Res1201 = 1201;

        @o
        public static final int Res1254 = 1254;

        @o
        public static final int Res1307 = 1307;

        @o
        public static final int Res1360 = 1360;

        @o
        public static final int Res1413 = 1413;

        @o
        public static final int Res1466 = 1466;

        @o
        public static final int Res1150 = 1150;

        @o
        public static final int Res1202 = 1202;

        @o
        public static final int Res1255 = 1255;

        @o
        public static final int Res1308 = 1308;

        @o
        public static final int Res1361 = 1361;

        @o
        public static final int Res1414 = 1414;

        @o
        public static final int Res1467 = 1467;

        @o
        public static final int Res1151 = 1151;

        @o
        public static final int Res1203 = 1203;

        @o
        public static final int Res1256 = 1256;

        @o
        public static final int Res1309 = 1309;

        @o
        public static final int Res1362 = 1362;

        @o
        public static final int Res1415 = 1415;

        @o
        public static final int Res1468 = 1468;

        @o
        public static final int Res1152 = 1152;

        @o
        public static final int Res1204 = 1204;

        @o
        public static final int Res1257 = 1257;

        @o
        public static final int Res1310 = 1310;

        @o
        public static final int Res1363 = 1363;

        @o
        public static final int Res1416 = 1416;

        @o
        public static final int Res1469 = 1469;

        /**
         * Row 1153 up to 1470, the highest value here and one below SecondIdBlock's lowest, 1471.
         */
        @o
        public static final int Res1153 = 1153;

        @o
        public static final int Res1205 = 1205;

        @o
        public static final int Res1258 = 1258;

        @o
        public static final int Res1311 = 1311;

        @o
        public static final int Res1364 = 1364;

        @o
        public static final int Res1417 = 1417;

        @o
        public static final int Res1470 = 1470;

        /**
         * Six values from here: 1154, 1206 … 1418.
         */
        @o
        public static final int Res1154 = 1154;

        @o
        public static final int Res1206 = 1206;

        @o
        public static final int Res1259 = 1259;

        @o
        public static final int Res1312 = 1312;

        @o
        public static final int Res1365 = 1365;

        @o
        public static final int Res1418 = 1418;

        @o
        public static final int Res1155 = 1155;

        @o
        public static final int Res1207 = 1207;

        @o
        public static final int Res1260 = 1260;

        @o
        public static final int Res1313 = 1313;

        @o
        public static final int Res1366 = 1366;

        @o
        public static final int Res1419 = 1419;

        @o
        public static final int Res1156 = 1156;

        @o
        public static final int Res1208 = 1208;

        @o
        public static final int Res1261 = 1261;

        @o
        public static final int Res1314 = 1314;

        @o
        public static final int Res1367 = 1367;

        @o
        public static final int Res1420 = 1420;

        @o
        public static final int Res1157 = 1157;

        @o
        public static final int Res1209 = 1209;

        @o
        public static final int Res1262 = 1262;

        @o
        public static final int Res1315 = 1315;

        @o
        public static final int Res1368 = 1368;

        @o
        public static final int Res1421 = 1421;

        @o
        public static final int Res1158 = 1158;

        @o
        public static final int Res1210 = 1210;

        @o
        public static final int Res1263 = 1263;

        @o
        public static final int Res1316 = 1316;

        @o
        public static final int Res1369 = 1369;

        @o
        public static final int Res1422 = 1422;

        @o
        public static final int Res1159 = 1159;

        @o
        public static final int Res1211 = 1211;

        @o
        public static final int Res1264 = 1264;

        @o
        public static final int Res1317 = 1317;

        @o
        public static final int Res1370 = 1370;

        @o
        public static final int Res1423 = 1423;

        @o
        public static final int Res1160 = 1160;

        @o
        public static final int Res1212 = 1212;

        @o
        public static final int Res1265 = 1265;

        @o
        public static final int Res1318 = 1318;

        @o
        public static final int Res1371 = 1371;

        @o
        public static final int Res1424 = 1424;

        @o
        public static final int Res1161 = 1161;

        @o
        public static final int Res1213 = 1213;

        @o
        public static final int Res1266 = 1266;

        @o
        public static final int Res1319 = 1319;

        @o
        public static final int Res1372 = 1372;

        @o
        public static final int Res1425 = 1425;

        @o
        public static final int Res1162 = 1162;

        @o
        public static final int Res1214 = 1214;

        @o
        public static final int Res1267 = 1267;

        @o
        public static final int Res1320 = 1320;

        @o
        public static final int Res1373 = 1373;

        @o
        public static final int Res1426 = 1426;

        @o
        public static final int Res1163 = 1163;

        @o
        public static final int Res1215 = 1215;

        @o
        public static final int Res1268 = 1268;

        @o
        public static final int Res1321 = 1321;

        @o
        public static final int Res1374 = 1374;

        @o
        public static final int Res1427 = 1427;

        @o
        public static final int Res1164 = 1164;

        @o
        public static final int Res1216 = 1216;

        @o
        public static final int Res1269 = 1269;

        @o
        public static final int Res1322 = 1322;

        @o
        public static final int Res1375 = 1375;

        @o
        public static final int Res1428 = 1428;

        @o
        public static final int Res1165 = 1165;

        @o
        public static final int Res1217 = 1217;

        @o
        public static final int Res1270 = 1270;

        @o
        public static final int Res1323 = 1323;

        @o
        public static final int Res1376 = 1376;

        @o
        public static final int Res1429 = 1429;

        @o
        public static final int Res1166 = 1166;

        @o
        public static final int Res1218 = 1218;

        @o
        public static final int Res1271 = 1271;

        @o
        public static final int Res1324 = 1324;

        @o
        public static final int Res1377 = 1377;

        @o
        public static final int Res1430 = 1430;

        @o
        public static final int Res1167 = 1167;

        @o
        public static final int Res1219 = 1219;

        @o
        public static final int Res1272 = 1272;

        @o
        public static final int Res1325 = 1325;

        @o
        public static final int Res1378 = 1378;

        @o
        public static final int Res1431 = 1431;

        @o
        public static final int Res1168 = 1168;

        @o
        public static final int Res1220 = 1220;

        @o
        public static final int Res1273 = 1273;

        @o
        public static final int Res1326 = 1326;

        @o
        public static final int Res1379 = 1379;

        @o
        public static final int Res1432 = 1432;

        @o
        public static final int Res1169 = 1169;

        @o
        public static final int Res1221 = 1221;

        @o
        public static final int Res1274 = 1274;

        @o
        public static final int Res1327 = 1327;

        @o
        public static final int Res1380 = 1380;

        @o
        public static final int Res1433 = 1433;

        @o
        public static final int Res1170 = 1170;

        @o
        public static final int Res1222 = 1222;

        @o
        public static final int Res1275 = 1275;

        @o
        public static final int Res1328 = 1328;

        @o
        public static final int Res1381 = 1381;

        @o
        public static final int Res1434 = 1434;

        @o
        public static final int Res1171 = 1171;

        @o
        public static final int Res1223 = 1223;

        @o
        public static final int Res1276 = 1276;

        @o
        public static final int Res1329 = 1329;

        @o
        public static final int Res1382 = 1382;

        @o
        public static final int Res1435 = 1435;

        @o
        public static final int Res1172 = 1172;

        @o
        public static final int Res1224 = 1224;

        @o
        public static final int Res1277 = 1277;

        @o
        public static final int Res1330 = 1330;

        @o
        public static final int Res1383 = 1383;

        @o
        public static final int Res1436 = 1436;

        @o
        public static final int Res1173 = 1173;

        @o
        public static final int Res1225 = 1225;

        @o
        public static final int Res1278 = 1278;

        @o
        public static final int Res1331 = 1331;

        @o
        public static final int Res1384 = 1384;

        @o
        public static final int Res1437 = 1437;

        /**
         * Row 1174 up to 1438, the last six-value row.
         */
        @o
        public static final int Res1174 = 1174;

        @o
        public static final int Res1226 = 1226;

        @o
        public static final int Res1279 = 1279;

        @o
        public static final int Res1332 = 1332;

        @o
        public static final int Res1385 = 1385;

        @o
        public static final int Res1438 = 1438;

        /**
         * Five values, every step 53: 1227, 1280, 1333, 1386, 1439.
         */
        @o
        public static final int Res1227 = 1227;

        @o
        public static final int Res1280 = 1280;

        @o
        public static final int Res1333 = 1333;

        @o
        public static final int Res1386 = 1386;

        @o
        public static final int Res1439 = 1439;

        /**
         * Seven values: 1123, 1175 (+52), 1228 and on to 1440; 1123 is the lowest value here and
         * one above DrawableIds' top, 1122.
         */
        @o
        public static final int Res1123 = 1123;

        @o
        public static final int Res1175 = 1175;

        @o
        public static final int Res1228 = 1228;

        @o
        public static final int Res1281 = 1281;

        @o
        public static final int Res1334 = 1334;

        @o
        public static final int Res1387 = 1387;

        @o
        public static final int Res1440 = 1440;

        @o
        public static final int Res1124 = 1124;

        @o
        public static final int Res1176 = 1176;

        @o
        public static final int Res1229 = 1229;

        @o
        public static final int Res1282 = 1282;

        @o
        public static final int Res1335 = 1335;

        @o
        public static final int Res1388 = 1388;

        @o
        public static final int Res1441 = 1441;

        @o
        public static final int Res1125 = 1125;

        @o
        public static final int Res1177 = 1177;

        @o
        public static final int Res1230 = 1230;

        @o
        public static final int Res1283 = 1283;

        @o
        public static final int Res1336 = 1336;

        @o
        public static final int Res1389 = 1389;

        @o
        public static final int Res1442 = 1442;

        @o
        public static final int Res1126 = 1126;

        @o
        public static final int Res1178 = 1178;

        @o
        public static final int Res1231 = 1231;

        @o
        public static final int Res1284 = 1284;

        @o
        public static final int Res1337 = 1337;

        @o
        public static final int Res1390 = 1390;

        @o
        public static final int Res1443 = 1443;

        @o
        public static final int Res1127 = 1127;

        @o
        public static final int Res1179 = 1179;

        @o
        public static final int Res1232 = 1232;

        @o
        public static final int Res1285 = 1285;

        @o
        public static final int Res1338 = 1338;

        @o
        public static final int Res1391 = 1391;

        @o
        public static final int Res1444 = 1444;

        @o
        public static final int Res1128 = 1128;

        @o
        public static final int Res1180 = 1180;

        @o
        public static final int Res1233 = 1233;

        @o
        public static final int Res1286 = 1286;

        @o
        public static final int Res1339 = 1339;

        @o
        public static final int Res1392 = 1392;

        @o
        public static final int Res1445 = 1445;

        @o
        public static final int Res1129 = 1129;

        @o
        public static final int Res1181 = 1181;

        @o
        public static final int Res1234 = 1234;

        @o
        public static final int Res1287 = 1287;

        @o
        public static final int Res1340 = 1340;

        @o
        public static final int Res1393 = 1393;

        @o
        public static final int Res1446 = 1446;

        @o
        public static final int Res1130 = 1130;

        @o
        public static final int Res1182 = 1182;

        @o
        public static final int Res1235 = 1235;

        @o
        public static final int Res1288 = 1288;

        @o
        public static final int Res1341 = 1341;

        @o
        public static final int Res1394 = 1394;

        @o
        public static final int Res1447 = 1447;

        @o
        public static final int Res1131 = 1131;

        @o
        public static final int Res1183 = 1183;

        @o
        public static final int Res1236 = 1236;

        @o
        public static final int Res1289 = 1289;

        @o
        public static final int Res1342 = 1342;

        @o
        public static final int Res1395 = 1395;

        @o
        public static final int Res1448 = 1448;

        @o
        public static final int Res1132 = 1132;

        @o
        public static final int Res1184 = 1184;

        @o
        public static final int Res1237 = 1237;

        @o
        public static final int Res1290 = 1290;

        @o
        public static final int Res1343 = 1343;

        @o
        public static final int Res1396 = 1396;

        @o
        public static final int Res1449 = 1449;

        @o
        public static final int Res1133 = 1133;

        @o
        public static final int Res1185 = 1185;

        @o
        public static final int Res1238 = 1238;

        @o
        public static final int Res1291 = 1291;

        @o
        public static final int Res1344 = 1344;

        @o
        public static final int Res1397 = 1397;

        @o
        public static final int Res1450 = 1450;

        @o
        public static final int Res1134 = 1134;

        @o
        public static final int Res1186 = 1186;

        @o
        public static final int Res1239 = 1239;

        @o
        public static final int Res1292 = 1292;

        @o
        public static final int Res1345 = 1345;

        @o
        public static final int Res1398 = 1398;

        @o
        public static final int Res1451 = 1451;

        @o
        public static final int Res1135 = 1135;

        @o
        public static final int Res1187 = 1187;

        @o
        public static final int Res1240 = 1240;

        @o
        public static final int Res1293 = 1293;

        @o
        public static final int Res1346 = 1346;

        @o
        public static final int Res1399 = 1399;

        @o
        public static final int Res1452 = 1452;

        @o
        public static final int Res1136 = 1136;

        @o
        public static final int Res1188 = 1188;

        @o
        public static final int Res1241 = 1241;

        @o
        public static final int Res1294 = 1294;

        @o
        public static final int Res1347 = 1347;

        @o
        public static final int Res1400 = 1400;

        @o
        public static final int Res1453 = 1453;

        @o
        public static final int Res1137 = 1137;

        @o
        public static final int Res1189 = 1189;

        @o
        public static final int Res1242 = 1242;

        @o
        public static final int Res1295 = 1295;

        @o
        public static final int Res1348 = 1348;

        @o
        public static final int Res1401 = 1401;

        @o
        public static final int Res1454 = 1454;

        @o
        public static final int Res1138 = 1138;

        @o
        public static final int Res1190 = 1190;

        @o
        public static final int Res1243 = 1243;

        @o
        public static final int Res1296 = 1296;

        @o
        public static final int Res1349 = 1349;

        @o
        public static final int Res1402 = 1402;

        @o
        public static final int Res1455 = 1455;

        @o
        public static final int Res1139 = 1139;

        @o
        public static final int Res1191 = 1191;

        @o
        public static final int Res1244 = 1244;

        @o
        public static final int Res1297 = 1297;

        @o
        public static final int Res1350 = 1350;

        @o
        public static final int Res1403 = 1403;

        @o
        public static final int Res1456 = 1456;

        @o
        public static final int Res1140 = 1140;

        @o
        public static final int Res1192 = 1192;

        @o
        public static final int Res1245 = 1245;

        @o
        public static final int Res1298 = 1298;

        @o
        public static final int Res1351 = 1351;

        @o
        public static final int Res1404 = 1404;

        @o
        public static final int Res1457 = 1457;

        @o
        public static final int Res1141 = 1141;

        @o
        public static final int Res1193 = 1193;

        @o
        public static final int Res1246 = 1246;

        @o
        public static final int Res1299 = 1299;

        @o
        public static final int Res1352 = 1352;

        @o
        public static final int Res1405 = 1405;

        @o
        public static final int Res1458 = 1458;

        @o
        public static final int Res1142 = 1142;

        @o
        public static final int Res1194 = 1194;

        @o
        public static final int Res1247 = 1247;

        @o
        public static final int Res1300 = 1300;

        @o
        public static final int Res1353 = 1353;

        @o
        public static final int Res1406 = 1406;

        @o
        public static final int Res1459 = 1459;

        @o
        public static final int Res1143 = 1143;

        @o
        public static final int Res1195 = 1195;

        @o
        public static final int Res1248 = 1248;

        @o
        public static final int Res1301 = 1301;

        @o
        public static final int Res1354 = 1354;

        @o
        public static final int Res1407 = 1407;

        @o
        public static final int Res1460 = 1460;

        @o
        public static final int Res1144 = 1144;

        @o
        public static final int Res1196 = 1196;

        @o
        public static final int Res1249 = 1249;

        @o
        public static final int Res1302 = 1302;

        @o
        public static final int Res1355 = 1355;

        @o
        public static final int Res1408 = 1408;

        @o
        public static final int Res1461 = 1461;

        @o
        public static final int Res1145 = 1145;

        @o
        public static final int Res1197 = 1197;

        @o
        public static final int Res1250 = 1250;

        @o
        public static final int Res1303 = 1303;

        @o
        public static final int Res1356 = 1356;

        @o
        public static final int Res1409 = 1409;

        @o
        public static final int Res1462 = 1462;

        @o
        public static final int Res1146 = 1146;

        @o
        public static final int Res1198 = 1198;

        @o
        public static final int Res1251 = 1251;

        @o
        public static final int Res1304 = 1304;

        @o
        public static final int Res1357 = 1357;

        @o
        public static final int Res1410 = 1410;

        @o
        public static final int Res1463 = 1463;

        @o
        public static final int Res1147 = 1147;

        @o
        public static final int Res1199 = 1199;

        @o
        public static final int Res1252 = 1252;

        @o
        public static final int Res1305 = 1305;

        @o
        public static final int Res1358 = 1358;

        @o
        public static final int Res1411 = 1411;

        @o
        public static final int Res1464 = 1464;

        /**
         * Last row: 1148, 1200 … 1465.
         */
        @o
        public static final int Res1148 = 1148;

        @o
        public static final int Res1200 = 1200;

        @o
        public static final int Res1253 = 1253;

        @o
        public static final int Res1306 = 1306;

        @o
        public static final int Res1359 = 1359;

        @o
        public static final int Res1412 = 1412;

        @o
        public static final int Res1465 = 1465;
    }

    // Constants with values 58–278
    public static final class AttrIds2 {
 /**
  * AttrIds2 holds 32 to 913. Fields through Value278 carry no annotation and every later one
  * carries f. Rows step once by 52 and then by 53: this row is 58, 110, 163 … 905, seventeen
  * values (110 + 15 × 53 = 905).
  */
 public static final int Value58 = 58;

 public static final int Value110 = 110;

 public static final int Value163 = 163;

 public static final int Value216 = 216;

 public static final int Value269 = 269;

 public static final int Value322 = 322;

 public static final int Value375 = 375;

 public static final int Value428 = 428;

 public static final int Value481 = 481;

 public static final int Value534 = 534;

 public static final int Value587 = 587;

 public static final int Value640 = 640;

 public static final int Value693 = 693;

 public static final int Value746 = 746;

 public static final int Value799 = 799;

 public static final int Value852 = 852;

 public static final int Value905 = 905;

 /**
  * Row 59 up to 906, one above the previous row in every column.
  */
 public static final int Value59 = 59;

 public static final int Value111 = 111;

 public static final int Value164 = 164;

 public static final int Value217 = 217;

 public static final int Value270 = 270;

 public static final int Value323 = 323;

 public static final int Value376 = 376;

 public static final int Value429 = 429;

 public static final int Value482 = 482;

 public static final int Value535 = 535;

 public static final int Value588 = 588;

 public static final int Value641 = 641;

 public static final int Value694 = 694;

 public static final int Value747 = 747;

 public static final int Value800 = 800;

 public static final int Value853 = 853;

 public static final int Value906 = 906;

 public static final int Value60 = 60;

 public static final int Value112 = 112;

 public static final int Value165 = 165;

 public static final int Value218 = 218;

 public static final int Value271 = 271;

 public static final int Value324 = 324;

 public static final int Value377 = 377;

 public static final int Value430 = 430;

 public static final int Value483 = 483;

 public static final int Value536 = 536;

 public static final int Value589 = 589;

 public static final int Value642 = 642;

 public static final int Value695 = 695;

 public static final int Value748 = 748;

 public static final int Value801 = 801;

 public static final int Value854 = 854;

 public static final int Value907 = 907;

 public static final int Value61 = 61;

 public static final int Value113 = 113;

 public static final int Value166 = 166;

 public static final int Value219 = 219;

 public static final int Value272 = 272;

 public static final int Value325 = 325;

 public static final int Value378 = 378;

 public static final int Value431 = 431;

 public static final int Value484 = 484;

 public static final int Value537 = 537;

 public static final int Value590 = 590;

 public static final int Value643 = 643;

 public static final int Value696 = 696;

 public static final int Value749 = 749;

 public static final int Value802 = 802;

 public static final int Value855 = 855;

 public static final int Value908 = 908;

 public static final int Value62 = 62;

 public static final int Value114 = 114;

 public static final int Value167 = 167;

 public static final int Value220 = 220;

 public static final int Value273 = 273;

 public static final int Value326 = 326;

 public static final int Value379 = 379;

 public static final int Value432 = 432;

 public static final int Value485 = 485;

 public static final int Value538 = 538;

 public static final int Value591 = 591;

 public static final int Value644 = 644;

 public static final int Value697 = 697;

 public static final int Value750 = 750;

 public static final int Value803 = 803;

 public static final int Value856 = 856;

 public static final int Value909 = 909;

 public static final int Value63 = 63;

 public static final int Value115 = 115;

 public static final int Value168 = 168;

 public static final int Value221 = 221;

 public static final int Value274 = 274;

 public static final int Value327 = 327;

 public static final int Value380 = 380;

 public static final int Value433 = 433;

 public static final int Value486 = 486;

 public static final int Value539 = 539;

 public static final int Value592 = 592;

 public static final int Value645 = 645;

 public static final int Value698 = 698;

 public static final int Value751 = 751;

 public static final int Value804 = 804;

 public static final int Value857 = 857;

 public static final int Value910 = 910;

 public static final int Value64 = 64;

 public static final int Value116 = 116;

 public static final int Value169 = 169;

 public static final int Value222 = 222;

 public static final int Value275 = 275;

 public static final int Value328 = 328;

 public static final int Value381 = 381;

 public static final int Value434 = 434;

 public static final int Value487 = 487;

 public static final int Value540 = 540;

 public static final int Value593 = 593;

 public static final int Value646 = 646;

 public static final int Value699 = 699;

 public static final int Value752 = 752;

 public static final int Value805 = 805;

 public static final int Value858 = 858;

 public static final int Value911 = 911;

 public static final int Value65 = 65;

 public static final int Value117 = 117;

 public static final int Value170 = 170;

 public static final int Value223 = 223;

 public static final int Value276 = 276;

 public static final int Value329 = 329;

 public static final int Value382 = 382;

 public static final int Value435 = 435;

 public static final int Value488 = 488;

 public static final int Value541 = 541;

 public static final int Value594 = 594;

 public static final int Value647 = 647;

 public static final int Value700 = 700;

 public static final int Value753 = 753;

 public static final int Value806 = 806;

 public static final int Value859 = 859;

 public static final int Value912 = 912;

 /**
  * Row 66 ends at 913, the highest value in AttrIds2 and one below StyleIds' first, 914.
  */
 public static final int Value66 = 66;

 public static final int Value118 = 118;

 public static final int Value171 = 171;

 public static final int Value224 = 224;

 public static final int Value277 = 277;

 public static final int Value330 = 330;

 public static final int Value383 = 383;

 public static final int Value436 = 436;

 public static final int Value489 = 489;

 public static final int Value542 = 542;

 public static final int Value595 = 595;

 public static final int Value648 = 648;

 public static final int Value701 = 701;

 public static final int Value754 = 754;

 public static final int Value807 = 807;

 public static final int Value860 = 860;

 public static final int Value913 = 913;

 /**
  * Row 67: its first five fields, 67 to 278, carry no annotation; the row continues annotated at
  * Value331 and ends at 861, sixteen values.
  */
 public static final int Value67 = 67;

 public static final int Value119 = 119;

 public static final int Value172 = 172;

 public static final int Value225 = 225;

 public static final int Value278 = 278;

                /**
                 * 331 = 278 + 53 continues the row that Value67 began; only the annotation changes
                 * here, not the pattern.
                 */
                @f public static final int Value331 = 331;

                @f public static final int Value384 = 384;

                @f public static final int Value437 = 437;

                @f public static final int Value490 = 490;

                @f public static final int Value543 = 543;

                @f public static final int Value596 = 596;

                @f public static final int Value649 = 649;

                @f public static final int Value702 = 702;

                @f public static final int Value755 = 755;

                @f public static final int Value808 = 808;

                @f public static final int Value861 = 861;

                /**
                 * Row 68, sixteen values up to 862; rows 67 through 83 hold sixteen values each.
                 */
                @f public static final int Value68 = 68;

                @f public static final int Value120 = 120;

                @f public static final int Value173 = 173;

                @f public static final int Value226 = 226;

                @f public static final int Value279 = 279;

                @f public static final int Value332 = 332;

                @f public static final int Value385 = 385;

                @f public static final int Value438 = 438;

                @f public static final int Value491 = 491;

                @f public static final int Value544 = 544;

                @f public static final int Value597 = 597;

                @f public static final int Value650 = 650;

                @f public static final int Value703 = 703;

                @f public static final int Value756 = 756;

                @f public static final int Value809 = 809;

                @f public static final int Value862 = 862;

                @f public static final int Value69 = 69;

                @f public static final int Value121 = 121;

                @f public static final int Value174 = 174;

                @f public static final int Value227 = 227;

                @f public static final int Value280 = 280;

                @f public static final int Value333 = 333;

                @f public static final int Value386 = 386;

                @f public static final int Value439 = 439;

                @f public static final int Value492 = 492;

                @f public static final int Value545 = 545;

                @f public static final int Value598 = 598;

                @f public static final int Value651 = 651;

                @f public static final int Value704 = 704;

                @f public static final int Value757 = 757;

                @f public static final int Value810 = 810;

                @f public static final int Value863 = 863;

                @f public static final int Value70 = 70;

                @f public static final int Value122 = 122;

                @f public static final int Value175 = 175;

                @f public static final int Value228 = 228;

                @f public static final int Value281 = 281;

                @f public static final int Value334 = 334;

                @f public static final int Value387 = 387;

                @f public static final int Value440 = 440;

                @f public static final int Value493 = 493;

                @f public static final int Value546 = 546;

                @f public static final int Value599 = 599;

                @f public static final int Value652 = 652;

                @f public static final int Value705 = 705;

                @f public static final int Value758 = 758;

                @f public static final int Value811 = 811;

                @f public static final int Value864 = 864;

                @f public static final int Value71 = 71;

                @f public static final int Value123 = 123;

                @f public static final int Value176 = 176;

                @f public static final int Value229 = 229;

                @f public static final int Value282 = 282;

                @f public static final int Value335 = 335;

                @f public static final int Value388 = 388;

                @f public static final int Value441 = 441;

                @f public static final int Value494 = 494;

                @f public static final int Value547 = 547;

                @f public static final int Value600 = 600;

                @f public static final int Value653 = 653;

                @f public static final int Value706 = 706;

                @f public static final int Value759 = 759;

                @f public static final int Value812 = 812;

                @f public static final int Value865 = 865;

                @f public static final int Value72 = 72;

                @f public static final int Value124 = 124;

                @f public static final int Value177 = 177;

                @f public static final int Value230 = 230;

                @f public static final int Value283 = 283;

                @f public static final int Value336 = 336;

                @f public static final int Value389 = 389;

                @f public static final int Value442 = 442;

                @f public static final int Value495 = 495;

                @f public static final int Value548 = 548;

                @f public static final int Value601 = 601;

                @f public static final int Value654 = 654;

                @f public static final int Value707 = 707;

                @f public static final int Value760 = 760;

                @f public static final int Value813 = 813;

                @f public static final int Value866 = 866;

                @f public static final int Value73 = 73;

                @f public static final int Value125 = 125;

                @f public static final int Value178 = 178;

                @f public static final int Value231 = 231;

                @f public static final int Value284 = 284;

                @f public static final int Value337 = 337;

                @f public static final int Value390 = 390;

                @f public static final int Value443 = 443;

                @f public static final int Value496 = 496;

                @f public static final int Value549 = 549;

                @f public static final int Value602 = 602;

                @f public static final int Value655 = 655;

                @f public static final int Value708 = 708;

                @f public static final int Value761 = 761;

                @f public static final int Value814 = 814;

                @f public static final int Value867 = 867;

                @f public static final int Value74 = 74;

                @f public static final int Value126 = 126;

                @f public static final int Value179 = 179;

                @f public static final int Value232 = 232;

                @f public static final int Value285 = 285;

                @f public static final int Value338 = 338;

                @f public static final int Value391 = 391;

                @f public static final int Value444 = 444;

                @f public static final int Value497 = 497;

                @f public static final int Value550 = 550;

                @f public static final int Value603 = 603;

                @f public static final int Value656 = 656;

                @f public static final int Value709 = 709;

                @f public static final int Value762 = 762;

                @f public static final int Value815 = 815;

                @f public static final int Value868 = 868;

                @f public static final int Value75 = 75;

                @f public static final int Value127 = 127;

                @f public static final int Value180 = 180;

                @f public static final int Value233 = 233;

                @f public static final int Value286 = 286;

                @f public static final int Value339 = 339;

                @f public static final int Value392 = 392;

                @f public static final int Value445 = 445;

                @f public static final int Value498 = 498;

                @f public static final int Value551 = 551;

                @f public static final int Value604 = 604;

                @f public static final int Value657 = 657;

                @f public static final int Value710 = 710;

                @f public static final int Value763 = 763;

                @f public static final int Value816 = 816;

                @f public static final int Value869 = 869;

                @f public static final int Value76 = 76;

                @f public static final int Value128 = 128;

                @f public static final int Value181 = 181;

                @f public static final int Value234 = 234;

                @f public static final int Value287 = 287;

                @f public static final int Value340 = 340;

                @f public static final int Value393 = 393;

                @f public static final int Value446 = 446;

                @f public static final int Value499 = 499;

                @f public static final int Value552 = 552;

                @f public static final int Value605 = 605;

                @f public static final int Value658 = 658;

                @f public static final int Value711 = 711;

                @f public static final int Value764 = 764;

                @f public static final int Value817 = 817;

                @f public static final int Value870 = 870;

                @f public static final int Value77 = 77;

                @f public static final int Value129 = 129;

                @f public static final int Value182 = 182;

                @f public static final int Value235 = 235;

                @f public static final int Value288 = 288;

                @f public static final int Value341 = 341;

                @f public static final int Value394 = 394;

                @f public static final int Value447 = 447;

                @f public static final int Value500 = 500;

                @f public static final int Value553 = 553;

                @f public static final int Value606 = 606;

                @f public static final int Value659 = 659;

                @f public static final int Value712 = 712;

                @f public static final int Value765 = 765;

                @f public static final int Value818 = 818;

                @f public static final int Value871 = 871;

                @f public static final int Value78 = 78;

                @f public static final int Value130 = 130;

                @f public static final int Value183 = 183;

                @f public static final int Value236 = 236;

                @f public static final int Value289 = 289;

                @f public static final int Value342 = 342;

                @f public static final int Value395 = 395;

                @f public static final int Value448 = 448;

                @f public static final int Value501 = 501;

                @f public static final int Value554 = 554;

                @f public static final int Value607 = 607;

                @f public static final int Value660 = 660;

                @f public static final int Value713 = 713;

                @f public static final int Value766 = 766;

                @f public static final int Value819 = 819;

                @f public static final int Value872 = 872;

                @f public static final int Value79 = 79;

                @f public static final int Value131 = 131;

                @f public static final int Value184 = 184;

                @f public static final int Value237 = 237;

                @f public static final int Value290 = 290;

                @f public static final int Value343 = 343;

                @f public static final int Value396 = 396;

                @f public static final int Value449 = 449;

                @f public static final int Value502 = 502;

                @f public static final int Value555 = 555;

                @f public static final int Value608 = 608;

                @f public static final int Value661 = 661;

                @f public static final int Value714 = 714;

                @f public static final int Value767 = 767;

                @f public static final int Value820 = 820;

                @f public static final int Value873 = 873;

                @f public static final int Value80 = 80;

                @f public static final int Value132 = 132;

                @f public static final int Value185 = 185;

                @f public static final int Value238 = 238;

                @f public static final int Value291 = 291;

                @f public static final int Value344 = 344;

                @f public static final int Value397 = 397;

                @f public static final int Value450 = 450;

                @f public static final int Value503 = 503;

                @f public static final int Value556 = 556;

                @f public static final int Value609 = 609;

                @f public static final int Value662 = 662;

                @f public static final int Value715 = 715;

                @f public static final int Value768 = 768;

                @f public static final int Value821 = 821;

                @f public static final int Value874 = 874;

                @f public static final int Value81 = 81;

                @f public static final int Value133 = 133;

                @f public static final int Value186 = 186;

                @f public static final int Value239 = 239;

                @f public static final int Value292 = 292;

                @f public static final int Value345 = 345;

                @f public static final int Value398 = 398;

                @f public static final int Value451 = 451;

                @f public static final int Value504 = 504;

                @f public static final int Value557 = 557;

                @f public static final int Value610 = 610;

                @f public static final int Value663 = 663;

                @f public static final int Value716 = 716;

                @f public static final int Value769 = 769;

                @f public static final int Value822 = 822;

                @f public static final int Value875 = 875;

                @f public static final int Value82 = 82;

                @f public static final int Value134 = 134;

                @f public static final int Value187 = 187;

                @f public static final int Value240 = 240;

                @f public static final int Value293 = 293;

                @f public static final int Value346 = 346;

                @f public static final int Value399 = 399;

                @f public static final int Value452 = 452;

                @f public static final int Value505 = 505;

                @f public static final int Value558 = 558;

                @f public static final int Value611 = 611;

                @f public static final int Value664 = 664;

                @f public static final int Value717 = 717;

                @f public static final int Value770 = 770;

                @f public static final int Value823 = 823;

                @f public static final int Value876 = 876;

                /**
                 * Row 83 up to 877.
                 */
                @f public static final int Value83 = 83;

                @f public static final int Value135 = 135;

                @f public static final int Value188 = 188;

                @f public static final int Value241 = 241;

                @f public static final int Value294 = 294;

                @f public static final int Value347 = 347;

                @f public static final int Value400 = 400;

                @f public static final int Value453 = 453;

                @f public static final int Value506 = 506;

                @f public static final int Value559 = 559;

                @f public static final int Value612 = 612;

                @f public static final int Value665 = 665;

                @f public static final int Value718 = 718;

                @f public static final int Value771 = 771;

                @f public static final int Value824 = 824;

                @f public static final int Value877 = 877;

                /**
                 * Fifteen values, 136 up to 878; 136 − 52 = 84, and Value84 appears as the second
                 * member of the row headed by Value32 below.
                 */
                @f public static final int Value136 = 136;

                @f public static final int Value189 = 189;

                @f public static final int Value242 = 242;

                @f public static final int Value295 = 295;

                @f public static final int Value348 = 348;

                @f public static final int Value401 = 401;

                @f public static final int Value454 = 454;

                @f public static final int Value507 = 507;

                @f public static final int Value560 = 560;

                @f public static final int Value613 = 613;

                @f public static final int Value666 = 666;

                @f public static final int Value719 = 719;

                @f public static final int Value772 = 772;

                @f public static final int Value825 = 825;

                @f public static final int Value878 = 878;

                /**
                 * Row 32 holds seventeen values: 32, 84 (+52), 137 and on to 879. 32 is the lowest
                 * value in AttrIds2 and one above AttrIds' top, 31.
                 */
                @f public static final int Value32 = 32;

                @f public static final int Value84 = 84;

                @f public static final int Value137 = 137;

                @f public static final int Value190 = 190;

                @f public static final int Value243 = 243;

                @f public static final int Value296 = 296;

                @f public static final int Value349 = 349;

                @f public static final int Value402 = 402;

                @f public static final int Value455 = 455;

                @f public static final int Value508 = 508;

                @f public static final int Value561 = 561;

                @f public static final int Value614 = 614;

                @f public static final int Value667 = 667;

                @f public static final int Value720 = 720;

                @f public static final int Value773 = 773;

                @f public static final int Value826 = 826;

                @f public static final int Value879 = 879;

                @f public static final int Value33 = 33;

                @f public static final int Value85 = 85;

                @f public static final int Value138 = 138;

                @f public static final int Value191 = 191;

                @f public static final int Value244 = 244;

                @f public static final int Value297 = 297;

                @f public static final int Value350 = 350;

                @f public static final int Value403 = 403;

                @f public static final int Value456 = 456;

                @f public static final int Value509 = 509;

                @f public static final int Value562 = 562;

                @f public static final int Value615 = 615;

                @f public static final int Value668 = 668;

                @f public static final int Value721 = 721;

                @f public static final int Value774 = 774;

                @f public static final int Value827 = 827;

                @f public static final int Value880 = 880;

                @f public static final int Value34 = 34;

                @f public static final int Value86 = 86;

                @f public static final int Value139 = 139;

                @f public static final int Value192 = 192;

                @f public static final int Value245 = 245;

                @f public static final int Value298 = 298;

                @f public static final int Value351 = 351;

                @f public static final int Value404 = 404;

                @f public static final int Value457 = 457;

                @f public static final int Value510 = 510;

                @f public static final int Value563 = 563;

                @f public static final int Value616 = 616;

                @f public static final int Value669 = 669;

                @f public static final int Value722 = 722;

                @f public static final int Value775 = 775;

                @f public static final int Value828 = 828;

                @f public static final int Value881 = 881;

                @f public static final int Value35 = 35;

                @f public static final int Value87 = 87;

                @f public static final int Value140 = 140;

                @f public static final int Value193 = 193;

                @f public static final int Value246 = 246;

                @f public static final int Value299 = 299;

                @f public static final int Value352 = 352;

                @f public static final int Value405 = 405;

                @f public static final int Value458 = 458;

                @f public static final int Value511 = 511;

                @f public static final int Value564 = 564;

                @f public static final int Value617 = 617;

                @f public static final int Value670 = 670;

                @f public static final int Value723 = 723;

                @f public static final int Value776 = 776;

                @f public static final int Value829 = 829;

                @f public static final int Value882 = 882;

                @f public static final int Value36 = 36;

                @f public static final int Value88 = 88;

                @f public static final int Value141 = 141;

                @f public static final int Value194 = 194;

                @f public static final int Value247 = 247;

                @f public static final int Value300 = 300;

                @f public static final int Value353 = 353;

                @f public static final int Value406 = 406;

                @f public static final int Value459 = 459;

                @f public static final int Value512 = 512;

                @f public static final int Value565 = 565;

                @f public static final int Value618 = 618;

                @f public static final int Value671 = 671;

                @f public static final int Value724 = 724;

                @f public static final int Value777 = 777;

                @f public static final int Value830 = 830;

                @f public static final int Value883 = 883;

                @f public static final int Value37 = 37;

                @f public static final int Value89 = 89;

                @f public static final int Value142 = 142;

                @f public static final int Value195 = 195;

                @f public static final int Value248 = 248;

                @f public static final int Value301 = 301;

        /**
         * Value354 = 301 + 53 continues the row begun by Value37; the change to two-line
         * declarations does not affect any value.
         */
        @f
        public static final int Value354 = 354;

        @f
        public static final int Value407 = 407;

        @f
        public static final int Value460 = 460;

        @f
        public static final int Value513 = 513;

        @f
        public static final int Value566 = 566;

        @f
        public static final int Value619 = 619;

        @f
        public static final int Value672 = 672;

        @f
        public static final int Value725 = 725;

        @f
        public static final int Value778 = 778;

        @f
        public static final int Value831 = 831;

        @f
        public static final int Value884 = 884;

        /**
         * Row 38 up to 885.
         */
        @f
        public static final int Value38 = 38;

        @f
        public static final int Value90 = 90;

        @f
        public static final int Value143 = 143;

        @f
        public static final int Value196 = 196;

        @f
        public static final int Value249 = 249;

        @f
        public static final int Value302 = 302;

        @f
        public static final int Value355 = 355;

        @f
        public static final int Value408 = 408;

        @f
        public static final int Value461 = 461;

        @f
        public static final int Value514 = 514;

        @f
        public static final int Value567 = 567;

        @f
        public static final int Value620 = 620;

        @f
        public static final int Value673 = 673;

        @f
        public static final int Value726 = 726;

        @f
        public static final int Value779 = 779;

        @f
        public static final int Value832 = 832;

        @f
        public static final int Value885 = 885;

        @f
        public static final int Value39 = 39;

        @f
        public static final int Value91 = 91;

        @f
        public static final int Value144 = 144;

        @f
        public static final int Value197 = 197;

        @f
        public static final int Value250 = 250;

        @f
        public static final int Value303 = 303;

        @f
        public static final int Value356 = 356;

        @f
        public static final int Value409 = 409;

        @f
        public static final int Value462 = 462;

        @f
        public static final int Value515 = 515;

        @f
        public static final int Value568 = 568;

        @f
        public static final int Value621 = 621;

        @f
        public static final int Value674 = 674;

        @f
        public static final int Value727 = 727;

        @f
        public static final int Value780 = 780;

        @f
        public static final int Value833 = 833;

        @f
        public static final int Value886 = 886;

        @f
        public static final int Value40 = 40;

        @f
        public static final int Value92 = 92;

        @f
        public static final int Value145 = 145;

        @f
        public static final int Value198 = 198;

        @f
        public static final int Value251 = 251;

        @f
        public static final int Value304 = 304;

        @f
        public static final int Value357 = 357;

        @f
        public static final int Value410 = 410;

        @f
        public static final int Value463 = 463;

        @f
        public static final int Value516 = 516;

        @f
        public static final int Value569 = 569;

        @f
        public static final int Value622 = 622;

        @f
        public static final int Value675 = 675;

        @f
        public static final int Value728 = 728;

        @f
        public static final int Value781 = 781;

        @f
        public static final int Value834 = 834;

        @f
        public static final int Value887 = 887;

        @f
        public static final int Value41 = 41;

        @f
        public static final int Value93 = 93;

        @f
        public static final int Value146 = 146;

        @f
        public static final int Value199 = 199;

        @f
        public static final int Value252 = 252;

        @f
        public static final int Value305 = 305;

        @f
        public static final int Value358 = 358;

        @f
        public static final int Value411 = 411;

        @f
        public static final int Value464 = 464;

        @f
        public static final int Value517 = 517;

        @f
        public static final int Value570 = 570;

        @f
        public static final int Value623 = 623;

        @f
        public static final int Value676 = 676;

        @f
        public static final int Value729 = 729;

        @f
        public static final int Value782 = 782;

        @f
        public static final int Value835 = 835;

        @f
        public static final int Value888 = 888;

        @f
        public static final int Value42 = 42;

        @f
        public static final int Value94 = 94;

        @f
        public static final int Value147 = 147;

        @f
        public static final int Value200 = 200;

        @f
        public static final int Value253 = 253;

        @f
        public static final int Value306 = 306;

        @f
        public static final int Value359 = 359;

        @f
        public static final int Value412 = 412;

        @f
        public static final int Value465 = 465;

        @f
        public static final int Value518 = 518;

        @f
        public static final int Value571 = 571;

        @f
        public static final int Value624 = 624;

        @f
        public static final int Value677 = 677;

        @f
        public static final int Value730 = 730;

        @f
        public static final int Value783 = 783;

        @f
        public static final int Value836 = 836;

        @f
        public static final int Value889 = 889;

        @f
        public static final int Value43 = 43;

        @f
        public static final int Value95 = 95;

        @f
        public static final int Value148 = 148;

        @f
        public static final int Value201 = 201;

        @f
        public static final int Value254 = 254;

        @f
        public static final int Value307 = 307;

        @f
        public static final int Value360 = 360;

        @f
        public static final int Value413 = 413;

        @f
        public static final int Value466 = 466;

        @f
        public static final int Value519 = 519;

        @f
        public static final int Value572 = 572;

        @f
        public static final int Value625 = 625;

        @f
        public static final int Value678 = 678;

        @f
        public static final int Value731 = 731;

        @f
        public static final int Value784 = 784;

        @f
        public static final int Value837 = 837;

        @f
        public static final int Value890 = 890;

        @f
        public static final int Value44 = 44;

        @f
        public static final int Value96 = 96;

        @f
        public static final int Value149 = 149;

        @f
        public static final int Value202 = 202;

        @f
        public static final int Value255 = 255;

        @f
        public static final int Value308 = 308;

        @f
        public static final int Value361 = 361;

        @f
        public static final int Value414 = 414;

        @f
        public static final int Value467 = 467;

        @f
        public static final int Value520 = 520;

        @f
        public static final int Value573 = 573;

        @f
        public static final int Value626 = 626;

        @f
        public static final int Value679 = 679;

        @f
        public static final int Value732 = 732;

        @f
        public static final int Value785 = 785;

        @f
        public static final int Value838 = 838;

        @f
        public static final int Value891 = 891;

        @f
        public static final int Value45 = 45;

        @f
        public static final int Value97 = 97;

        @f
        public static final int Value150 = 150;

        @f
        public static final int Value203 = 203;

        @f
        public static final int Value256 = 256;

        @f
        public static final int Value309 = 309;

        @f
        public static final int Value362 = 362;

        @f
        public static final int Value415 = 415;

        @f
        public static final int Value468 = 468;

        @f
        public static final int Value521 = 521;

        @f
        public static final int Value574 = 574;

        @f
        public static final int Value627 = 627;

        @f
        public static final int Value680 = 680;

        @f
        public static final int Value733 = 733;

        @f
        public static final int Value786 = 786;

        @f
        public static final int Value839 = 839;

        @f
        public static final int Value892 = 892;

        @f
        public static final int Value46 = 46;

        @f
        public static final int Value98 = 98;

        @f
        public static final int Value151 = 151;

        @f
        public static final int Value204 = 204;

        @f
        public static final int Value257 = 257;

        @f
        public static final int Value310 = 310;

        @f
        public static final int Value363 = 363;

        @f
        public static final int Value416 = 416;

        @f
        public static final int Value469 = 469;

        @f
        public static final int Value522 = 522;

        @f
        public static final int Value575 = 575;

        @f
        public static final int Value628 = 628;

        @f
        public static final int Value681 = 681;

        @f
        public static final int Value734 = 734;

        @f
        public static final int Value787 = 787;

        @f
        public static final int Value840 = 840;

        @f
        public static final int Value893 = 893;

        @f
        public static final int Value47 = 47;

        @f
        public static final int Value99 = 99;

        @f
        public static final int Value152 = 152;

        @f
        public static final int Value205 = 205;

        @f
        public static final int Value258 = 258;

        @f
        public static final int Value311 = 311;

        @f
        public static final int Value364 = 364;

        @f
        public static final int Value417 = 417;

        @f
        public static final int Value470 = 470;

        @f
        public static final int Value523 = 523;

        @f
        public static final int Value576 = 576;

        @f
        public static final int Value629 = 629;

        @f
        public static final int Value682 = 682;

        @f
        public static final int Value735 = 735;

        @f
        public static final int Value788 = 788;

        @f
        public static final int Value841 = 841;

        @f
        public static final int Value894 = 894;

        @f
        public static final int Value48 = 48;

        @f
        public static final int Value100 = 100;

        @f
        public static final int Value153 = 153;

        @f
        public static final int Value206 = 206;

        @f
        public static final int Value259 = 259;

        @f
        public static final int Value312 = 312;

        @f
        public static final int Value365 = 365;

        @f
        public static final int Value418 = 418;

        @f
        public static final int Value471 = 471;

        @f
        public static final int Value524 = 524;

        @f
        public static final int Value577 = 577;

        @f
        public static final int Value630 = 630;

        @f
        public static final int Value683 = 683;

        @f
        public static final int Value736 = 736;

        @f
        public static final int Value789 = 789;

        @f
        public static final int Value842 = 842;

        @f
        public static final int Value895 = 895;

        @f
        public static final int Value49 = 49;

        @f
        public static final int Value101 = 101;

        @f
        public static final int Value154 = 154;

        @f
        public static final int Value207 = 207;

        @f
        public static final int Value260 = 260;

        @f
        public static final int Value313 = 313;

        @f
        public static final int Value366 = 366;

        @f
        public static final int Value419 = 419;

        @f
        public static final int Value472 = 472;

        @f
        public static final int Value525 = 525;

        @f
        public static final int Value578 = 578;

        @f
        public static final int Value631 = 631;

        @f
        public static final int Value684 = 684;

        @f
        public static final int Value737 = 737;

        @f
        public static final int Value790 = 790;

        @f
        public static final int Value843 = 843;

        @f
        public static final int Value896 = 896;

        @f
        public static final int Value50 = 50;

        @f
        public static final int Value102 = 102;

        @f
        public static final int Value155 = 155;

        @f
        public static final int Value208 = 208;

        @f
        public static final int Value261 = 261;

        @f
        public static final int Value314 = 314;

        @f
        public static final int Value367 = 367;

        @f
        public static final int Value420 = 420;

        @f
        public static final int Value473 = 473;

        @f
        public static final int Value526 = 526;

        @f
        public static final int Value579 = 579;

        @f
        public static final int Value632 = 632;

        @f
        public static final int Value685 = 685;

        @f
        public static final int Value738 = 738;

        @f
        public static final int Value791 = 791;

        @f
        public static final int Value844 = 844;

        @f
        public static final int Value897 = 897;

        @f
        public static final int Value51 = 51;

        @f
        public static final int Value103 = 103;

        @f
        public static final int Value156 = 156;

        @f
        public static final int Value209 = 209;

        @f
        public static final int Value262 = 262;

        @f
        public static final int Value315 = 315;

        @f
        public static final int Value368 = 368;

        @f
        public static final int Value421 = 421;

        @f
        public static final int Value474 = 474;

        @f
        public static final int Value527 = 527;

        @f
        public static final int Value580 = 580;

        @f
        public static final int Value633 = 633;

        @f
        public static final int Value686 = 686;

        @f
        public static final int Value739 = 739;

        @f
        public static final int Value792 = 792;

        @f
        public static final int Value845 = 845;

        @f
        public static final int Value898 = 898;

        @f
        public static final int Value52 = 52;

        @f
        public static final int Value104 = 104;

        @f
        public static final int Value157 = 157;

        @f
        public static final int Value210 = 210;

        @f
        public static final int Value263 = 263;

        @f
        public static final int Value316 = 316;

        @f
        public static final int Value369 = 369;

        @f
        public static final int Value422 = 422;

        @f
        public static final int Value475 = 475;

        @f
        public static final int Value528 = 528;

        @f
        public static final int Value581 = 581;

        @f
        public static final int Value634 = 634;

        @f
        public static final int Value687 = 687;

        @f
        public static final int Value740 = 740;

        @f
        public static final int Value793 = 793;

        @f
        public static final int Value846 = 846;

        @f
        public static final int Value899 = 899;

        @f
        public static final int Value53 = 53;

        @f
        public static final int Value105 = 105;

        @f
        public static final int Value158 = 158;

        @f
        public static final int Value211 = 211;

        @f
        public static final int Value264 = 264;

        @f
        public static final int Value317 = 317;

        @f
        public static final int Value370 = 370;

        @f
        public static final int Value423 = 423;

        @f
        public static final int Value476 = 476;

        @f
        public static final int Value529 = 529;

        @f
        public static final int Value582 = 582;

        @f
        public static final int Value635 = 635;

        @f
        public static final int Value688 = 688;

        @f
        public static final int Value741 = 741;

        @f
        public static final int Value794 = 794;

        @f
        public static final int Value847 = 847;

        @f
        public static final int Value900 = 900;

        @f
        public static final int Value54 = 54;

        @f
        public static final int Value106 = 106;

        @f
        public static final int Value159 = 159;

        @f
        public static final int Value212 = 212;

        @f
        public static final int Value265 = 265;

        @f
        public static final int Value318 = 318;

        @f
        public static final int Value371 = 371;

        @f
        public static final int Value424 = 424;

        @f
        public static final int Value477 = 477;

        @f
        public static final int Value530 = 530;

        @f
        public static final int Value583 = 583;

        @f
        public static final int Value636 = 636;

        @f
        public static final int Value689 = 689;

        @f
        public static final int Value742 = 742;

        @f
        public static final int Value795 = 795;

        @f
        public static final int Value848 = 848;

        @f
        public static final int Value901 = 901;

        @f
        public static final int Value55 = 55;

        @f
        public static final int Value107 = 107;

        @f
        public static final int Value160 = 160;

        @f
        public static final int Value213 = 213;

        @f
        public static final int Value266 = 266;

        @f
        public static final int Value319 = 319;

        @f
        public static final int Value372 = 372;

        @f
        public static final int Value425 = 425;

        @f
        public static final int Value478 = 478;

        @f
        public static final int Value531 = 531;

        @f
        public static final int Value584 = 584;

        @f
        public static final int Value637 = 637;

        @f
        public static final int Value690 = 690;

        @f
        public static final int Value743 = 743;

        @f
        public static final int Value796 = 796;

        @f
        public static final int Value849 = 849;

        @f
        public static final int Value902 = 902;

        @f
        public static final int Value56 = 56;

        @f
        public static final int Value108 = 108;

        @f
        public static final int Value161 = 161;

        @f
        public static final int Value214 = 214;

        @f
        public static final int Value267 = 267;

        @f
        public static final int Value320 = 320;

        @f
        public static final int Value373 = 373;

        @f
        public static final int Value426 = 426;

        @f
        public static final int Value479 = 479;

        @f
        public static final int Value532 = 532;

        @f
        public static final int Value585 = 585;

        @f
        public static final int Value638 = 638;

        @f
        public static final int Value691 = 691;

        @f
        public static final int Value744 = 744;

        @f
        public static final int Value797 = 797;

        @f
        public static final int Value850 = 850;

        @f
        public static final int Value903 = 903;

        /**
         * Last row: 57, 109 … 904.
         */
        @f
        public static final int Value57 = 57;

        @f
        public static final int Value109 = 109;

        @f
        public static final int Value162 = 162;

        @f
        public static final int Value215 = 215;

        @f
        public static final int Value268 = 268;

        @f
        public static final int Value321 = 321;

        @f
        public static final int Value374 = 374;

        @f
        public static final int Value427 = 427;

        @f
        public static final int Value480 = 480;

        @f
        public static final int Value533 = 533;

        @f
        public static final int Value586 = 586;

        @f
        public static final int Value639 = 639;

        @f
        public static final int Value692 = 692;

        @f
        public static final int Value745 = 745;

        @f
        public static final int Value798 = 798;

        @f
        public static final int Value851 = 851;

        @f
        public static final int Value904 = 904;
    }

    // Constants with values 918–1122
    public static final class DrawableIds {
 /**
  * Rows of four: 944, 996 (+52), 1049, 1102 (+53 each), each later row starting one higher.
  */
 public static final int Drawable944 = 944;

 public static final int Drawable996 = 996;

 public static final int Drawable1049 = 1049;

 public static final int Drawable1102 = 1102;

 public static final int Drawable945 = 945;

 public static final int Drawable997 = 997;

 public static final int Drawable1050 = 1050;

 public static final int Drawable1103 = 1103;

 public static final int Drawable946 = 946;

 public static final int Drawable998 = 998;

 public static final int Drawable1051 = 1051;

 public static final int Drawable1104 = 1104;

 public static final int Drawable947 = 947;

 public static final int Drawable999 = 999;

 public static final int Drawable1052 = 1052;

 public static final int Drawable1105 = 1105;

 public static final int Drawable948 = 948;

 public static final int Drawable1000 = 1000;

 public static final int Drawable1053 = 1053;

 public static final int Drawable1106 = 1106;

 public static final int Drawable949 = 949;

 public static final int Drawable1001 = 1001;

 public static final int Drawable1054 = 1054;

 public static final int Drawable1107 = 1107;

 public static final int Drawable950 = 950;

 public static final int Drawable1002 = 1002;

 public static final int Drawable1055 = 1055;

 public static final int Drawable1108 = 1108;

 public static final int Drawable951 = 951;

 public static final int Drawable1003 = 1003;

 public static final int Drawable1056 = 1056;

 public static final int Drawable1109 = 1109;

 public static final int Drawable952 = 952;

 public static final int Drawable1004 = 1004;

 public static final int Drawable1057 = 1057;

 public static final int Drawable1110 = 1110;

 public static final int Drawable953 = 953;

 public static final int Drawable1005 = 1005;

 public static final int Drawable1058 = 1058;

 public static final int Drawable1111 = 1111;

 public static final int Drawable954 = 954;

 public static final int Drawable1006 = 1006;

 public static final int Drawable1059 = 1059;

 public static final int Drawable1112 = 1112;

 public static final int Drawable955 = 955;

 public static final int Drawable1007 = 1007;

 public static final int Drawable1060 = 1060;

 public static final int Drawable1113 = 1113;

 public static final int Drawable956 = 956;

 public static final int Drawable1008 = 1008;

 public static final int Drawable1061 = 1061;

 public static final int Drawable1114 = 1114;

 public static final int Drawable957 = 957;

 public static final int Drawable1009 = 1009;

 public static final int Drawable1062 = 1062;

 public static final int Drawable1115 = 1115;

 public static final int Drawable958 = 958;

 public static final int Drawable1010 = 1010;

 public static final int Drawable1063 = 1063;

 public static final int Drawable1116 = 1116;

 public static final int Drawable959 = 959;

 public static final int Drawable1011 = 1011;

 public static final int Drawable1064 = 1064;

 public static final int Drawable1117 = 1117;

 public static final int Drawable960 = 960;

 public static final int Drawable1012 = 1012;

 public static final int Drawable1065 = 1065;

 public static final int Drawable1118 = 1118;

 public static final int Drawable961 = 961;

 public static final int Drawable1013 = 1013;

 public static final int Drawable1066 = 1066;

 public static final int Drawable1119 = 1119;

 public static final int Drawable962 = 962;

 public static final int Drawable1014 = 1014;

 public static final int Drawable1067 = 1067;

 public static final int Drawable1120 = 1120;

 public static final int Drawable963 = 963;

 public static final int Drawable1015 = 1015;

 public static final int Drawable1068 = 1068;

 public static final int Drawable1121 = 1121;

 /**
  * Row 964 up to 1122, the highest value in DrawableIds.
  */
 public static final int Drawable964 = 964;

 public static final int Drawable1016 = 1016;

 public static final int Drawable1069 = 1069;

 public static final int Drawable1122 = 1122;

 /**
  * Three values from here: 965, 1017, 1070, through 969, 1021, 1074.
  */
 public static final int Drawable965 = 965;

 public static final int Drawable1017 = 1017;

 public static final int Drawable1070 = 1070;

 public static final int Drawable966 = 966;

 public static final int Drawable1018 = 1018;

 public static final int Drawable1071 = 1071;

 public static final int Drawable967 = 967;

 public static final int Drawable1019 = 1019;

 public static final int Drawable1072 = 1072;

 public static final int Drawable968 = 968;

 public static final int Drawable1020 = 1020;

 public static final int Drawable1073 = 1073;

 public static final int Drawable969 = 969;

 public static final int Drawable1021 = 1021;

 public static final int Drawable1074 = 1074;

 /**
  * Two values, 1022 and 1075.
  */
 public static final int Drawable1022 = 1022;

 public static final int Drawable1075 = 1075;

 /**
  * Four values again: 918, 970, 1023, 1076; 918 is the lowest value here and one above StyleIds'
  * top, 917.
  */
 public static final int Drawable918 = 918;

 public static final int Drawable970 = 970;

 public static final int Drawable1023 = 1023;

 public static final int Drawable1076 = 1076;

 public static final int Drawable919 = 919;

 public static final int Drawable971 = 971;

 public static final int Drawable1024 = 1024;

 public static final int Drawable1077 = 1077;

 public static final int Drawable920 = 920;

 public static final int Drawable972 = 972;

 public static final int Drawable1025 = 1025;

 public static final int Drawable1078 = 1078;

 public static final int Drawable921 = 921;

 public static final int Drawable973 = 973;

 public static final int Drawable1026 = 1026;

 public static final int Drawable1079 = 1079;

 public static final int Drawable922 = 922;

 public static final int Drawable974 = 974;

 public static final int Drawable1027 = 1027;

 public static final int Drawable1080 = 1080;

 public static final int Drawable923 = 923;

 public static final int Drawable975 = 975;

 public static final int Drawable1028 = 1028;

 public static final int Drawable1081 = 1081;

 public static final int Drawable924 = 924;

 public static final int Drawable976 = 976;

 public static final int Drawable1029 = 1029;

 public static final int Drawable1082 = 1082;

 public static final int Drawable925 = 925;

 public static final int Drawable977 = 977;

 public static final int Drawable1030 = 1030;

 public static final int Drawable1083 = 1083;

 public static final int Drawable926 = 926;

 public static final int Drawable978 = 978;

 public static final int Drawable1031 = 1031;

 public static final int Drawable1084 = 1084;

 public static final int Drawable927 = 927;

 public static final int Drawable979 = 979;

 public static final int Drawable1032 = 1032;

 public static final int Drawable1085 = 1085;

 public static final int Drawable928 = 928;

 public static final int Drawable980 = 980;

 public static final int Drawable1033 = 1033;

 public static final int Drawable1086 = 1086;

 public static final int Drawable929 = 929;

 public static final int Drawable981 = 981;

 public static final int Drawable1034 = 1034;

 public static final int Drawable1087 = 1087;

 public static final int Drawable930 = 930;

 public static final int Drawable982 = 982;

 public static final int Drawable1035 = 1035;

 public static final int Drawable1088 = 1088;

 public static final int Drawable931 = 931;

 public static final int Drawable983 = 983;

 public static final int Drawable1036 = 1036;

 public static final int Drawable1089 = 1089;

 public static final int Drawable932 = 932;

 public static final int Drawable984 = 984;

 public static final int Drawable1037 = 1037;

 public static final int Drawable1090 = 1090;

 public static final int Drawable933 = 933;

 public static final int Drawable985 = 985;

 public static final int Drawable1038 = 1038;

 public static final int Drawable1091 = 1091;

 public static final int Drawable934 = 934;

 public static final int Drawable986 = 986;

 public static final int Drawable1039 = 1039;

 public static final int Drawable1092 = 1092;

 public static final int Drawable935 = 935;

 public static final int Drawable987 = 987;

 public static final int Drawable1040 = 1040;

 public static final int Drawable1093 = 1093;

 public static final int Drawable936 = 936;

 public static final int Drawable988 = 988;

 public static final int Drawable1041 = 1041;

 public static final int Drawable1094 = 1094;

 public static final int Drawable937 = 937;

 public static final int Drawable989 = 989;

 public static final int Drawable1042 = 1042;

 public static final int Drawable1095 = 1095;

 public static final int Drawable938 = 938;

 public static final int Drawable990 = 990;

 public static final int Drawable1043 = 1043;

 public static final int Drawable1096 = 1096;

 public static final int Drawable939 = 939;

 public static final int Drawable991 = 991;

 public static final int Drawable1044 = 1044;

 public static final int Drawable1097 = 1097;

 public static final int Drawable940 = 940;

 public static final int Drawable992 = 992;

 public static final int Drawable1045 = 1045;

 public static final int Drawable1098 = 1098;

 public static final int Drawable941 = 941;

 public static final int Drawable993 = 993;

 public static final int Drawable1046 = 1046;

 public static final int Drawable1099 = 1099;

 public static final int Drawable942 = 942;

 public static final int Drawable994 = 994;

 public static final int Drawable1047 = 1047;

 public static final int Drawable1100 = 1100;

 /**
  * Last row: 943, 995, 1048, 1101.
  */
 public static final int Drawable943 = 943;

 public static final int Drawable995 = 995;

 public static final int Drawable1048 = 1048;

 public static final int Drawable1101 = 1101;
    }

    // Constants with values 914–917
    public static final class StyleIds {
 /**
  * Four consecutive fields, 914 through 917, with no annotation; they sit between AttrIds2's top,
  * 913, and DrawableIds' lowest, 918.
  */
 public static final int Style914 = 914;

 public static final int Style915 = 915;

 public static final int Style916 = 916;

 public static final int Style917 = 917;
    }

    /**
     * Values 1 through 31, each annotated a: the bare name Value is 1 and ValueN is N for N from 2
     * to 31. Fields are declared in the text order of their names, so the source order has no
     * effect on the values.
     */
    public static final class AttrIds {
        /**
         * Value is 1, the lowest number in every holder.
         */
        @a
        public static final int Value = 1;

        @a
        public static final int Value10 = 10;

        @a
        public static final int Value11 = 11;

        @a
        public static final int Value12 = 12;

        @a
        public static final int Value13 = 13;

        @a
        public static final int Value14 = 14;

        @a
        public static final int Value15 = 15;

        @a
        public static final int Value16 = 16;

        @a
        public static final int Value17 = 17;

        @a
        public static final int Value18 = 18;

        @a
        public static final int Value19 = 19;

        /**
         * Value2 follows Value19 because the names sort as text; numerically it is still the
         * second value.
         */
        @a
        public static final int Value2 = 2;

        @a
        public static final int Value20 = 20;

        @a
        public static final int Value21 = 21;

        @a
        public static final int Value22 = 22;

        @a
        public static final int Value23 = 23;

        @a
        public static final int Value24 = 24;

        @a
        public static final int Value25 = 25;

        @a
        public static final int Value26 = 26;

        @a
        public static final int Value27 = 27;

        @a
        public static final int Value28 = 28;

        @a
        public static final int Value29 = 29;

        /**
         * Value3 comes after Value29 for the same text-order reason.
         */
        @a
        public static final int Value3 = 3;

        @a
        public static final int Value30 = 30;

        @a
        public static final int Value31 = 31;

        @a
        public static final int Value4 = 4;

        @a
        public static final int Value5 = 5;

        @a
        public static final int Value6 = 6;

        @a
        public static final int Value7 = 7;

        @a
        public static final int Value8 = 8;

        /**
         * Value9 is declared last but holds 9; the top of this class is Value31 = 31.
         */
        @a
        public static final int Value9 = 9;
    }
}
