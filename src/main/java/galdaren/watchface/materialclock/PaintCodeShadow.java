package galdaren.watchface.materialclock;

/**
 * A shadow: its colour, its offset from the shape and its blur radius, in design units.
 */
public class PaintCodeShadow {

    final int color;
    final float dx;
    final float dy;
    final float blurRadius;

    public PaintCodeShadow(int color, float dx, float dy, float blurRadius) {
        this.color = color;
        this.dx = dx;
        this.dy = dy;
        this.blurRadius = blurRadius;
    }
}
