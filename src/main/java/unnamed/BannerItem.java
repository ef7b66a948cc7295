/*
 * Plain holder for one banner entry: name, text, type and an optional value.
 */
package unnamed;

public final class BannerItem {
    public String name, text;
    public int type;
    public Integer value;
}
