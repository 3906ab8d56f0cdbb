/*
 * A registration risk-check response written as a getter/setter bean, with the same top-level
 * fields as LoginResponse, declared here rather than inherited. Its DetailBean matches the login
 * one and adds a third untyped list, riskInfo. Its TokenBean repeats the login TokenBean's fields
 * field for field.
 */
package com.cybetra.yami.common.fengkong.entity.response;

import java.io.Serializable;
import java.util.List;

public class RegisterResponse implements Serializable {

    private int code;
    /**
     * Typed as this class's own DetailBean, which is distinct from LoginResponse.DetailBean.
     */
    private DetailBean detail;
    private String message;
    private String requestId;
    private String riskLevel;
    /**
     * The overall score, read separately from the score in TokenBean.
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

    public static class DetailBean  implements Serializable {

        private String description;
        private String model;
        /**
         * May be null; check it before reading group, grade or token id.
         */
        private TokenBean token;
        private List<?> hits;
        private List<?> relatedItems;
        /**
         * Declared as List<?> even though RiskResultInfo exists in this package, so elements come
         * back untyped and must be checked or cast.
         */
        private List<?> riskInfo;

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

        public List<?> getRiskInfo() {
            return riskInfo;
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

        public void setRiskInfo(List<?> riskInfo) {
            this.riskInfo = riskInfo;
        }

        /**
         * Has the same fields and types as LoginResponse.DetailBean.TokenBean, but belongs to a
         * different nested class, so code that handles both needs separate paths or a conversion
         * step.
         */
        public static class TokenBean  implements Serializable {

            private String groupId;
            private int groupSize;
            private String relatedInfo;
            private String riskGrade;
            private String riskReason;
            /**
             * A String here, unlike the int riskType in ImgResponse.DetailBean and TextDetail.
             */
            private String riskType;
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
