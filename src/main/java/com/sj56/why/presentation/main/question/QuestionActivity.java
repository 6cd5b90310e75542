/*
 * Shows one page of text questions from a serialized ProblemResponse, collects a typed answer for
 * each question, and submits the page only when every answer is filled. initView picks the page
 * from the "p" extra, copies that page's problems into the adapter and wires the submit button.
 * MyAdapter keeps answers in a list indexed by row position, which a TextWatcher on each row keeps
 * up to date. After a successful submit the activity finishes and, unless it was on the last page,
 * starts a new instance of itself for the next page with the same response, so each page lives in
 * its own activity.
 */
package com.sj56.why.presentation.main.question;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.sj56.why.R;
import com.sj56.why.data_service.models.response.user.G7Response;
import com.sj56.why.data_service.models.response.user.ProblemResponse;
import com.sj56.why.data_service.models.response.user.SubmitProblemRequest;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.UserCase;
import com.sj56.why.databinding.ActivityQuestionBinding;
import com.sj56.why.presentation.base.BaseVMActivity;
import com.sj56.why.utils.ToastUtil;
import com.sj56.why.widget.LinesEditView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class QuestionActivity extends BaseVMActivity<QuestionsViewModel, ActivityQuestionBinding> {
    /**
     * Rows for the current page only, filled once in initView from problemResponse's list at
     * pageIndex, so row i matches problem i of that page.
     */
    public List<ProblemResponse.DataBean.ProblemListBean> pageProblems = new ArrayList<>();
    private MyAdapter adapter;
    /**
     * Rebuilt on each submit tap from the non-empty answers, then handed to the request as its
     * problem list.
     */
    public List<ProblemResponse.DataBean.ProblemListBean> submitAnswers;
    private ProblemResponse problemResponse;
    Map<Integer,String> answerMap = new HashMap<>();
    /**
     * Zero-based page index into the response's list of pages; the last page is
     * getProblemList().size() - 1.
     */
    private int pageIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    protected void initView() {
        mViewModel = new QuestionsViewModel(this.bindToLifecycle());
        Intent intent=getIntent();
        pageIndex = intent.getIntExtra("p",0);
        // The whole multi-page response travels as a Serializable extra and is passed on unchanged
        // to the next page's activity.
        problemResponse = (ProblemResponse)intent.getSerializableExtra("bean");
        submitAnswers = new ArrayList<>();
        pageProblems.addAll(problemResponse.getData().getProblemList().get(pageIndex));
        adapter = new MyAdapter(pageProblems,this);
        mBinding.questionList.setAdapter(adapter);
        adapter.setOnItemClick(new MyAdapter.OnItemClick() {
            @Override
            public void onAnswerChanged(int problemId, String answer) {
                answerMap.put(problemId,answer);
            }
        });
        mBinding.questionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first so repeated taps after a rejected or unanswered submit do not pile
                // up duplicate entries.
                submitAnswers.clear();
                // count starts at the number of rows and drops by one per empty answer; with 3
                // questions and one blank it ends at 2, which is below the page size of 3, so the
                // toast is shown and nothing is sent.
                int count = adapter.answers.size();
                for (int i = 0; i < adapter.answers.size(); i++) {
                    if (TextUtils.isEmpty(adapter.answers.get(i)))
                        count--;
                    else {
                        ProblemResponse.DataBean.ProblemListBean data = new ProblemResponse.DataBean.ProblemListBean();
                        data.setProblemId(problemResponse.getData().getProblemList().get(pageIndex).get(i).getProblemId());
                        data.setProblemAnswer(adapter.answers.get(i));
                        // Every answer carries the interaction id of the page's first problem.
                        data.setInteractionId(problemResponse.getData().getProblemList().get(pageIndex).get(0).getInteractionId());
                        submitAnswers.add(data);
                    }
                }
                if (count < problemResponse.getData().getProblemList().get(pageIndex).size()) {
                    ToastUtil.show("请回答完所有问题！");
                } else {
                    submitProblems();
                }
            }
        });
    }

    /**
     * Sends the collected answers, and only a response code of 200 moves on. With 3 pages and
     * pageIndex 1, the check 3 - 1 == 1 fails, so pageIndex becomes 2 and a fresh activity opens
     * on the last page; at pageIndex 2 the check passes and the activity just finishes. Any other
     * code leaves the user on the current page.
     */
    private void submitProblems(){
        SubmitProblemRequest request =new SubmitProblemRequest();
        request.setProblemList(submitAnswers);
        new UserCase().submitProblem(request).subscribe(new BaseSubscriber<G7Response>() {
            @Override
            public void onSuccess(G7Response g7Response) {
                if (g7Response.getCode() == 200) {
                    if (problemResponse.getData().getProblemList().size() - 1 == pageIndex)
                        finish();
                    else {
                        pageIndex++;
                        // This instance is finished before the next one starts; the new activity
                        // reads its page from the "p" extra, not from this field.
                        finish();
                        startActivity(new Intent(QuestionActivity.this,QuestionActivity.class).putExtra("bean",problemResponse).putExtra("p",pageIndex));
                    }
                } else {
                    ToastUtil.show("提交失败，请重试！");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtil.show("提交失败，请重试！");
            }
        });
    }

    @Override
    protected void initEventHandler() {

    }

    @Override
    protected void loadData(boolean refresh) {

    }

    /**
     * The body is empty and super is not called, so the back key never closes this screen.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Adapter over one page's problems. answers holds one string per row at the same index, and
     * the listener receives the problem id and text after each edit.
     */
    static class MyAdapter extends BaseAdapter{
        Context context;
        List<ProblemResponse.DataBean.ProblemListBean> problems;
        public OnItemClick listener;
        private LinkedList<String> answers;
        public MyAdapter(List<ProblemResponse.DataBean.ProblemListBean> problems,Context context){
            this.problems=problems;
            this.context=context;
            // Pre-filled with an empty string per problem so get and set by position work for
            // every row, and an untouched question reads as empty at submit time.
            answers=new LinkedList<>();
            for (int i = 0; i < problems.size(); i++) {
                answers.add(i,"");
            }
        }
        public interface OnItemClick{
            void onAnswerChanged(int problemId,String answer);
        }
        public void setOnItemClick(OnItemClick listener){
            this.listener=listener;
        }


        @Override
        public int getCount() {
            return problems.size();
        }

        @Override
        public Object getItem(int i) {
            return problems.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call instead of reusing view, so each call also
            // creates its own EditText and watcher.
            view= LayoutInflater.from(context).inflate(R.layout.item_question,null);
            TextView title = view.findViewById(R.id.tv_question);
            TextView content = view.findViewById(R.id.tv_content);
            LinesEditView editText = view.findViewById(R.id.let_answer);
            title.setText("问题"+(i+1));
            content.setText(problems.get(i).getProblemContent());
            // The stored answer is restored before the watcher is attached, so the restore itself
            // cannot reach AnswerWatcher.
            editText.setContentText(answers.get(i));
            editText.mInputEt.addTextChangedListener(new AnswerWatcher(editText.mInputEt,i));
            // The problem id is kept as the tag; afterTextChanged parses it back with
            // Integer.parseInt, so it must print as an integer.
            editText.mInputEt.setTag(problems.get(i).getProblemId());
            return view;
        }
        private class AnswerWatcher implements TextWatcher{
            private EditText editText;
            private int position;

            public AnswerWatcher(EditText editText, int position) {
                this.editText = editText;
                this.position = position;
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
               // Writes by row position, which is the index the submit loop reads.
               answers.set(position,charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable!=null){
                    // Reports the tagged id with the final text; the listener is called without a
                    // null check, so it must be set before any typing.
                    listener.onAnswerChanged(Integer.parseInt(editText.getTag().toString()),editable.toString());
                }
            }
        }
    }
}
