/*
 * Gson model holding an encrypted token jar string and its expiration. Both are kept as strings,
 * so expirationSeconds must be parsed before any numeric use.
 */
package io.talveren.download_app.models.response.playlists.addplaylist;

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
