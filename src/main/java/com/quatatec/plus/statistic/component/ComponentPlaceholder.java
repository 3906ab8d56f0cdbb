/*
 * Empty package-private class with no fields or methods.
 */
package com.quatatec.plus.statistic.component;

class ComponentPlaceholder {

}
