/*
 * Holds the service base URL as a public, mutable static string.
 */
package com.quatatec.plus.statistic.config;

public class ApiConfig {

    public static String baseUrl = "https://api.example/service/";
}
