/*
 * Twelve int arrays, attrIdsA to attrIdsL, each filled once when the class loads; they range from
 * one to seven entries.
 */
package app.di;

public abstract class StyleableAttributes {
    /**
     * Only the array references are final; the entries can still be written, and any write is seen
     * by every reader of the shared array.
     */
    public static final int[] attrIdsA = new int[]{2130969027, 2130969028};
    public static final int[] attrIdsB = new int[]{2130969393};
    public static final int[] attrIdsC = new int[]{2130969083, 2130969084, 2130969239, 2130969373, 2130969575};
    public static final int[] attrIdsD = new int[]{2130969173, 2130969174};
    public static final int[] attrIdsE = new int[]{2130969201, 2130969266, 2130969375, 2130969991};
    public static final int[] attrIdsF = new int[]{2130969233, 2130969234, 2130969235, 2130969236, 2130969237};
    public static final int[] attrIdsG = new int[]{2130969631};
    public static final int[] attrIdsH = new int[]{2130969203, 2130969829};
    public static final int[] attrIdsI = new int[]{2130968776};
    public static final int[] attrIdsJ = new int[]{2130969750, 2130969751};
    public static final int[] attrIdsK = new int[]{2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969627};
    public static final int[] attrIdsL = new int[]{2130969244, 2130969937, 2130969938};
}
