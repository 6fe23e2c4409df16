/*
 * Mutable holder for an error's message and numeric status, with a toString that prints both
 * fields.
 */
package com.selvenor.bean;

public class ErrorBean {
    private String message;
    private int status;

    @Override
    public String toString() {
        return "ErrorBean{" +
                "message='" + message + '\'' +
                ", status=" + status +
                '}';
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
