/*
 * Declares an empty class with no fields, methods or superclass.
 */
package com.callerel.popularringtones;

public class FavoritesActivity {
}
