/*
 * Loads the bytes for the given path; each implementation decides where they come from.
 */
package app.resource;

public interface ByteLoader {
  byte[] loadBytes(String path);
}
