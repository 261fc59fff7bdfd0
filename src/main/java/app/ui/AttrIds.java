/*
 * Holds a fixed array of three integer attribute ids in one static field.
 */
package app.ui;

public final class AttrIds {
	public static final int[] attrIds = {2130903431, 2130903497, 2130903557};
}
