/*
 * Declares two nested holders of public static final int constants, Codes and HighIds, with no
 * methods, no state and no call order to respect. Every value is an int literal, so each field is
 * a compile-time constant that javac copies into any class reading it; changing a value has no
 * effect there until that class is recompiled. Both holders use the same letter grid: a one-letter
 * suffix adds its alphabet index to a base, and a two-letter suffix adds the first letter's index
 * plus 53 times the second letter's column. Codes spans 2869 to 4323 and HighIds 2177 to 2834, so
 * the ranges never overlap.
 */
package com.almefen.applicaton.route;

import androidx.annotation.S;
import androidx.annotation.T;

/**
 * Serves only as a namespace with no fields or methods of its own; callers reach values through
 * the nested classes, for example ResourceIds.Codes.valueIdM, which the compiler folds to the
 * literal 2880 at the call site.
 */
public final class ResourceIds {

    /**
     * Index the first letter A=0 to Z=25 and the second letter's column a=0 to z=25, with
     * uppercase A as column 26. A one-letter name is 2868 plus its index, and a two-letter name is
     * 2920 plus the first letter's index plus 53 times the column. Two grid cells differ by 53
     * times the column gap plus at most 25, so no two can share a value. The one-letter row ends
     * at 2893, below the grid's start at 2920.
     */
    public static final class Codes {

        /**
         * Sits outside the letter grid: 2913 falls in the gap between the last one-letter value,
         * 2893 for Z, and the grid base 2920, so it matches no other value in this class; a new
         * value placed in 2894 to 2919 stays distinct only if it also differs from 2913.
         */
        @T
        public static final int valueIdT2 = 2913;

        /**
         * One-letter row: B has index 1, so 2868 + 1 = 2869, the lowest value in Codes and 35
         * above the highest value in HighIds.
         */
        @T
        public static final int valueIdB = 2869;

        /**
         * First cell of the L row, which begins at column d rather than a: L has index 11 and d is
         * column 3, giving 2920 + 11 + 3 × 53 = 3090. This class declares no La to Lc cells, no LA
         * cell and no one-letter L entry.
         */
        @T
        public static final int valueIdLd = 3090;

        /**
         * One column to the right adds 53: 3090 + 53 = 3143 for column e, and each later step
         * through Lz repeats that increment.
         */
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

        /**
         * Last lowercase column for L: 2920 + 11 + 25 × 53 = 4256. The M row's cell in the same
         * column, valueIdMz, is 4257, because rows for consecutive first letters differ by exactly
         * 1 within a column.
         */
        @T
        public static final int valueIdLz = 4256;

        /**
         * M has index 12, so 2868 + 12 = 2880. The one-letter entries from M to Z fill 2880 to
         * 2893 with no gaps.
         */
        @T
        public static final int valueIdM = 2880;

        /**
         * Uppercase A works as column 26, one past z, so 2920 + 12 + 26 × 53 = 4310. It is
         * declared ahead of valueIdMa because the names sort uppercase first, and that order has
         * no effect on any value, since each is a literal.
         */
        @T
        public static final int valueIdMA = 4310;

        /**
         * Column a is index 0, so this is the M row's starting value, 2920 + 12 = 2932; every
         * later M cell adds 53 per column, for example Mb = 2985.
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
         * N is one index past M in both layouts: the one-letter value is 2881, and each N cell is
         * its M counterpart plus 1, such as Na = 2933 against Ma = 2932.
         */
        @T
        public static final int valueIdN = 2881;

        @T
        public static final int valueIdNA = 4311;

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
         * O has index 14, giving 2868 + 14 = 2882 here, and the O row's cells start at 2920 + 14 =
         * 2934 for column a.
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
         * P has index 15, so 2883; a mid-row check is Pk, column 10, at 2920 + 15 + 10 × 53 =
         * 3465.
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
         * Q has index 16, giving 2884 here and 2936 for Qa.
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
         * R has index 17, giving 2885; its row starts at Ra = 2937, ends at Rz = 2937 + 25 × 53 =
         * 4262, and adds one more column for RA at 4315.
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
         * S has index 18, so 2868 + 18 = 2886; the same index gives styleIdS its 2210 in HighIds,
         * because both holders add the alphabet index to their own one-letter base.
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

        @T
        public static final int valueIdSx = 4157;

        @T
        public static final int valueIdSy = 4210;

        @T
        public static final int valueIdSz = 4263;

        /**
         * T has index 19, giving 2887. The name valueIdT2 at the head of this class holds 2913,
         * which does not come from this formula.
         */
        @T
        public static final int valueIdT = 2887;

        @T
        public static final int valueIdTA = 4317;

        @T
        public static final int valueIdTa = 2939;

        @T
        public static final int valueIdTb = 2992;

        @T
        public static final int valueIdTc = 3045;

        @T
        public static final int valueIdTd = 3098;

        @T
        public static final int valueIdTe = 3151;

        @T
        public static final int valueIdTf = 3204;

        @T
        public static final int valueIdTg = 3257;

        @T
        public static final int valueIdTh = 3310;

        @T
        public static final int valueIdTi = 3363;

        @T
        public static final int valueIdTj = 3416;

        @T
        public static final int valueIdTk = 3469;

        @T
        public static final int valueIdTl = 3522;

        @T
        public static final int valueIdTm = 3575;

        @T
        public static final int valueIdTn = 3628;

        @T
        public static final int valueIdTo = 3681;

        @T
        public static final int valueIdTp = 3734;

        @T
        public static final int valueIdTq = 3787;

        @T
        public static final int valueIdTr = 3840;

        @T
        public static final int valueIdTs = 3893;

        @T
        public static final int valueIdTt = 3946;

        @T
        public static final int valueIdTu = 3999;

        @T
        public static final int valueIdTv = 4052;

        @T
        public static final int valueIdTw = 4105;

        @T
        public static final int valueIdTx = 4158;

        @T
        public static final int valueIdTy = 4211;

        @T
        public static final int valueIdTz = 4264;

        /**
         * U has index 20, giving 2888; its diagonal cell valueIdUu is 2920 + 20 + 20 × 53 = 4000.
         */
        @T
        public static final int valueIdU = 2888;

        @T
        public static final int valueIdUA = 4318;

        @T
        public static final int valueIdUa = 2940;

        @T
        public static final int valueIdUb = 2993;

        @T
        public static final int valueIdUc = 3046;

        @T
        public static final int valueIdUd = 3099;

        @T
        public static final int valueIdUe = 3152;

        @T
        public static final int valueIdUf = 3205;

        @T
        public static final int valueIdUg = 3258;

        @T
        public static final int valueIdUh = 3311;

        @T
        public static final int valueIdUi = 3364;

        @T
        public static final int valueIdUj = 3417;

        @T
        public static final int valueIdUk = 3470;

        @T
        public static final int valueIdUl = 3523;

        @T
        public static final int valueIdUm = 3576;

        @T
        public static final int valueIdUn = 3629;

        @T
        public static final int valueIdUo = 3682;

        @T
        public static final int valueIdUp = 3735;

        @T
        public static final int valueIdUq = 3788;

        @T
        public static final int valueIdUr = 3841;

        @T
        public static final int valueIdUs = 3894;

        @T
        public static final int valueIdUt = 3947;

        @T
        public static final int valueIdUu = 4000;

        @T
        public static final int valueIdUv = 4053;

        @T
        public static final int valueIdUw = 4106;

        @T
        public static final int valueIdUx = 4159;

        @T
        public static final int valueIdUy = 4212;

        @T
        public static final int valueIdUz = 4265;

        @T
        public static final int valueIdV = 2889;

        @T
        public static final int valueIdVA = 4319;

        @T
        public static final int valueIdVa = 2941;

        @T
        public static final int valueIdVb = 2994;

        @T
        public static final int valueIdVc = 3047;

        @T
        public static final int valueIdVd = 3100;

        @T
        public static final int valueIdVe = 3153;

        @T
        public static final int valueIdVf = 3206;

        @T
        public static final int valueIdVg = 3259;

        @T
        public static final int valueIdVh = 3312;

        @T
        public static final int valueIdVi = 3365;

        @T
        public static final int valueIdVj = 3418;

        @T
        public static final int valueIdVk = 3471;

        @T
        public static final int valueIdVl = 3524;

        /**
         * V has index 21 and m is column 12, so 2920 + 21 + 12 × 53 = 3577, matching the literal.
         */
        @T
        public static final int valueIdVm = 3577;

        @T
        public static final int valueIdVn = 3630;

        @T
        public static final int valueIdVo = 3683;

        @T
        public static final int valueIdVp = 3736;

        @T
        public static final int valueIdVq = 3789;

        @T
        public static final int valueIdVr = 3842;

        @T
        public static final int valueIdVs = 3895;

        @T
        public static final int valueIdVt = 3948;

        @T
        public static final int valueIdVu = 4001;

        @T
        public static final int valueIdVv = 4054;

        @T
        public static final int valueIdVw = 4107;

        @T
        public static final int valueIdVx = 4160;

        @T
        public static final int valueIdVy = 4213;

        @T
        public static final int valueIdVz = 4266;

        /**
         * W has index 22, giving 2890; later in the row, Wq at column 16 is 2920 + 22 + 16 × 53 =
         * 3790.
         */
        @T
        public static final int valueIdW = 2890;

        @T
        public static final int valueIdWA = 4320;

        @T
        public static final int valueIdWa = 2942;

        @T
        public static final int valueIdWb = 2995;

        @T
        public static final int valueIdWc = 3048;

        @T
        public static final int valueIdWd = 3101;

        @T
        public static final int valueIdWe = 3154;

        @T
        public static final int valueIdWf = 3207;

        @T
        public static final int valueIdWg = 3260;

        @T
        public static final int valueIdWh = 3313;

        @T
        public static final int valueIdWi = 3366;

        @T
        public static final int valueIdWj = 3419;

        @T
        public static final int valueIdWk = 3472;

        @T
        public static final int valueIdWl = 3525;

        @T
        public static final int valueIdWm = 3578;

        @T
        public static final int valueIdWn = 3631;

        @T
        public static final int valueIdWo = 3684;

        @T
        public static final int valueIdWp = 3737;

        @T
        public static final int valueIdWq = 3790;

        @T
        public static final int valueIdWr = 3843;

        @T
        public static final int valueIdWs = 3896;

        @T
        public static final int valueIdWt = 3949;

        @T
        public static final int valueIdWu = 4002;

        @T
        public static final int valueIdWv = 4055;

        @T
        public static final int valueIdWw = 4108;

        @T
        public static final int valueIdWx = 4161;

        @T
        public static final int valueIdWy = 4214;

        @T
        public static final int valueIdWz = 4267;

        /**
         * X has index 23, giving 2891; the X row ends at Xz = 4268 and XA = 4321.
         */
        @T
        public static final int valueIdX = 2891;

        @T
        public static final int valueIdXA = 4321;

        @T
        public static final int valueIdXa = 2943;

        @T
        public static final int valueIdXb = 2996;

        @T
        public static final int valueIdXc = 3049;

        @T
        public static final int valueIdXd = 3102;

        @T
        public static final int valueIdXe = 3155;

        @T
        public static final int valueIdXf = 3208;

        @T
        public static final int valueIdXg = 3261;

        @T
        public static final int valueIdXh = 3314;

        @T
        public static final int valueIdXi = 3367;

        @T
        public static final int valueIdXj = 3420;

        @T
        public static final int valueIdXk = 3473;

        @T
        public static final int valueIdXl = 3526;

        @T
        public static final int valueIdXm = 3579;

        @T
        public static final int valueIdXn = 3632;

        @T
        public static final int valueIdXo = 3685;

        @T
        public static final int valueIdXp = 3738;

        @T
        public static final int valueIdXq = 3791;

        @T
        public static final int valueIdXr = 3844;

        @T
        public static final int valueIdXs = 3897;

        @T
        public static final int valueIdXt = 3950;

        @T
        public static final int valueIdXu = 4003;

        @T
        public static final int valueIdXv = 4056;

        @T
        public static final int valueIdXw = 4109;

        @T
        public static final int valueIdXx = 4162;

        @T
        public static final int valueIdXy = 4215;

        @T
        public static final int valueIdXz = 4268;

        /**
         * Y has index 24, giving 2892; Yp at column 15 is 2920 + 24 + 15 × 53 = 3739.
         */
        @T
        public static final int valueIdY = 2892;

        @T
        public static final int valueIdYA = 4322;

        @T
        public static final int valueIdYa = 2944;

        @T
        public static final int valueIdYb = 2997;

        @T
        public static final int valueIdYc = 3050;

        @T
        public static final int valueIdYd = 3103;

        @T
        public static final int valueIdYe = 3156;

        @T
        public static final int valueIdYf = 3209;

        @T
        public static final int valueIdYg = 3262;

        @T
        public static final int valueIdYh = 3315;

        @T
        public static final int valueIdYi = 3368;

        @T
        public static final int valueIdYj = 3421;

        @T
        public static final int valueIdYk = 3474;

        @T
        public static final int valueIdYl = 3527;

        @T
        public static final int valueIdYm = 3580;

        @T
        public static final int valueIdYn = 3633;

        @T
        public static final int valueIdYo = 3686;

        @T
        public static final int valueIdYp = 3739;

        @T
        public static final int valueIdYq = 3792;

        @T
        public static final int valueIdYr = 3845;

        @T
        public static final int valueIdYs = 3898;

        @T
        public static final int valueIdYt = 3951;

        @T
        public static final int valueIdYu = 4004;

        @T
        public static final int valueIdYv = 4057;

        @T
        public static final int valueIdYw = 4110;

        @T
        public static final int valueIdYx = 4163;

        @T
        public static final int valueIdYy = 4216;

        @T
        public static final int valueIdYz = 4269;

        /**
         * Z has the largest index, 25, so 2868 + 25 = 2893 ends the one-letter row. The grid
         * leaves 2894 to 2919 unused, and only valueIdT2 is placed there.
         */
        @T
        public static final int valueIdZ = 2893;

        /**
         * Highest value in Codes: 2920 + 25 + 26 × 53 = 4323. A column 27 would begin at 2920 + 27
         * × 53 = 4351, which is above every existing cell.
         */
        @T
        public static final int valueIdZA = 4323;

        @T
        public static final int valueIdZa = 2945;

        @T
        public static final int valueIdZb = 2998;

        @T
        public static final int valueIdZc = 3051;

        @T
        public static final int valueIdZd = 3104;

        @T
        public static final int valueIdZe = 3157;

        @T
        public static final int valueIdZf = 3210;

        @T
        public static final int valueIdZg = 3263;

        @T
        public static final int valueIdZh = 3316;

        @T
        public static final int valueIdZi = 3369;

        @T
        public static final int valueIdZj = 3422;

        @T
        public static final int valueIdZk = 3475;

        @T
        public static final int valueIdZl = 3528;

        @T
        public static final int valueIdZm = 3581;

        @T
        public static final int valueIdZn = 3634;

        @T
        public static final int valueIdZo = 3687;

        @T
        public static final int valueIdZp = 3740;

        @T
        public static final int valueIdZq = 3793;

        @T
        public static final int valueIdZr = 3846;

        @T
        public static final int valueIdZs = 3899;

        @T
        public static final int valueIdZt = 3952;

        @T
        public static final int valueIdZu = 4005;

        @T
        public static final int valueIdZv = 4058;

        @T
        public static final int valueIdZw = 4111;

        @T
        public static final int valueIdZx = 4164;

        @T
        public static final int valueIdZy = 4217;

        /**
         * Last declared member of Codes: 2920 + 25 + 25 × 53 = 4270, exactly 53 below ZA, because
         * A sits one column after z.
         */
        @T
        public static final int valueIdZz = 4270;
    }

    /**
     * Follows the same layout as Codes with lower bases: a one-letter name is 2192 plus its
     * uppercase index, and a two-letter name is 2244 plus the uppercase index plus 53 times the
     * lowercase column. The declared cells reach column l at most, which keeps the largest value,
     * 2834, below Codes' smallest, 2869; column m would give 2244 + 12 × 53 = 2880 for Am, the
     * value valueIdM holds.
     */
    public static final class HighIds {

        /**
         * S has index 18, so 2192 + 18 = 2210. It is the only one-letter entry past I, and
         * declaring it first changes nothing, since each value is a literal.
         */
        @S
        public static final int styleIdS = 2210;

        /**
         * Follows no letter rule. At 2177 it is the smallest value in either holder, 15 below the
         * one-letter base 2192, so it shares no value with a grid entry.
         */
        @S
        public static final int resId2177 = 2177;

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
         * C has index 2, giving 2194; its cell Cf at column 5 is 2244 + 2 + 5 × 53 = 2511.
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
         * F has index 5, giving 2197; Fk at column 10 is 2244 + 5 + 10 × 53 = 2779.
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

        @S
        public static final int styleIdH = 2199;

        @S
        public static final int styleIdHa = 2251;

        @S
        public static final int styleIdHb = 2304;

        @S
        public static final int styleIdHc = 2357;

        /**
         * H has index 7 and d is column 3, so 2244 + 7 + 3 × 53 = 2410, matching the literal.
         */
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

        /**
         * Largest value in HighIds: 2244 + 7 + 11 × 53 = 2834, 35 below Codes' lowest value, 2869.
         */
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

        /**
         * Last member of the file: 2244 + 8 + 7 × 53 = 2623. The same formula gives 2676 for Ii up
         * to 2835 for Il, all still below 2869.
         */
        @S
        public static final int styleIdIh = 2623;
    }
}
