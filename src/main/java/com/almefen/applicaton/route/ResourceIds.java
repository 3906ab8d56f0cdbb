package com.almefen.applicaton.route;

import androidx.annotation.T;

/**
 * All members are public static final int fields with literal initializers, so they are
 * compile-time constants. Code compiled against them stores the literal value, not a reference to
 * the field. If a value here changes, every dependent class must be recompiled, or it keeps the
 * old number. Because each constant's name repeats its value, a changed value also means a rename
 * at every use site.
 */
public final class ResourceIds {

    // Integer resource codes; each constant is named after its value.
    public static final class Codes {
        /**
         * Every value in this class is distinct, so any set of these constants can serve together
         * as case labels in one switch; Java rejects duplicate case labels at compile time. The
         * grid below keeps values apart because each column covers only 19 consecutive values (for
         * example 2894 to 2912, then 2946 to 2964), and neighbouring columns start 52 or 53 apart.
         * 2913, 2869 and 2880 fall outside every column. Check any new value against both the grid
         * and these three.
         */
        @T public static final int CODE_2913 = 2913;

        @T public static final int CODE_2869 = 2869;

        @T public static final int CODE_2880 = 2880;

        /**
         * From here the declarations form a grid of blocks, each 27 constants long. Within a block
         * the first step is 52 and every later step is 53: 2894, 2946, 2999, 3052 and so on up to
         * 4271. Each later block repeats the same steps with every value one higher. Keep that
         * pattern when inserting here, so that a value can be found by block and position.
         */
        @T public static final int CODE_2894 = 2894;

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

        @T public static final int CODE_4271 = 4271;

        /**
         * Second block: each entry is one more than the entry 27 declarations above it, for
         * example 2894 to 2895 and 4271 to 4272.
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
         * This last block starts at 2912 and keeps the usual steps (2912, 2964, 3017, ...), ending
         * at 4130.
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

        @T public static final int CODE_4130 = 4130;
    }

}
