/* Stand-in for the Hyphenate chat SDK's EMNormalFileMessageBody: the body of a plain file message. */
package com.hyphenate.chat;

import java.io.File;

public class EMNormalFileMessageBody extends EMFileMessageBody {

    public EMNormalFileMessageBody(File localFile) {
        super(localFile.getName(), localFile.getAbsolutePath());
    }

    EMNormalFileMessageBody(String fileName, String localUrl, String remoteUrl) {
        super(fileName, localUrl);
        setRemoteUrl(remoteUrl);
    }

    @Override
    EMMessageBody copy() {
        return new EMNormalFileMessageBody(getFileName(), getLocalUrl(), getRemoteUrl());
    }
}
