package com.almefen.applicaton.route;

import androidx.annotation.a;
import androidx.annotation.f;

/**
 * Every field in this file is a public static final int set from a literal, so each is a
 * compile-time constant. The compiler copies the value into every class that reads it. If a value
 * changes here, every reader must be recompiled, or it keeps the old number. These constants are
 * not enum values, so no type check stops a value from one nested class being passed where the
 * other is expected.
 */
public final class ResourceIds {

    /**
     * This class holds 31 constants with the values 1 through 31, with no gaps and no repeats.
     * Each name's number equals its value, except the unnumbered Value, which is 1. They are
     * declared in text order of their names, not in numeric order, and that order has no effect on
     * the values.
     */
    public static final class AttrIds {
        /**
         * Value is 1. There is no Value1 and no Value0, so 0 is not among the values of this
         * class.
         */
        @a
        public static final int Value = 1;
        /**
         * Value10 follows Value only because the names sort as text. In numeric order the sequence
         * is Value, Value2, Value3, ... Value31.
         */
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
         * Value3 comes after Value29 by name. Value31 below, not the last-declared Value9, is the
         * largest value here.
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
         * Value9 is the last declaration but holds 9. The range ends at 31, one below the 33 that
         * starts AttrIds2.
         */
        @a
        public static final int Value9 = 9;
    }

    /**
     * This class holds 352 int constants, and each name's number equals its value, so two
     * constants can never share a value without also sharing a name, which the compiler rejects.
     * The values run from 33 to 904 and never meet the 1 to 31 range of AttrIds; 32 is in neither
     * class. Any new constant should keep its number equal to its value so that this check still
     * holds.
     */
    public static final class AttrIds2 {
        /**
         * The first group is shorter: 33, then 354 through 884 in steps of 53, for 12 values in
         * all. Each of 354 to 884 is exactly one less than the constant in the same position of
         * the group starting at 38, just as each later group is the one before it plus 1.
         */
        @f
        public static final int Value33 = 33;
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
         * From here on the constants come in 20 groups of 17, starting at 38, 39 and so on up to
         * 57, one group per start value. Within a group the first step is +52 and every later step
         * is +53, so a group starting at n is n, n+52, n+105, and so on up to n+847. For n = 40
         * that gives 40, 92, 145, ..., 887, as declared below.
         */
        @f
        public static final int Value38 = 38;
        /**
         * 90 = 38 + 52 is the only step of 52 in this group. From 143 onward each value is 53
         * above the one before it.
         */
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
        /**
         * 885 closes the group that starts at 38: 38 + 847 = 885. Every later group closes one
         * higher, ending at 886, 887 and so on.
         */
        @f
        public static final int Value885 = 885;
        /**
         * Each group is the previous group with every value raised by 1, so constants in the same
         * position across groups form a run of consecutive numbers. For example, the second
         * position holds 90, 91, ... 109.
         */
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
        /**
         * 889 closes the group starting at 42: 42 + 847 = 889.
         */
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
        /**
         * The group starting at 48 is the first whose second value has three digits (48 + 52 =
         * 100). The names change width here, but the rule that the name equals the value still
         * holds.
         */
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
        /**
         * 53 starts its own group. It is not a step in another group, even though 53 is also the
         * step size between values inside a group.
         */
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
        /**
         * 904 = 57 + 847 closes the last group and is the largest value in either class, far
         * inside int range.
         */
        @f
        public static final int Value904 = 904;
    }
}
