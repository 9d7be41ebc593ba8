// Replaces net.lucode.hackware.magicindicator.abs.IPagerNavigator (MagicIndicator library, not served by any
// registry): a navigator view that a MagicIndicator hosts and feeds with ViewPager events.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
