package service;

/**
 * Common superclass of the app's static API managers (checkout, basket). Those managers keep all
 * of their state and requests in static members, so this type carries no state of its own and
 * is never instantiated by itself.
 */
public abstract class BaseApiService {
    protected BaseApiService() {
    }
}
