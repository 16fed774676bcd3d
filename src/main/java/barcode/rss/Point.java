/*
 * Immutable integer coordinate whose equality compares x and y.
 */
package barcode.rss;

public class Point {
    public final int x;
    public final int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Point)) {
            return false;
        }
        Point point = (Point) obj;
        return this.x == point.x && this.y == point.y;
    }

    public final int hashCode() {
        // The XOR hash makes (1,2) and (2,1) collide, but equals still tells them apart.
        return this.x ^ this.y;
    }

    public final String toString() {
        // Prints as x(y), for example 3(7).
        return this.x + "(" + this.y + ')';
    }
}
