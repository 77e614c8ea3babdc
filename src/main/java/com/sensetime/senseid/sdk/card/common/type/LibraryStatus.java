package com.sensetime.senseid.sdk.card.common.type;

/**
 * 识别库的状态: IDLE -&gt; INITIALIZED (授权通过) -&gt; PREPARED (模型已加载); ERROR 为 native 库加载失败
 */
public enum LibraryStatus {
    IDLE,
    INITIALIZED,
    PREPARED,
    ERROR
}
