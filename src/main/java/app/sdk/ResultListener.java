package app.sdk;

/**
 * Receives a final result as a JSON string, plus named events along the way.
 */
public interface ResultListener {
    void onResult(String json);

    /**
     * 事件回调
     * @param event 事件名
     * @param json 事件参数
     */
    void onEvent(String event, String json);
}
