/*
 * Interface with no methods, so implementing it adds only a type.
 */
package callbacks;

public interface Marker2 {

}
