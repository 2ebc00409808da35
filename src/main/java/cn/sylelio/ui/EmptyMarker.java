/*
 * Declares an empty package-private class with no fields or methods.
 */
package cn.sylelio.ui;

class EmptyMarker {
}
