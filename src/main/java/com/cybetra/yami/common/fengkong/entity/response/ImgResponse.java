/*
 * An image check response written as a getter/setter bean. It does not extend BaseResponse; it
 * declares the same top-level fields itself and adds status and taskId. The nested DetailBean
 * holds a description, a model, a numeric riskType and an untyped hits list.
 */
package com.cybetra.yami.common.fengkong.entity.response;

import java.io.Serializable;
import java.util.List;

public class ImgResponse implements Serializable{

    /**
     * code and status are separate ints, each with its own getter, so one does not stand in for
     * the other.
     */
    private int code;
    private DetailBean detail;
    private String message;
    private String requestId;
    private String riskLevel;
    private int score;
    private int status;
    /**
     * Held only here among the response types, next to status.
     */
    private String taskId;

    public int getCode() {
        return code;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public String getMessage() {
        return message;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public int getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public static class DetailBean  implements Serializable {

        private String description;
        /**
         * Declared as List<?>, so callers get elements with no declared type and must check or
         * cast them before use.
         */
        private List<?> hits;
        private String model;
        /**
         * An int here, the same as TextDetail.riskType, while the TokenBean classes in the login
         * and register responses hold riskType as a String.
         */
        private int riskType;

        public String getDescription() {
            return description;
        }

        public List<?> getHits() {
            return hits;
        }

        public String getModel() {
            return model;
        }

        public int getRiskType() {
            return riskType;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setHits(List<?> hits) {
            this.hits = hits;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setRiskType(int riskType) {
            this.riskType = riskType;
        }
    }
}
