/*
 * Gson target for a token object with two string fields. expirationSeconds is kept as a String, so
 * a caller that needs a number must parse it and handle null.
 */
package io.talveren.download_app.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class ConsistencyTokenJar{

	@SerializedName("expirationSeconds")
	private String expirationSeconds;

	@SerializedName("encryptedTokenJarContents")
	private String encryptedTokenJarContents;

	public String getExpirationSeconds(){
		return expirationSeconds;
	}

	public String getEncryptedTokenJarContents(){
		return encryptedTokenJarContents;
	}
}
