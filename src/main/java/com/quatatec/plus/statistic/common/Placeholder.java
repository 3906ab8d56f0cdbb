/*
 * Empty public class with no fields or methods.
 */
package com.quatatec.plus.statistic.common;

public class Placeholder {


}
