/*
 * Gson model of a playlist-creation form. nameInput and privacyInput describe the input fields,
 * createAction holds the button, openCreateLink holds the link, and serviceEndpoint holds the
 * request target. Each part is null when its key is missing.
 */
package io.talveren.download_app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class AddToPlaylistCreateRenderer{

	@SerializedName("serviceEndpoint")
	private ServiceEndpoint serviceEndpoint;

	@SerializedName("privacyInput")
	private PrivacyInput privacyInput;

	@SerializedName("createAction")
	private CreateAction createAction;

	@SerializedName("openCreateLink")
	private OpenCreateLink openCreateLink;

	@SerializedName("nameInput")
	private NameInput nameInput;

	public OpenCreateLink getOpenCreateLink(){
		return openCreateLink;
	}

	public CreateAction getCreateAction(){
		return createAction;
	}

	public PrivacyInput getPrivacyInput(){
		return privacyInput;
	}

	public ServiceEndpoint getServiceEndpoint(){
		return serviceEndpoint;
	}

	public NameInput getNameInput(){
		return nameInput;
	}

}
