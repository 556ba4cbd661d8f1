/*
 * Declares no behaviour: an empty package-private class with no members.
 */
package com.obsavio.adapter;

class Placeholder{};
