/*
 * Holds one boolean flag from the JSON; a missing key leaves it false, which looks the same as an
 * explicit false.
 */
package io.talveren.download_app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class WebResponseContextExtensionData {

	@SerializedName("hasDecorated")
	private boolean hasDecorated;

	public boolean isHasDecorated(){
		return hasDecorated;
	}
}
