/*
 * Circular ease-in: returns b + c·(1 − √(1 − (t/d)²)), which is b at t=0 and b+c at t=d.
 */
package app.easing.circular;

import app.easing.EasingFunction;

public class EaseInCirc extends EasingFunction {

    @Override
    public Float ease(float t,float b,float c,float d) {
        return -c * ((float)Math.sqrt(1 - (t/=d)*t) - 1) + b;
    }
}
