package io.talveren.download_app.StatusSaver_ai;

/**
 * Has no members and extends nothing, so it is not an Android ContentProvider.
 */
public class FileProvider {
}
