package unnamed;

/**
 * Hears page scroll state changes (c), page selection (e) and scrolling (f).
 */
public interface ConfigCallback {
    void c(int state);

    void e(int position);

    void f(int position, float fraction);
}
