/*
 * Circular ease-out: returns b + c·√(1 − (t/d − 1)²), fast at first and slow at the end.
 */
package app.easing.circular;

import app.easing.EasingFunction;

public class EaseOutCirc extends EasingFunction {

    @Override
    public Float ease(float t,float b,float c,float d) {
        return c * (float)Math.sqrt(1 - (t=t/d-1)*t) + b;
    }
}
