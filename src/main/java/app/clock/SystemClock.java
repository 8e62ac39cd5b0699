/*
 * Implements Clock with the JVM's wall clock, shared through one lazily created instance.
 */
package app.clock;

public class SystemClock implements Clock {
    private static SystemClock instance;

    /**
     * Private, so instances come only from getInstance.
     */
    private SystemClock() {

    }

    public static SystemClock getInstance() {
        if (instance == null)
            instance = new SystemClock();
        return instance;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
