/*
 * Stand-in for the Hyphenate chat SDK's EMFileMessageBody: the body of a message that carries a file. The
 * local url is where the file is (or is downloaded to) on this device; the remote url is where the service
 * keeps it (in the stand-in, the path the sender sent it from).
 */
package com.hyphenate.chat;

public abstract class EMFileMessageBody extends EMMessageBody {

    private String fileName;
    private String localUrl;
    private String remoteUrl;

    protected EMFileMessageBody(String fileName, String localUrl) {
        this.fileName = fileName;
        this.localUrl = localUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    @Override
    public String toString() {
        return "file:\"" + fileName + "\",localUrl:" + localUrl + ",remoteUrl:" + remoteUrl;
    }
}
