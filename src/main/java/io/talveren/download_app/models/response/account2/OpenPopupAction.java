package io.talveren.download_app.models.response.account2;

/**
 * No field of this object is read, so it has no members and Gson skips its content.
 */
public class OpenPopupAction{
}
