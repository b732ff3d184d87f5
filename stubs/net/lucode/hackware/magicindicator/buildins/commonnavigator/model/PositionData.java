// Stand-in for MagicIndicator's net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData (net.lucode.hackware:magicindicator, not served by any registry).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Where one title sits in the navigator, in pixels.
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
}
