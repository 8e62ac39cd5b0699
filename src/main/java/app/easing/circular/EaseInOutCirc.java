/*
 * Circular ease-in-out: halves d, curving in for the first half and out for the second, from b to
 * b+c.
 */
package app.easing.circular;

import app.easing.EasingFunction;

public class EaseInOutCirc extends EasingFunction {

    @Override
    public Float ease(float t,float b,float c,float d) {
        return (t/=d/2) < 1 ? -c/2 * ((float)Math.sqrt(1 - t*t) - 1) + b : c/2 * ((float)Math.sqrt(1 - (t-=2)*t) + 1) + b;
    }
}
