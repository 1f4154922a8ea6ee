/*
 * Stand-in for the Facebook SDK's AppInviteContent (Facebook sign-in service, not rebuilt here).
 */
package com.facebook.share.model;

/**
 * Unlike the SDK, this stub has no getters, so neither URL set here is ever read.
 */
public final class AppInviteContent {
    private final String mApplinkUrl;
    private final String mPreviewImageUrl;

    private AppInviteContent(String applinkUrl, String previewImageUrl) {
        mApplinkUrl = applinkUrl;
        mPreviewImageUrl = previewImageUrl;
    }

    public static class Builder {
        private String mApplinkUrl;
        private String mPreviewImageUrl;

        public Builder setApplinkUrl(String applinkUrl) {
            mApplinkUrl = applinkUrl;
            return this;
        }

        public Builder setPreviewImageUrl(String previewImageUrl) {
            mPreviewImageUrl = previewImageUrl;
            return this;
        }

        public AppInviteContent build() {
            return new AppInviteContent(mApplinkUrl, mPreviewImageUrl);
        }
    }
}
