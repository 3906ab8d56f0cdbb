/*
 * An empty class with no fields, methods or constructors declared.
 */
package com.quatatec.plus.statistic.config;

public class ReservedConfig {
}
