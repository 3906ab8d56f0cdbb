package com.almefen.applicaton.route;
import androidx.annotation.S;

/*
 * Corresponding resource IDs to be used in code
 */
public final class ResourceIds {
    /**
     * HighIds holds 529 int constants with values between 2166 and 2867. That range has 702
     * numbers, so 173 of them have no field here, and code must not assume every number in the
     * range has a name. Each field name ends in its own value (resourceId2676 holds 2676), so a
     * changed value needs a matching rename, or the name and value stop agreeing.
     */
    public static final class HighIds {
        /**
         * These are static final ints set from literals, so they are compile-time constants. The
         * compiler copies each value into every class that reads it. If a number here changes,
         * those classes must be recompiled or they keep the old value.
         */
        @S
        public static final int resourceId2676 =2676;

        /**
         * No two fields in HighIds share a value. That lets them all be case labels in one switch.
         * A new field that repeats an existing number would make such a switch fail to compile
         * with a duplicate case label.
         */
        @S
        public static final int resourceId2729 =2729;

        @S
        public static final int resourceId2782 =2782;

        @S
        public static final int resourceId2835 =2835;

        /**
         * Declaration order is not numeric order: 2676, 2729, 2782 and 2835 come before 2201.
         * Neighbours in the source are also not neighbours in value: 2201 is followed by 2253
         * (+52) and 2306 (+53), while 2202 is declared further down. Code that needs these values
         * in order must sort them by value, not rely on source or reflection order.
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

        /**
         * 2677 is one more than the first field, 2676, but is declared twelve fields later. Adding
         * a value next to an existing one therefore means finding its place by number; placing it
         * next to the nearest name gives the wrong spot.
         */
        @S
        public static final int resourceId2677 =2677;

        @S
        public static final int resourceId2730 =2730;

        @S
        public static final int resourceId2783 =2783;

        @S
        public static final int resourceId2836 =2836;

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
         * This field's name starts with resId, not resourceId, as do resId2167 and resId2177.
         * Lookups that build a field name by putting resourceId in front of a number will not find
         * these three values; they must use the resId prefix.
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
         * 2166 is the smallest value in HighIds and sets the low end of its range.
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
         * Named with the shorter resId prefix, so a name built as resourceId2167 will not match
         * it.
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
         * Named with the shorter resId prefix, so a name built as resourceId2177 will not match
         * it.
         */
        @S
        public static final int resId2177 =2177;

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

        /**
         * 2867 is the largest value in HighIds and sets the high end of its range. A new value
         * above it widens the range that callers may rely on.
         */
        @S
        public static final int resourceId2867 =2867;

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

        @S
        public static final int resourceId2187 =2187;

        @S
        public static final int resourceId2239 =2239;

        @S
        public static final int resourceId2292 =2292;

        @S
        public static final int resourceId2345 =2345;

        /**
         * The last field, 2398, is not the largest value. Appending a field after it keeps neither
         * numeric order nor the spacing pattern, which matters only to code that depends on
         * either.
         */
        @S
        public static final int resourceId2398 =2398;

    }

}
