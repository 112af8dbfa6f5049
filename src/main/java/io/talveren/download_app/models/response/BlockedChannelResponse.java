/*
 * Gson binds a JSON object's "channels" array to a list of strings, left null when the key is
 * absent.
 */
package io.talveren.download_app.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlockedChannelResponse {
    @SerializedName("channels")
    private List<String> channels;

    public List<String> getChannels(){
        return channels;
    }
}
