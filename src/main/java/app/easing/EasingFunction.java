/*
 * Base class that each curve extends. Callers pass time, start, change and duration and get back a
 * boxed Float.
 */
package app.easing;

/**
 * An easing curve: ease(t, b, c, d) gives the value at time t of a change from b by c over duration d.
 */
public abstract class EasingFunction {

    public abstract Float ease(float t, float b, float c, float d);
}
