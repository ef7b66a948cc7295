/*
 * Callbacks a pager sends its scroll state, page selection and scroll progress to.
 */
package unnamed;

/**
 * Hears page scroll state changes, page selection and scrolling.
 */
public interface PageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageSelected(int position);

    void onPageScrolled(int position, float fraction);
}
