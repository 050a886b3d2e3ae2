// Stand-in for ShareSDK's cn.sharesdk.wechat.utils.WXMediaMessage: a message WeChat hands to the app, with its media object.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

    public IMediaObject mediaObject;

    public interface IMediaObject {
    }
}
