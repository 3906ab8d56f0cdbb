/*
 * A login risk-check response written as a getter/setter bean. It declares the same top-level
 * fields as BaseResponse instead of extending it, and gives detail the concrete DetailBean type.
 * DetailBean carries a description, a model, two untyped lists and a TokenBean. The TokenBean
 * describes the account token: its group, related info, risk grade, reason and type, a score and
 * the token id.
 */
package com.cybetra.yami.common.fengkong.entity.response;

import java.io.Serializable;
import java.util.List;

public class LoginResponse implements Serializable {

    private int code;
    /**
     * Typed as this class's own DetailBean, so it cannot be swapped for
     * RegisterResponse.DetailBean even though the two share most fields.
     */
    private DetailBean detail;
    private String message;
    private String requestId;
    private String riskLevel;
    /**
     * The overall score. TokenBean has its own score field, and the two are read through different
     * getters.
     */
    private int score;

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

    public static class DetailBean implements Serializable {

        private String description;
        private String model;
        /**
         * Null when the response has no token section; callers should check it before reading the
         * token's fields.
         */
        private TokenBean token;
        /**
         * Both lists are List<?>, so their elements have no declared type and must be checked or
         * cast by the caller.
         */
        private List<?> hits;
        private List<?> relatedItems;

        public String getDescription() {
            return description;
        }

        public String getModel() {
            return model;
        }

        public TokenBean getToken() {
            return token;
        }

        public List<?> getHits() {
            return hits;
        }

        public List<?> getRelatedItems() {
            return relatedItems;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setToken(TokenBean token) {
            this.token = token;
        }

        public void setHits(List<?> hits) {
            this.hits = hits;
        }

        public void setRelatedItems(List<?> relatedItems) {
            this.relatedItems = relatedItems;
        }

        /**
         * Has the same field set as RegisterResponse.DetailBean.TokenBean, but because it is a
         * separate nested class, a value of one type cannot be assigned to the other.
         */
        public static class TokenBean implements Serializable {

            private String groupId;
            /**
             * The group id is a String while the group size is an int.
             */
            private int groupSize;
            private String relatedInfo;
            private String riskGrade;
            private String riskReason;
            /**
             * A String here, while ImgResponse.DetailBean and TextDetail hold riskType as an int.
             */
            private String riskType;
            /**
             * The token-level score, separate from LoginResponse.score.
             */
            private int score;
            private String tokenId;

            public String getGroupId() {
                return groupId;
            }

            public int getGroupSize() {
                return groupSize;
            }

            public String getRelatedInfo() {
                return relatedInfo;
            }

            public String getRiskGrade() {
                return riskGrade;
            }

            public String getRiskReason() {
                return riskReason;
            }

            public String getRiskType() {
                return riskType;
            }

            public int getScore() {
                return score;
            }

            public String getTokenId() {
                return tokenId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public void setGroupSize(int groupSize) {
                this.groupSize = groupSize;
            }

            public void setRelatedInfo(String relatedInfo) {
                this.relatedInfo = relatedInfo;
            }

            public void setRiskGrade(String riskGrade) {
                this.riskGrade = riskGrade;
            }

            public void setRiskReason(String riskReason) {
                this.riskReason = riskReason;
            }

            public void setRiskType(String riskType) {
                this.riskType = riskType;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public void setTokenId(String tokenId) {
                this.tokenId = tokenId;
            }
        }
    }
}
