/*
 * Mutable pair of string key and value, the error payload of LoadCallback and ResultCallback, with
 * public fields as well as getters and setters.
 */
package app.sdk;

public class KeyValue {
    public String key;
    public String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
