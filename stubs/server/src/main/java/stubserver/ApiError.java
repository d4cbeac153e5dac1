// Stand-in backend (stubs/server): an error answered as an HTTP status with a plain-text message (the app shows the error body).
package stubserver;

final class ApiError extends RuntimeException {
    final int status;

    ApiError(int status, String message) {
        super(message);
        this.status = status;
    }
}
