/*
 * A mutable pair of x and y scale factors. The no-argument constructor gives the identity 1 by 1,
 * and toString prints values such as "2.0x0.5".
 */
package app.animation;

public final class ScaleXY {
    public float scaleX;
    public float scaleY;

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public ScaleXY() {
        this(1.0F, 1.0F);
    }

    @Override
    public final String toString() {
        return this.scaleX + "x" + this.scaleY;
    }
}
