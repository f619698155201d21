/*
 * Request adds nothing to BaseRequest, and Response is a BackgroundMusic, so a one-track reply
 * reads as a single track.
 */
package com.solsaza.vplate.api.vplate.dataobject;

public class VplateBackgroundMusicItemDataObject extends VplateBackgroundMusicDataObject {
    public static class Request extends VplateBaseDataObject.BaseRequest {

    }

    public static class Response extends VplateBackgroundMusicDataObject.BackgroundMusic {

    }
}
