/*
 * A request body that wraps a list of ProblemResponse.DataBean.ProblemListBean entries, reusing
 * the response's element type so entries need no conversion between the two.
 */
package com.sj56.why.data_service.models.response.user;

import com.sj56.why.data_service.models.response.user.ProblemResponse;
import java.util.List;

public class SubmitProblemRequest {
    private List<ProblemResponse.DataBean.ProblemListBean> problemList;

    public List<ProblemResponse.DataBean.ProblemListBean> getProblemList() {
        return problemList;
    }

    public void setProblemList(List<ProblemResponse.DataBean.ProblemListBean> problemList) {
        this.problemList = problemList;
    }

}
