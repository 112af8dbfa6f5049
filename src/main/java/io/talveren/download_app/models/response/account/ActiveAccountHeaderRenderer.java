/*
 * Account header of a multi-page menu, reached through Header, grouping AccountName and Email
 * (each a single "simpleText" string), an AccountPhoto thumbnail list, a ManageAccountTitle text
 * and a SettingsEndpoint link. Keys missing from the JSON leave their fields null.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class ActiveAccountHeaderRenderer{

	@SerializedName("manageAccountTitle")
	private ManageAccountTitle manageAccountTitle;

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("accountName")
	private AccountName accountName;

	@SerializedName("settingsEndpoint")
	private SettingsEndpoint settingsEndpoint;

	@SerializedName("accountPhoto")
	private AccountPhoto accountPhoto;

	@SerializedName("email")
	private Email email;

	public AccountPhoto getAccountPhoto() {
		return accountPhoto;
	}

	public ManageAccountTitle getManageAccountTitle() {
		return manageAccountTitle;
	}

	public String getTrackingParams() {
		return trackingParams;
	}

	public AccountName getAccountName() {
		return accountName;
	}

	public SettingsEndpoint getSettingsEndpoint() {
		return settingsEndpoint;
	}

	public Email getEmail() {
		return email;
	}
}
