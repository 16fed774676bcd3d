/*
 * Holds one slot per holding-page request. Null means no outcome yet, and a Response with a null
 * body marks a failure.
 */
package app.home3;

public final class HoldingPageState {
    public Response firstResponse = null;
    public Response secondResponse = null;
    public Response thirdResponse = null;

    public static final class Response {
        public String body;

        public Response(String s) {
            this.body = s;
        }

        public Response() {
            this.body = null;
        }
    }
}
