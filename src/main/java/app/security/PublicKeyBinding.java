/*
 * Marker type that is a java.security PublicKey and adds no members.
 */
package app.security;

import java.security.Key;
import java.security.PublicKey;

public interface PublicKeyBinding extends Key, PublicKey {
}
