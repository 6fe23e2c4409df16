/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.solretro.app.util;

class EmptyPlaceholder {
}
