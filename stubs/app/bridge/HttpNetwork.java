// Stand-in for the ads SDK's internal HTTP network (not served by any registry).
package app.bridge;

public interface HttpNetwork {
    HttpResponse fetch(HttpRequest<?> request);
}
