/*
 * Implemented by objects that report an owner by name and UUID.
 */
package geni.witherutilsfarmer.api.common.util;

import java.util.UUID;

public interface ISecurityObject {

	String getOwnerName();

	UUID getOwnerUUID();
}
