/*
 * A single shared ApiAvailability instance, reached through the static field instance.
 */
package unnamed;

public final class ApiAvailability {
    public static final ApiAvailability instance = new ApiAvailability();
}
