package com.almefen.applicaton.route;

/**
 * The nested classes hold only int constants, and no value is used twice across them. StyleIds
 * (914 to 917) sits directly below DrawableIds (918 to 1122), and no AttrIds2 value reaches 914. A
 * new constant should keep this separation, so that equal numbers never stand for two different
 * entries.
 */
public final class ResourceIds {

    // Constants with values 58–278
    public static final class AttrIds2 {
        /**
         * Every field here is a static final int set from a literal, which makes it a compile-time
         * constant. Java copies the number into any class that reads it, so changing a value here
         * has no effect on those classes until they are recompiled. The same rule is what allows
         * these fields to appear as switch case labels.
         */
        @androidx.annotation.f public static final int Value58 = 58;
        @androidx.annotation.f public static final int Value110 = 110;
        @androidx.annotation.f public static final int Value163 = 163;
        @androidx.annotation.f public static final int Value216 = 216;
        @androidx.annotation.f public static final int Value269 = 269;
        @androidx.annotation.f public static final int Value322 = 322;
        @androidx.annotation.f public static final int Value375 = 375;
        @androidx.annotation.f public static final int Value428 = 428;
        @androidx.annotation.f public static final int Value481 = 481;
        @androidx.annotation.f public static final int Value534 = 534;
        @androidx.annotation.f public static final int Value587 = 587;
        @androidx.annotation.f public static final int Value640 = 640;
        @androidx.annotation.f public static final int Value693 = 693;
        @androidx.annotation.f public static final int Value746 = 746;
        @androidx.annotation.f public static final int Value799 = 799;
        @androidx.annotation.f public static final int Value852 = 852;
        @androidx.annotation.f public static final int Value905 = 905;
        @androidx.annotation.f public static final int Value59 = 59;
        @androidx.annotation.f public static final int Value111 = 111;
        @androidx.annotation.f public static final int Value164 = 164;
        @androidx.annotation.f public static final int Value217 = 217;
        @androidx.annotation.f public static final int Value270 = 270;
        @androidx.annotation.f public static final int Value323 = 323;
        @androidx.annotation.f public static final int Value376 = 376;
        @androidx.annotation.f public static final int Value429 = 429;
        @androidx.annotation.f public static final int Value482 = 482;
        @androidx.annotation.f public static final int Value535 = 535;
        @androidx.annotation.f public static final int Value588 = 588;
        @androidx.annotation.f public static final int Value641 = 641;
        @androidx.annotation.f public static final int Value694 = 694;
        @androidx.annotation.f public static final int Value747 = 747;
        @androidx.annotation.f public static final int Value800 = 800;
        @androidx.annotation.f public static final int Value853 = 853;
        @androidx.annotation.f public static final int Value906 = 906;
        @androidx.annotation.f public static final int Value60 = 60;
        @androidx.annotation.f public static final int Value112 = 112;
        @androidx.annotation.f public static final int Value165 = 165;
        @androidx.annotation.f public static final int Value218 = 218;
        @androidx.annotation.f public static final int Value271 = 271;
        @androidx.annotation.f public static final int Value324 = 324;
        @androidx.annotation.f public static final int Value377 = 377;
        @androidx.annotation.f public static final int Value430 = 430;
        @androidx.annotation.f public static final int Value483 = 483;
        @androidx.annotation.f public static final int Value536 = 536;
        @androidx.annotation.f public static final int Value589 = 589;
        @androidx.annotation.f public static final int Value642 = 642;
        @androidx.annotation.f public static final int Value695 = 695;
        @androidx.annotation.f public static final int Value748 = 748;
        @androidx.annotation.f public static final int Value801 = 801;
        @androidx.annotation.f public static final int Value854 = 854;
        @androidx.annotation.f public static final int Value907 = 907;
        @androidx.annotation.f public static final int Value61 = 61;
        @androidx.annotation.f public static final int Value113 = 113;
        @androidx.annotation.f public static final int Value166 = 166;
        @androidx.annotation.f public static final int Value219 = 219;
        @androidx.annotation.f public static final int Value272 = 272;
        @androidx.annotation.f public static final int Value325 = 325;
        @androidx.annotation.f public static final int Value378 = 378;
        @androidx.annotation.f public static final int Value431 = 431;
        @androidx.annotation.f public static final int Value484 = 484;
        @androidx.annotation.f public static final int Value537 = 537;
        @androidx.annotation.f public static final int Value590 = 590;
        @androidx.annotation.f public static final int Value643 = 643;
        @androidx.annotation.f public static final int Value696 = 696;
        @androidx.annotation.f public static final int Value749 = 749;
        @androidx.annotation.f public static final int Value802 = 802;
        @androidx.annotation.f public static final int Value855 = 855;
        @androidx.annotation.f public static final int Value908 = 908;
        @androidx.annotation.f public static final int Value62 = 62;
        @androidx.annotation.f public static final int Value114 = 114;
        @androidx.annotation.f public static final int Value167 = 167;
        @androidx.annotation.f public static final int Value220 = 220;
        @androidx.annotation.f public static final int Value273 = 273;
        @androidx.annotation.f public static final int Value326 = 326;
        @androidx.annotation.f public static final int Value379 = 379;
        @androidx.annotation.f public static final int Value432 = 432;
        @androidx.annotation.f public static final int Value485 = 485;
        @androidx.annotation.f public static final int Value538 = 538;
        @androidx.annotation.f public static final int Value591 = 591;
        @androidx.annotation.f public static final int Value644 = 644;
        @androidx.annotation.f public static final int Value697 = 697;
        @androidx.annotation.f public static final int Value750 = 750;
        @androidx.annotation.f public static final int Value803 = 803;
        @androidx.annotation.f public static final int Value856 = 856;
        @androidx.annotation.f public static final int Value909 = 909;
        @androidx.annotation.f public static final int Value63 = 63;
        @androidx.annotation.f public static final int Value115 = 115;
        @androidx.annotation.f public static final int Value168 = 168;
        @androidx.annotation.f public static final int Value221 = 221;
        @androidx.annotation.f public static final int Value274 = 274;
        @androidx.annotation.f public static final int Value327 = 327;
        @androidx.annotation.f public static final int Value380 = 380;
        @androidx.annotation.f public static final int Value433 = 433;
        @androidx.annotation.f public static final int Value486 = 486;
        @androidx.annotation.f public static final int Value539 = 539;
        @androidx.annotation.f public static final int Value592 = 592;
        @androidx.annotation.f public static final int Value645 = 645;
        @androidx.annotation.f public static final int Value698 = 698;
        @androidx.annotation.f public static final int Value751 = 751;
        @androidx.annotation.f public static final int Value804 = 804;
        @androidx.annotation.f public static final int Value857 = 857;
        @androidx.annotation.f public static final int Value910 = 910;
        @androidx.annotation.f public static final int Value64 = 64;
        @androidx.annotation.f public static final int Value116 = 116;
        @androidx.annotation.f public static final int Value169 = 169;
        @androidx.annotation.f public static final int Value222 = 222;
        @androidx.annotation.f public static final int Value275 = 275;
        @androidx.annotation.f public static final int Value328 = 328;
        @androidx.annotation.f public static final int Value381 = 381;
        @androidx.annotation.f public static final int Value434 = 434;
        @androidx.annotation.f public static final int Value487 = 487;
        @androidx.annotation.f public static final int Value540 = 540;
        @androidx.annotation.f public static final int Value593 = 593;
        @androidx.annotation.f public static final int Value646 = 646;
        @androidx.annotation.f public static final int Value699 = 699;
        @androidx.annotation.f public static final int Value752 = 752;
        @androidx.annotation.f public static final int Value805 = 805;
        @androidx.annotation.f public static final int Value858 = 858;
        @androidx.annotation.f public static final int Value911 = 911;
        @androidx.annotation.f public static final int Value65 = 65;
        @androidx.annotation.f public static final int Value117 = 117;
        @androidx.annotation.f public static final int Value170 = 170;
        @androidx.annotation.f public static final int Value223 = 223;
        @androidx.annotation.f public static final int Value276 = 276;
        @androidx.annotation.f public static final int Value329 = 329;
        @androidx.annotation.f public static final int Value382 = 382;
        @androidx.annotation.f public static final int Value435 = 435;
        @androidx.annotation.f public static final int Value488 = 488;
        @androidx.annotation.f public static final int Value541 = 541;
        @androidx.annotation.f public static final int Value594 = 594;
        @androidx.annotation.f public static final int Value647 = 647;
        @androidx.annotation.f public static final int Value700 = 700;
        @androidx.annotation.f public static final int Value753 = 753;
        @androidx.annotation.f public static final int Value806 = 806;
        @androidx.annotation.f public static final int Value859 = 859;
        @androidx.annotation.f public static final int Value912 = 912;
        @androidx.annotation.f public static final int Value66 = 66;
        @androidx.annotation.f public static final int Value118 = 118;
        @androidx.annotation.f public static final int Value171 = 171;
        @androidx.annotation.f public static final int Value224 = 224;
        @androidx.annotation.f public static final int Value277 = 277;
        @androidx.annotation.f public static final int Value330 = 330;
        @androidx.annotation.f public static final int Value383 = 383;
        @androidx.annotation.f public static final int Value436 = 436;
        @androidx.annotation.f public static final int Value489 = 489;
        @androidx.annotation.f public static final int Value542 = 542;
        @androidx.annotation.f public static final int Value595 = 595;
        @androidx.annotation.f public static final int Value648 = 648;
        @androidx.annotation.f public static final int Value701 = 701;
        @androidx.annotation.f public static final int Value754 = 754;
        @androidx.annotation.f public static final int Value807 = 807;
        @androidx.annotation.f public static final int Value860 = 860;
        @androidx.annotation.f public static final int Value913 = 913;
        @androidx.annotation.f public static final int Value67 = 67;
        @androidx.annotation.f public static final int Value119 = 119;
        @androidx.annotation.f public static final int Value172 = 172;
        @androidx.annotation.f public static final int Value225 = 225;
        /**
         * This is the last of the 58 to 67 run. The listing repeats the same step of 52 or 53 in
         * every row, so this row stops at 278 while earlier rows reach 905 and beyond.
         */
        @androidx.annotation.f public static final int Value278 = 278;
    }

    // Constants with values 918–1122
    public static final class DrawableIds {
        /**
         * As in AttrIds2, each name carries its value, for example Drawable944 = 944, and every
         * field is an inlined compile-time constant. Classes that read these fields keep the old
         * numbers until they are recompiled.
         */
        @androidx.annotation.m public static final int Drawable944 = 944;
        @androidx.annotation.m public static final int Drawable996 = 996;
        @androidx.annotation.m public static final int Drawable1049 = 1049;
        @androidx.annotation.m public static final int Drawable1102 = 1102;
        @androidx.annotation.m public static final int Drawable945 = 945;
        @androidx.annotation.m public static final int Drawable997 = 997;
        @androidx.annotation.m public static final int Drawable1050 = 1050;
        @androidx.annotation.m public static final int Drawable1103 = 1103;
        @androidx.annotation.m public static final int Drawable946 = 946;
        @androidx.annotation.m public static final int Drawable998 = 998;
        @androidx.annotation.m public static final int Drawable1051 = 1051;
        @androidx.annotation.m public static final int Drawable1104 = 1104;
        @androidx.annotation.m public static final int Drawable947 = 947;
        @androidx.annotation.m public static final int Drawable999 = 999;
        @androidx.annotation.m public static final int Drawable1052 = 1052;
        @androidx.annotation.m public static final int Drawable1105 = 1105;
        @androidx.annotation.m public static final int Drawable948 = 948;
        @androidx.annotation.m public static final int Drawable1000 = 1000;
        @androidx.annotation.m public static final int Drawable1053 = 1053;
        @androidx.annotation.m public static final int Drawable1106 = 1106;
        @androidx.annotation.m public static final int Drawable949 = 949;
        @androidx.annotation.m public static final int Drawable1001 = 1001;
        @androidx.annotation.m public static final int Drawable1054 = 1054;
        @androidx.annotation.m public static final int Drawable1107 = 1107;
        @androidx.annotation.m public static final int Drawable950 = 950;
        @androidx.annotation.m public static final int Drawable1002 = 1002;
        @androidx.annotation.m public static final int Drawable1055 = 1055;
        @androidx.annotation.m public static final int Drawable1108 = 1108;
        @androidx.annotation.m public static final int Drawable951 = 951;
        @androidx.annotation.m public static final int Drawable1003 = 1003;
        @androidx.annotation.m public static final int Drawable1056 = 1056;
        @androidx.annotation.m public static final int Drawable1109 = 1109;
        @androidx.annotation.m public static final int Drawable952 = 952;
        @androidx.annotation.m public static final int Drawable1004 = 1004;
        @androidx.annotation.m public static final int Drawable1057 = 1057;
        @androidx.annotation.m public static final int Drawable1110 = 1110;
        @androidx.annotation.m public static final int Drawable953 = 953;
        @androidx.annotation.m public static final int Drawable1005 = 1005;
        @androidx.annotation.m public static final int Drawable1058 = 1058;
        @androidx.annotation.m public static final int Drawable1111 = 1111;
        @androidx.annotation.m public static final int Drawable954 = 954;
        @androidx.annotation.m public static final int Drawable1006 = 1006;
        @androidx.annotation.m public static final int Drawable1059 = 1059;
        @androidx.annotation.m public static final int Drawable1112 = 1112;
        @androidx.annotation.m public static final int Drawable955 = 955;
        @androidx.annotation.m public static final int Drawable1007 = 1007;
        @androidx.annotation.m public static final int Drawable1060 = 1060;
        @androidx.annotation.m public static final int Drawable1113 = 1113;
        @androidx.annotation.m public static final int Drawable956 = 956;
        @androidx.annotation.m public static final int Drawable1008 = 1008;
        @androidx.annotation.m public static final int Drawable1061 = 1061;
        @androidx.annotation.m public static final int Drawable1114 = 1114;
        @androidx.annotation.m public static final int Drawable957 = 957;
        @androidx.annotation.m public static final int Drawable1009 = 1009;
        @androidx.annotation.m public static final int Drawable1062 = 1062;
        @androidx.annotation.m public static final int Drawable1115 = 1115;
        @androidx.annotation.m public static final int Drawable958 = 958;
        @androidx.annotation.m public static final int Drawable1010 = 1010;
        @androidx.annotation.m public static final int Drawable1063 = 1063;
        @androidx.annotation.m public static final int Drawable1116 = 1116;
        @androidx.annotation.m public static final int Drawable959 = 959;
        @androidx.annotation.m public static final int Drawable1011 = 1011;
        @androidx.annotation.m public static final int Drawable1064 = 1064;
        @androidx.annotation.m public static final int Drawable1117 = 1117;
        @androidx.annotation.m public static final int Drawable960 = 960;
        @androidx.annotation.m public static final int Drawable1012 = 1012;
        @androidx.annotation.m public static final int Drawable1065 = 1065;
        @androidx.annotation.m public static final int Drawable1118 = 1118;
        @androidx.annotation.m public static final int Drawable961 = 961;
        @androidx.annotation.m public static final int Drawable1013 = 1013;
        @androidx.annotation.m public static final int Drawable1066 = 1066;
        @androidx.annotation.m public static final int Drawable1119 = 1119;
        @androidx.annotation.m public static final int Drawable962 = 962;
        @androidx.annotation.m public static final int Drawable1014 = 1014;
        @androidx.annotation.m public static final int Drawable1067 = 1067;
        @androidx.annotation.m public static final int Drawable1120 = 1120;
        @androidx.annotation.m public static final int Drawable963 = 963;
        @androidx.annotation.m public static final int Drawable1015 = 1015;
        @androidx.annotation.m public static final int Drawable1068 = 1068;
        @androidx.annotation.m public static final int Drawable1121 = 1121;
        @androidx.annotation.m public static final int Drawable964 = 964;
        @androidx.annotation.m public static final int Drawable1016 = 1016;
        @androidx.annotation.m public static final int Drawable1069 = 1069;
        /**
         * Drawable1122 is the highest value in this class. The rows that follow hold three entries
         * instead of four, because each of those rows would have gone above 1122.
         */
        @androidx.annotation.m public static final int Drawable1122 = 1122;
        @androidx.annotation.m public static final int Drawable965 = 965;
        @androidx.annotation.m public static final int Drawable1017 = 1017;
        @androidx.annotation.m public static final int Drawable1070 = 1070;
        @androidx.annotation.m public static final int Drawable966 = 966;
        @androidx.annotation.m public static final int Drawable1018 = 1018;
        @androidx.annotation.m public static final int Drawable1071 = 1071;
        @androidx.annotation.m public static final int Drawable967 = 967;
        @androidx.annotation.m public static final int Drawable1019 = 1019;
        @androidx.annotation.m public static final int Drawable1072 = 1072;
        @androidx.annotation.m public static final int Drawable968 = 968;
        @androidx.annotation.m public static final int Drawable1020 = 1020;
        @androidx.annotation.m public static final int Drawable1073 = 1073;
        @androidx.annotation.m public static final int Drawable969 = 969;
        @androidx.annotation.m public static final int Drawable1021 = 1021;
        @androidx.annotation.m public static final int Drawable1074 = 1074;
        /**
         * This row holds only 1022 and 1075. The 969 to 1021 row above already took 969, and the
         * lowest run, 918 to 943, begins on the next line.
         */
        @androidx.annotation.m public static final int Drawable1022 = 1022;
        @androidx.annotation.m public static final int Drawable1075 = 1075;
        /**
         * 918 is the lowest value in DrawableIds even though it is declared midway through the
         * list. It lies immediately above StyleIds' 917, so no number in the range 914 to 1122
         * belongs to both classes.
         */
        @androidx.annotation.m public static final int Drawable918 = 918;
        @androidx.annotation.m public static final int Drawable970 = 970;
        @androidx.annotation.m public static final int Drawable1023 = 1023;
        @androidx.annotation.m public static final int Drawable1076 = 1076;
        @androidx.annotation.m public static final int Drawable919 = 919;
        @androidx.annotation.m public static final int Drawable971 = 971;
        @androidx.annotation.m public static final int Drawable1024 = 1024;
        @androidx.annotation.m public static final int Drawable1077 = 1077;
        @androidx.annotation.m public static final int Drawable920 = 920;
        @androidx.annotation.m public static final int Drawable972 = 972;
        @androidx.annotation.m public static final int Drawable1025 = 1025;
        @androidx.annotation.m public static final int Drawable1078 = 1078;
        @androidx.annotation.m public static final int Drawable921 = 921;
        @androidx.annotation.m public static final int Drawable973 = 973;
        @androidx.annotation.m public static final int Drawable1026 = 1026;
        @androidx.annotation.m public static final int Drawable1079 = 1079;
        @androidx.annotation.m public static final int Drawable922 = 922;
        @androidx.annotation.m public static final int Drawable974 = 974;
        @androidx.annotation.m public static final int Drawable1027 = 1027;
        @androidx.annotation.m public static final int Drawable1080 = 1080;
        @androidx.annotation.m public static final int Drawable923 = 923;
        @androidx.annotation.m public static final int Drawable975 = 975;
        @androidx.annotation.m public static final int Drawable1028 = 1028;
        @androidx.annotation.m public static final int Drawable1081 = 1081;
        @androidx.annotation.m public static final int Drawable924 = 924;
        @androidx.annotation.m public static final int Drawable976 = 976;
        @androidx.annotation.m public static final int Drawable1029 = 1029;
        @androidx.annotation.m public static final int Drawable1082 = 1082;
        @androidx.annotation.m public static final int Drawable925 = 925;
        @androidx.annotation.m public static final int Drawable977 = 977;
        @androidx.annotation.m public static final int Drawable1030 = 1030;
        @androidx.annotation.m public static final int Drawable1083 = 1083;
        @androidx.annotation.m public static final int Drawable926 = 926;
        @androidx.annotation.m public static final int Drawable978 = 978;
        @androidx.annotation.m public static final int Drawable1031 = 1031;
        @androidx.annotation.m public static final int Drawable1084 = 1084;
        @androidx.annotation.m public static final int Drawable927 = 927;
        @androidx.annotation.m public static final int Drawable979 = 979;
        @androidx.annotation.m public static final int Drawable1032 = 1032;
        @androidx.annotation.m public static final int Drawable1085 = 1085;
        @androidx.annotation.m public static final int Drawable928 = 928;
        @androidx.annotation.m public static final int Drawable980 = 980;
        @androidx.annotation.m public static final int Drawable1033 = 1033;
        @androidx.annotation.m public static final int Drawable1086 = 1086;
        @androidx.annotation.m public static final int Drawable929 = 929;
        @androidx.annotation.m public static final int Drawable981 = 981;
        @androidx.annotation.m public static final int Drawable1034 = 1034;
        @androidx.annotation.m public static final int Drawable1087 = 1087;
        @androidx.annotation.m public static final int Drawable930 = 930;
        @androidx.annotation.m public static final int Drawable982 = 982;
        @androidx.annotation.m public static final int Drawable1035 = 1035;
        @androidx.annotation.m public static final int Drawable1088 = 1088;
        @androidx.annotation.m public static final int Drawable931 = 931;
        @androidx.annotation.m public static final int Drawable983 = 983;
        @androidx.annotation.m public static final int Drawable1036 = 1036;
        @androidx.annotation.m public static final int Drawable1089 = 1089;
        @androidx.annotation.m public static final int Drawable932 = 932;
        @androidx.annotation.m public static final int Drawable984 = 984;
        @androidx.annotation.m public static final int Drawable1037 = 1037;
        @androidx.annotation.m public static final int Drawable1090 = 1090;
        @androidx.annotation.m public static final int Drawable933 = 933;
        @androidx.annotation.m public static final int Drawable985 = 985;
        @androidx.annotation.m public static final int Drawable1038 = 1038;
        @androidx.annotation.m public static final int Drawable1091 = 1091;
        @androidx.annotation.m public static final int Drawable934 = 934;
        @androidx.annotation.m public static final int Drawable986 = 986;
        @androidx.annotation.m public static final int Drawable1039 = 1039;
        @androidx.annotation.m public static final int Drawable1092 = 1092;
        @androidx.annotation.m public static final int Drawable935 = 935;
        @androidx.annotation.m public static final int Drawable987 = 987;
        @androidx.annotation.m public static final int Drawable1040 = 1040;
        @androidx.annotation.m public static final int Drawable1093 = 1093;
        @androidx.annotation.m public static final int Drawable936 = 936;
        @androidx.annotation.m public static final int Drawable988 = 988;
        @androidx.annotation.m public static final int Drawable1041 = 1041;
        @androidx.annotation.m public static final int Drawable1094 = 1094;
        @androidx.annotation.m public static final int Drawable937 = 937;
        @androidx.annotation.m public static final int Drawable989 = 989;
        @androidx.annotation.m public static final int Drawable1042 = 1042;
        @androidx.annotation.m public static final int Drawable1095 = 1095;
        @androidx.annotation.m public static final int Drawable938 = 938;
        @androidx.annotation.m public static final int Drawable990 = 990;
        @androidx.annotation.m public static final int Drawable1043 = 1043;
        @androidx.annotation.m public static final int Drawable1096 = 1096;
        @androidx.annotation.m public static final int Drawable939 = 939;
        @androidx.annotation.m public static final int Drawable991 = 991;
        @androidx.annotation.m public static final int Drawable1044 = 1044;
        @androidx.annotation.m public static final int Drawable1097 = 1097;
        @androidx.annotation.m public static final int Drawable940 = 940;
        @androidx.annotation.m public static final int Drawable992 = 992;
        @androidx.annotation.m public static final int Drawable1045 = 1045;
        @androidx.annotation.m public static final int Drawable1098 = 1098;
        @androidx.annotation.m public static final int Drawable941 = 941;
        @androidx.annotation.m public static final int Drawable993 = 993;
        @androidx.annotation.m public static final int Drawable1046 = 1046;
        @androidx.annotation.m public static final int Drawable1099 = 1099;
        @androidx.annotation.m public static final int Drawable942 = 942;
        @androidx.annotation.m public static final int Drawable994 = 994;
        @androidx.annotation.m public static final int Drawable1047 = 1047;
        @androidx.annotation.m public static final int Drawable1100 = 1100;
        @androidx.annotation.m public static final int Drawable943 = 943;
        @androidx.annotation.m public static final int Drawable995 = 995;
        @androidx.annotation.m public static final int Drawable1048 = 1048;
        @androidx.annotation.m public static final int Drawable1101 = 1101;
    }

    // Constants with values 914–917
    public static final class StyleIds {
        /**
         * These four values, 914 to 917, fill the gap between the highest AttrIds2 value (913) and
         * the lowest DrawableIds value (918). A fifth style at 918 would equal Drawable918, and
         * one at 913 would equal Value913.
         */
        @androidx.annotation.h public static final int Style914 = 914;
        @androidx.annotation.h public static final int Style915 = 915;
        @androidx.annotation.h public static final int Style916 = 916;
        @androidx.annotation.h public static final int Style917 = 917;
    }
}
