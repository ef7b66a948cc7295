/*
 * Resolves fragment class names to classes through a cache keyed first by class loader and then by
 * name. instantiate calls load and turns a missing class or a failed cast into a FragmentException
 * whose message names the class.
 */
package unnamed;

public final class FragmentFactory {

    public final FragmentHost manager;


    public static final ClassCache CACHE = new ClassCache(0);

    public FragmentFactory(final FragmentHost fragmentManagerImpl) {
        this.manager = fragmentManagerImpl;
    }

    public static Class instantiate(ClassLoader classLoader, final String str) {
        try {
            return load(classLoader, str);
        } catch (ClassNotFoundException e2) {
            throw new FragmentException(StringUtil.concat("Unable to instantiate fragment ", str, ": make sure class name exists"), e2);
        } catch (ClassCastException e3) {
            throw new FragmentException(StringUtil.concat("Unable to instantiate fragment ", str, ": make sure class is a valid subclass of Fragment"), e3);
        }
    }

    public static Class load(final ClassLoader classLoader, final String str) throws ClassNotFoundException {
        ClassCache cache = CACHE;
        ClassCache classCache = (ClassCache) cache.get(classLoader);
        // Each class loader gets its own name cache on first use, so the same name under two
        // loaders can map to different classes.
        if (classCache == null) {
            classCache = new ClassCache(0);
            cache.put(classLoader, classCache);
        }
        Class cls = (Class) classCache.get(str);
        if (cls == null) {
            // Loaded without initialization, so static initializers do not run here. Only
            // successes are cached, so a missing name is looked up again on each call.
            cls = Class.forName(str, false, classLoader);
            classCache.put(str, cls);
            return cls;
        }
        return cls;
    }
}
