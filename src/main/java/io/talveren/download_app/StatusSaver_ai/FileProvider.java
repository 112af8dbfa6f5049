package io.talveren.download_app.StatusSaver_ai;

/**
 * The app's FileProvider (authority: the package name + ".provider", paths in R.xml.file_paths):
 * hands the downloaded and saved files to other apps as content:// uris.
 */
public class FileProvider extends androidx.core.content.FileProvider {
}
