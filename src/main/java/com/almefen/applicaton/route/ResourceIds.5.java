package com.almefen.applicaton.route;

import androidx.annotation.B;
import androidx.annotation.I;
import androidx.annotation.Q;
import androidx.annotation.S;
import androidx.annotation.z;

/**
 * Each field is an int named "id" followed by its own value, for example id2077 = 2077. Keep that
 * pairing when adding a field, because readers go by the name. The nested groups cover disjoint
 * ranges, so no value appears twice: SmallIds 1949 to 1969, LowIds 1970 to 2076, SingleIds 2077,
 * MidIds 2078 to 2165, and HighIds 2167 to 2826.
 */
public final class ResourceIds {
    public static final class LowIds {
        /**
         * Every field here is a compile-time constant, so the Java compiler copies its value into
         * each class that reads it. After changing a value, recompile those classes or they keep
         * the old number. Within each group every field carries the same annotation; keep that
         * when adding one.
         */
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

        @B
        public final static int id2076 = 2076;
    }

    public static final class SingleIds {
        @I
        public final static int id2077 = 2077;
    }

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
     * HighIds is the only group with gaps. After 2167 and 2177, its values come in short runs such
     * as 2188 to 2191, 2240 to 2243 and 2293 to 2296. Do not assume that every number between 2167
     * and 2826 has a field here. Do not assume that the next free value is the last declared one
     * plus one.
     */
    public static final class HighIds {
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

        @S
        public final static int id2240 = 2240;

        @S
        public final static int id2241 = 2241;

        @S
        public final static int id2242 = 2242;

        @S
        public final static int id2243 = 2243;

        @S
        public final static int id2293 = 2293;

        @S
        public final static int id2294 = 2294;

        @S
        public final static int id2295 = 2295;

        @S
        public final static int id2296 = 2296;

        @S
        public final static int id2346 = 2346;

        @S
        public final static int id2347 = 2347;

        @S
        public final static int id2348 = 2348;

        @S
        public final static int id2349 = 2349;

        @S
        public final static int id2399 = 2399;

        @S
        public final static int id2400 = 2400;

        @S
        public final static int id2401 = 2401;

        @S
        public final static int id2402 = 2402;

        @S
        public final static int id2452 = 2452;

        @S
        public final static int id2453 = 2453;

        @S
        public final static int id2454 = 2454;

        @S
        public final static int id2455 = 2455;

        /**
         * From this point, declaration order is not numeric order. 2451 is listed after 2452 to
         * 2455, and the run 2504 to 2508 is listed as 2505, 2504, 2506, 2507, 2508. The same shape
         * repeats up to 2826. When looking for the lowest or highest entry, read the values, not
         * their position.
         */
        @S
        public final static int id2451 = 2451;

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
}
