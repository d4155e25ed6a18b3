package com.dravator.client.bridge;

/**
 * One message between a web page and the app's bridge: the action it names and its parameters
 * ({"actionName": ..., "parameters": ...}).
 */
public class JsEntity<T> {

    private String actionName;
    private T parameters;

    public JsEntity() {
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public T getParameters() {
        return parameters;
    }

    public void setParameters(T parameters) {
        this.parameters = parameters;
    }
}
