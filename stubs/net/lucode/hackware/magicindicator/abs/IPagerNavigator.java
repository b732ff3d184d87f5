// Stand-in for MagicIndicator's net.lucode.hackware.magicindicator.abs.IPagerNavigator (net.lucode.hackware:magicindicator, not served by any registry).
package net.lucode.hackware.magicindicator.abs;

/**
 * A navigator shown by a MagicIndicator; it gets the pager's events.
 */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called when the MagicIndicator starts showing this navigator; builds its views. */
    void onAttachToMagicIndicator();
}
