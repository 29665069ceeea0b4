/*
 * Holds two fixed integer arrays for other code to read: attrIds with 21 values and extraIds with
 * 2.
 */
package app.listeners;

public final class ThemeAttributeIds {
    public static final int[] attrIds = {2130968576, 2130968577, 2130968612, 2130968613, 2130968628, 2130968660, 2130968851,
            2130969022, 2130969326, 2130969339, 2130969367, 2130969416, 2130969451, 2130969453, 2130969454, 2130969456,
            2130969457, 2130969458, 2130969459, 2130969460, 2130969522};
    public static final int[] extraIds = {2130968656, 2130969303};
}
