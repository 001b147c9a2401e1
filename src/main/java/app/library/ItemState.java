/*
 * Mutable record of the chosen content's type, id and position; ClearStateAction resets all three
 * by passing null.
 */
package app.library;

import app.content.free.ContentType;

public interface ItemState {

	public void setPosition(Integer position);

	public Integer getPosition();

	public String getContentId();

	public void setContentType(ContentType contentType);

	public void setContentId(String str);

	public ContentType getContentType();
}
