/*
 * Mutable flag with a setter; it is read through the public field.
 */
package unnamed;

/**
 * Holds a toggled flag.
 */
public class ToggleDelegate {
    public boolean toggled;

    public void setToggled(boolean toggled) {
        this.toggled = toggled;
    }
}
