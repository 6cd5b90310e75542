/*
 * Holds the census screen's picker results and submit result as LiveData that the activity
 * observes. pickProvinceCity opens a CityPickerView and stores the selected province and city
 * names, their concatenation and the two ints from the code callback. pickCity opens the same
 * picker but updates only cityCode and cityName. submitRisk sends the request through
 * RiskCase.saveRisk, bound to the lifecycle, and posts a successful response to commitResponse.
 * The context must be an Activity, since both pickers cast it.
 */
package com.sj56.why.presentation.user.mine.risk.apply.huji;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.hw.tools.utils.SoftKeyboardUtils;
import com.hw.tools.view.pickerviewlibrary.listener.OnCitySelectListener;
import com.sj56.why.data_service.models.request.risk.RiskCommitRequest;
import com.sj56.why.data_service.models.response.card.CommitResponse;
import com.sj56.why.data_service.network.extension.BaseSubscriber;
import com.sj56.why.data_service.service.RiskCase;
import com.sj56.why.data_service.service.base.RunRx;
import com.sj56.why.presentation.base.viewmodel.BaseViewModel;
import com.sj56.why.utils.CityPickerView;
import com.trello.rxlifecycle.LifecycleTransformer;

public class CensusViewModel extends BaseViewModel {
    /**
     * This is the concatenated province and city text. The activity shows it as the label and uses
     * it in its non-empty check.
     */
    public MutableLiveData<String> provinceCityText = new MutableLiveData<>();
    public MutableLiveData<String> cityName = new MutableLiveData<>();
    /**
     * Holds the first int from onCityCodeSelected, or the stored province code seeded by the
     * activity, and is sent as a string.
     */
    public MutableLiveData<Integer> provinceCode = new MutableLiveData<>();
    public MutableLiveData<String> provinceName = new MutableLiveData<>();
    public MutableLiveData<Integer> cityCode = new MutableLiveData<>();
    /**
     * Set only from the success callback, so failed submissions never reach the activity's
     * observer.
     */
    public MutableLiveData<CommitResponse> commitResponse = new MutableLiveData<>();
    private Context context;

    public CensusViewModel(LifecycleTransformer lifecycleProvider, Context context) {
        super(lifecycleProvider);
        this.context = context;
    }

    public void submitRisk(RiskCommitRequest riskCommitRequest) {
        // compose(bindToLifecycle()) ties the request to the lifecycle passed into the
        // constructor.
        RunRx.runRx(new RiskCase()
                        .saveRisk(riskCommitRequest)
                        .compose(bindToLifecycle()),
                new BaseSubscriber<CommitResponse>(true) {
                    @Override
                    public void onSuccess(CommitResponse response) {
                        commitResponse.setValue(response);
                    }

                    // Errors are ignored here: commitResponse stays unchanged, and the screen
                    // stays open with no message from this class.
                    @Override
                    public void onFailure(Throwable throwable) {

                    }
                });
    }

    public void pickCity(View view) {
        CityPickerView cityPickerView = new CityPickerView(context, false);
        cityPickerView.setOnCitySelectListener(new OnCitySelectListener() {
            @Override
            public void onCitySelected(String s, String s1, int i, int i1) {

            }

            @Override
            public void onCityCodeSelected(int i, int i1) {
                // Only the city code changes here, and provinceCode keeps its previous value.
                cityCode.setValue(i);
            }

            @Override
            public void onCityNameSelected(String s, String s1) {

            }

            @Override
            public void onSelectResult(String province) {
                // cityName receives the argument of onSelectResult. This is the only name this
                // picker records.
                cityName.setValue(province);
            }

        });
        // The cast throws ClassCastException if the context is not an Activity.
        SoftKeyboardUtils.hideSoftKeyboard((Activity) context);
        cityPickerView.show();
    }

    public void pickProvinceCity(View view) {
        CityPickerView cityPickerView = new CityPickerView(context, false);
        cityPickerView.setOnCitySelectListener(new OnCitySelectListener() {
            @Override
            public void onCitySelected(String province, String city, int provincePosition, int cityPosition) {
                cityName.setValue(city);
                provinceName.setValue(province);
                // The names are joined without a separator, for example "A" and "B" give "AB".
                // This matches how the activity builds the label from stored names.
                provinceCityText.setValue(province + city);

            }

            @Override
            public void onCityCodeSelected(int provincePosition, int cityPosition) {
                // These two ints are what the activity sends as province and city in the request.
                provinceCode.setValue(provincePosition);
                cityCode.setValue(cityPosition);
            }

            @Override
            public void onCityNameSelected(String allcode, String code) {

            }

            @Override
            public void onSelectResult(String cancel) {
                // onSelectResult overwrites the cityName set by onCitySelected with its own
                // argument, while provinceCityText stays as it was.
                cityName.setValue(cancel);
            }

        });
        SoftKeyboardUtils.hideSoftKeyboard((Activity) context);
        cityPickerView.show();
    }

}
