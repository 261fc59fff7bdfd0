/*
 * Reports whether a method may send a body; GET and HEAD cannot.
 */
package app.utils;

public final class HttpMethodUtils {
    public static boolean allowsRequestBody(String method) {
        return !(method.equals("GET") || method.equals("HEAD"));
    }
}
