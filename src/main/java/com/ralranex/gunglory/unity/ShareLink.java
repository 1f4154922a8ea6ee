/*
 * Forwards an image path and the isFriends flag unchanged to the image call of the IUnionSdk
 * instance.
 */
package com.ralranex.gunglory.unity;

import com.ralranex.gunglory.sdk.IUnionSdk;

public class ShareLink {

    public static void ShareImage(String imagePath, boolean isFriends) {
        IUnionSdk.Builder.getUnionSdk().image(imagePath, isFriends);
    }

}
