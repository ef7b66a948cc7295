package unnamed;

/**
 * Device and app details of an Android client.
 */
public abstract class AndroidInfo {
}
