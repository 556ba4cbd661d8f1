/*
 * Empty package-private class with no fields or methods.
 */
package com.obsavio.adapter;

class PlaceholderTwo {

}
