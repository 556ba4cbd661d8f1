/*
 * Package-private class with no members; it holds no state and no logic.
 */
package com.obsavio.view;

class EmptyPlaceholder {
}
