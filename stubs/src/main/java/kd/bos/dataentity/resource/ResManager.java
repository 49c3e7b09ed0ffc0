/*
 * Stand-in for the host platform's ResManager: returns the text given, the label in the default
 * language.
 */
package kd.bos.dataentity.resource;

public class ResManager {
    public static String loadKDString(String text, String key, String project) {
        return text;
    }
}
