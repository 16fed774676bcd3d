/*
 * Pairs a raw response with a typed body and an error body; isSuccessful and toString both defer
 * to the raw response, so it must be non-null.
 */
package retrofit2;

/**
 * An HTTP response.
 */
public final class Response<T> {
  public final okhttp3.y_2 rawResponse;
  public final T body;
  public final okhttp3.z_2 errorBody;

  public Response(okhttp3.y_2 rawResponse, T body, okhttp3.a0_2 errorBody) {
    this.rawResponse = rawResponse;
    this.body = body;
    this.errorBody = errorBody;
  }

  /** Whether the raw response was successful. */
  public boolean isSuccessful() {
    return rawResponse.f();
  }
  @Override public String toString() {
    return rawResponse.toString();
  }
}
