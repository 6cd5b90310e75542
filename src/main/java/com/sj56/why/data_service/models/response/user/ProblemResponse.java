/*
 * Holds an int code, a message list and a DataBean whose only field is a nested list of
 * ProblemListBean entries. ProblemListBean1 is a second, smaller bean with only problemId,
 * interactionId and problemAnswer. Each class implements Serializable, and its accessors only
 * store or return fields.
 */
package com.sj56.why.data_service.models.response.user;

import java.io.Serializable;
import java.util.List;

public class ProblemResponse implements Serializable {
    private DataBean data;
    private int code;
    /**
     * Declared List<?>, so its elements read back as Object. For the whole response to serialize,
     * the list passed in must be of a serializable class and hold serializable elements.
     */
    private List<?> msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public List<?> getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(List<?> msg) {
        this.msg = msg;
    }

    public static class DataBean implements Serializable {
        /**
         * An outer list of inner lists, so getProblemList().get(0).size() is the count in the
         * first inner list. It is null until set, and inner lists may differ in length.
         */
        private List<List<ProblemListBean>> problemList;

        public List<List<ProblemListBean>> getProblemList() {
            return problemList;
        }

        public void setProblemList(List<List<ProblemListBean>> problemList) {
            this.problemList = problemList;
        }

        public static class ProblemListBean implements Serializable {
            private String title;
            /**
             * Primitive int, so problemId is 0 when unset and an absent id cannot be told from an
             * id of 0.
             */
            private int problemId;
            private String interactionId;
            private String problemContent;
            private String problemAnswer;
            /**
             * Primitive boolean, so haveProject is false when unset.
             */
            private boolean haveProject;

            public boolean isHaveProject() {
                return haveProject;
            }

            public void setHaveProject(boolean haveProject) {
                this.haveProject = haveProject;
            }

            public String getInteractionId() {
                return interactionId;
            }

            public String getProblemAnswer() {
                return problemAnswer;
            }

            public String getProblemContent() {
                return problemContent;
            }

            public int getProblemId() {
                return problemId;
            }

            public String getTitle() {
                return title;
            }

            public void setInteractionId(String interactionId) {
                this.interactionId = interactionId;
            }

            public void setProblemAnswer(String problemAnswer) {
                this.problemAnswer = problemAnswer;
            }

            public void setProblemContent(String problemContent) {
                this.problemContent = problemContent;
            }

            public void setProblemId(int problemId) {
                this.problemId = problemId;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Carries three of ProblemListBean's six fields, with the same names and types, but the
         * two classes are unrelated. Converting between them means copying problemId,
         * interactionId and problemAnswer by hand.
         */
        public static class ProblemListBean1 implements Serializable {
            private int problemId;
            private String interactionId;
            private String problemAnswer;

            public String getInteractionId() {
                return interactionId;
            }

            public String getProblemAnswer() {
                return problemAnswer;
            }

            public int getProblemId() {
                return problemId;
            }

            public void setInteractionId(String interactionId) {
                this.interactionId = interactionId;
            }

            public void setProblemAnswer(String problemAnswer) {
                this.problemAnswer = problemAnswer;
            }

            public void setProblemId(int problemId) {
                this.problemId = problemId;
            }
        }
    }
}
