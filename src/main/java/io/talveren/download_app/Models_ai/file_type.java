/*
 * Media kinds; TabAdapter picks VIDEO, AUDIO or IMAGE for each tab.
 */
package io.talveren.download_app.Models_ai;

public enum file_type {
    VIDEO,
    AUDIO,
    IMAGE,
    DOCUMENT,
}
