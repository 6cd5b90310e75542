/*
 * Backs a vehicle-entry list: one editable row per CarAttribution in attributions, then a single
 * footer row with an add button (no header, since headerCount is 0). Rows are bound from the
 * shared list and write back into it. The mass field, the two certificate delete buttons and the
 * add/remove actions change the CarAttribution objects directly. Length selection and picture
 * picking go to the presenter with the list index. After each change that can affect completeness,
 * presenter.updateNextButtonState() is called, and certificate images stored as object keys are
 * shown through time-limited signed URLs from the shared OSS client.
 */
package com.sj56.why.presentation.user.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.sj56.commsdk.oss.Constants;
import com.sj56.commsdk.oss.OssInstance;
import com.sj56.commsdk.picture.ImgController;
import com.sj56.why.R;
import com.sj56.why.data_service.models.response.apply_cooperate.CarAttribution;
import com.sj56.why.presentation.user.apply.add_vehicle.AddVehiclePresenter;
import com.sj56.why.utils.NumberUtils;

import java.util.List;

/**
 * 车辆适配器
 */
public class AddVehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private Context context;
    public List<CarAttribution> attributions;
    /**
     * The mass input keeps at most this many digits after the decimal point; used by the watcher's
     * truncation and its length filter.
     */
    int decimalDigits = 2;//默认输入框小数保留位数2
    /**
     * The mass input keeps at most this many digits before the decimal point; when 0 or less, the
     * length filters and integer truncation are skipped.
     */
    int integerDigits = 5;//默认输入框整数保留位数5
    /**
     * Adapter positions are offset by this count: list index = adapter position - headerCount.
     */
    private int headerCount = 0;// 头布局数量
    /**
     * With one footer, getItemCount is list size + 1, and the last position is the add-button row.
     */
    private int footerCount = 1;// 脚布局数量
    private AddVehiclePresenter presenter;
    /**
     * Static, so the value is shared by every adapter instance; when true, the add button is
     * hidden whatever the vehicle count.
     */
    public static boolean footerHidden = false;//是否隐藏FooterViewHolder
    /**
     * Static and shared; added to the list size when checking the 20-vehicle limit, so with 5 here
     * the add button disappears once 15 rows exist.
     */
    public static int extraItemCount = 0;//额外计入上限的车辆数量

    public AddVehicleAdapter(Context context, List<CarAttribution> attributionList, AddVehiclePresenter presenter) {
        this.context = context;
        this.attributions = attributionList;
        this.presenter = presenter;
        this.inflater = LayoutInflater.from(context);
    }


    /**
     * 添加车辆（脚布局按钮）
     */
    public void addVehicle(int position) {
        // Creates a blank vehicle. Its uid comes from System.nanoTime() and is later matched
        // against the mass input's tag. Every text field is set to "" so later checks see empty
        // strings rather than null.
        CarAttribution attribution = new CarAttribution();
        attribution.setUid(System.nanoTime());
        // The footer passes the current list size, so with 2 vehicles position is 2, the new item
        // is appended at index 2 and its name uses toChineseNumber(3).
        attribution.setCarName("第" + NumberUtils.getInstance().toChineseNumber(position + 1) + "辆车");
        attribution.setCarMass("");
        attribution.setCarLength("");
        attribution.setDrivingLicense("");
        attribution.setOperationCertification("");
        attribution.setShowDelOperation(false);
        attribution.setShowDelDrivingLicense(false);
        attributions.add(position, attribution);
        // A full refresh also rebinds the footer, so the add button re-checks the 20-item limit.
        notifyDataSetChanged();
        presenter.updateNextButtonState();
    }

    /**
     * 移除车辆（删除按钮）
     */
    public void removeVehicle(final int position, ImageView drivingLicenseDeleteButton, ImageView drivingLicenseImage, ImageView operationCertDeleteButton, ImageView operationCertImage, TextView carLengthText, EditText carMassInput) {
        //先把页面复原
        drivingLicenseDeleteButton.setVisibility(View.GONE);
        // The row's views belong to a holder that RecyclerView reuses for other rows, so images
        // and texts are cleared before the item goes away.
        drivingLicenseImage.setImageBitmap(null);
        operationCertDeleteButton.setVisibility(View.GONE);
        operationCertImage.setImageBitmap(null);
        carLengthText.setText("");
        carMassInput.setText("");
        //把list里面的值也重置
        CarAttribution carAttribution = attributions.get(position);
        carAttribution.setCarName("");
        carAttribution.setCarLength("");
        carAttribution.setCarMass("");
        carAttribution.setShowDelDrivingLicense(false);
        carAttribution.setDrivingLicense("");
        carAttribution.setShowDelOperation(false);
        carAttribution.setOperationCertification("");

        // position is a list index; with headerCount 0 it equals the adapter position given to
        // notifyItemRemoved.
        attributions.remove(position);
        notifyItemRemoved(position);
        // Renumbers the remaining names from the start: deleting the second of three vehicles
        // leaves names built from toChineseNumber(1) and toChineseNumber(2).
        for (int i = 0; i < attributions.size(); i++) {
            String num = NumberUtils.getInstance().toChineseNumber(i + 1);
            attributions.get(i).setCarName("第" + num + "辆车");
        }
        // Every row's listeners captured the position of their last bind, so all rows are rebound;
        // without this, clicks on rows after the removed one would act on the old index.
        notifyDataSetChanged();
        presenter.updateNextButtonState();
    }

    @Override
    public int getItemCount() {
        // Vehicles plus header and footer rows, e.g. 3 vehicles give 4 positions with the counts
        // here.
        return attributions.size() + headerCount + footerCount;
    }


    //根据不同的position返回不同的type，类型就是不同的常量
    @Override
    public int getItemViewType(int position) {
        // Types are 0 header, 1 vehicle row and 2 footer, and onCreateViewHolder maps each to its
        // layout. With headerCount 0 and 3 vehicles, positions 0–2 are type 1 and position 3 is
        // type 2.
        if (headerCount != 0 && position < headerCount) {
            return 0;
        } else if (footerCount != 0 && position >= (headerCount + attributions.size())) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        // Vehicle rows. The listeners set below capture this bind's position and convert it to a
        // list index with position - headerCount. The first vehicle's delete button is made
        // invisible, so that vehicle cannot be removed from the list.
        if (viewHolder instanceof ViewHolder) {
            //隐藏第一项删除按钮
            if (position == headerCount) {
                ((ViewHolder) viewHolder).rowDeleteButton.setVisibility(View.INVISIBLE);
            } else {
                ((ViewHolder) viewHolder).rowDeleteButton.setVisibility(View.VISIBLE);
            }
            //上传的实体类
            CarAttribution attribution = attributions.get(position - headerCount);
            //吨位输入框
            if (attribution.getUid() != null) {
                ((ViewHolder) viewHolder).carMassInput.setTag(attribution.getUid());
                ((ViewHolder) viewHolder).carMassInput.setText(attribution.getCarMass());
            }
            //车长
            ((ViewHolder) viewHolder).carLengthText.setText(attribution.getCarLength());
            ((ViewHolder) viewHolder).carLengthText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The presenter handles length selection, given the text view to fill and the
                    // list index.
                    presenter.onCarLengthClick(((ViewHolder) viewHolder).carLengthText, AddVehicleAdapter.this, position - headerCount);
                }
            });
            //第x辆车名称
            ((ViewHolder) viewHolder).carNameText.setText(attributions.get(position - headerCount).getCarName());
            //行删除按钮
            ((ViewHolder) viewHolder).rowDeleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the row's views to removeVehicle so they are cleared before the item
                    // is removed.
                    removeVehicle(position - headerCount, ((ViewHolder) viewHolder).drivingLicenseDeleteButton, ((ViewHolder) viewHolder).drivingLicenseImage, ((ViewHolder) viewHolder).operationCertDeleteButton, ((ViewHolder) viewHolder).operationCertImage, ((ViewHolder) viewHolder).carLengthText, ((ViewHolder) viewHolder).carMassInput);
                }
            });
            //证件拍摄照片

            //营运证
            ((ViewHolder) viewHolder).operationCertImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The operation certificate picture is chosen in the presenter, which receives
                    // the image view, its delete button and the list index.
                    presenter.openPicturePopup(((ViewHolder) viewHolder).operationCertImage, ((ViewHolder) viewHolder).operationCertDeleteButton, AddVehicleAdapter.this, position - headerCount);
                }
            });
            //行驶证
            ((ViewHolder) viewHolder).drivingLicenseImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.openPicturePopup(((ViewHolder) viewHolder).drivingLicenseImage, ((ViewHolder) viewHolder).drivingLicenseDeleteButton, AddVehicleAdapter.this, position - headerCount);
                }
            });

            //营运证行驶证删除按钮显示
            if (attribution.getShowDelDrivingLicense() != null) {
                // A null flag leaves the delete button with whatever visibility the reused view
                // already had.
                if (attribution.getShowDelDrivingLicense()) {
                    ((ViewHolder) viewHolder).drivingLicenseDeleteButton.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder) viewHolder).drivingLicenseDeleteButton.setVisibility(View.INVISIBLE);
                }
            }
            if (attribution.getShowDelOperation() != null) {
                if (attribution.getShowDelOperation()) {
                    ((ViewHolder) viewHolder).operationCertDeleteButton.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder) viewHolder).operationCertDeleteButton.setVisibility(View.INVISIBLE);
                }
            }
            // Image paths are OSS object keys. A non-empty key becomes a signed URL valid for 1800
            // seconds and is loaded with a placeholder. An empty key clears the image, and null
            // leaves the view as it was.
            if (context != null && attribution.getDrivingLicense() != null) {
                try {
                    if (!TextUtils.isEmpty(attribution.getDrivingLicense())) {
                        String sign = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, attribution.getDrivingLicense(), 1800);
                        ImgController.getInstance().display(context, sign, ((ViewHolder) viewHolder).drivingLicenseImage, R.drawable.upload_slices);
                    } else {
                        ((ViewHolder) viewHolder).drivingLicenseImage.setImageBitmap(null);
                    }
                } catch (ClientException e) {
                    // On a signing failure the exception is only printed and the image is left
                    // untouched.
                    e.printStackTrace();
                }
            }
            if (context != null && attribution.getOperationCertification() != null) {
                try {
                    if (!TextUtils.isEmpty(attribution.getOperationCertification())) {
                        // Same handling for the operation certificate, with its own placeholder
                        // drawable.
                        String sign = OssInstance.oss.presignConstrainedObjectURL(Constants.OSS_BUCKET, attribution.getOperationCertification(), 1800);
                        ImgController.getInstance().display(context, sign, ((ViewHolder) viewHolder).operationCertImage, R.drawable.upload_slices2);
                    } else {
                        ((ViewHolder) viewHolder).operationCertImage.setImageBitmap(null);
                    }
                } catch (ClientException e) {
                    e.printStackTrace();
                }
            }
            //营运证行驶证删除按钮监听事件
            ((ViewHolder) viewHolder).drivingLicenseDeleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((ViewHolder) viewHolder).drivingLicenseImage.setImageBitmap(null);
                    ((ViewHolder) viewHolder).drivingLicenseDeleteButton.setVisibility(View.GONE);
                    // Stores "" rather than null, so the next bind clears the image instead of
                    // skipping it, then re-checks the next button.
                    attributions.get(position - headerCount).setDrivingLicense("");
                    attributions.get(position - headerCount).setShowDelDrivingLicense(false);
                    presenter.updateNextButtonState();
                }
            });
            ((ViewHolder) viewHolder).operationCertDeleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((ViewHolder) viewHolder).operationCertImage.setImageBitmap(null);
                    ((ViewHolder) viewHolder).operationCertDeleteButton.setVisibility(View.GONE);
                    attributions.get(position - headerCount).setOperationCertification("");
                    attributions.get(position - headerCount).setShowDelOperation(false);
                    presenter.updateNextButtonState();
                }
            });
            //吨位输入框监听
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Only the watcher whose input is tagged with this attribution's uid, and
                    // which currently has focus, writes back. Text set during bind, or by a
                    // watcher attached for another vehicle, does not change the data.
                    String temp = editable.toString();
                    //只处理当前车辆且获得焦点的输入框
                    if (((ViewHolder) viewHolder).carMassInput.getTag() instanceof Long
                            && ((Long) ((ViewHolder) viewHolder).carMassInput.getTag()).longValue() == attribution.getUid().longValue()
                            && ((ViewHolder) viewHolder).carMassInput.hasFocus()) {
                        // The raw text is stored first. When it is then corrected,
                        // editable.replace re-enters afterTextChanged, and the corrected value is
                        // stored on that pass.
                        attribution.setCarMass(editable.toString());

                        // 判断小数点后只能输入两位
                        if (temp.contains(".")) {
                            // With a decimal point, the cap is integer digits + decimal digits + 1
                            // for the point: 8 characters with the defaults.
                            if (integerDigits > 0) {
                                ((ViewHolder) viewHolder).carMassInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(integerDigits + decimalDigits + 1)});
                            }
                            // 小数位超出时截断
                            if (temp.length() - 1 - temp.indexOf(".") > decimalDigits) {
                                // Example: "12.345" has its point at index 2 and 3 digits after
                                // it, so it is cut to "12.34".
                                temp = temp.substring(0, temp.indexOf(".") + decimalDigits + 1);
                                editable.replace(0, editable.length(), temp.trim());
                            }
                        } else {
                            // Without a point, the cap is integerDigits + 1 characters, leaving
                            // room to type the point; longer text such as "123456" is cut to
                            // "12345".
                            if (integerDigits > 0) {
                                ((ViewHolder) viewHolder).carMassInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(integerDigits + 1)});
                                if (temp.length() > integerDigits) {
                                    temp = temp.substring(0, integerDigits);
                                    editable.replace(0, editable.length(), temp.trim());
                                }
                            }
                        }
                        // 如果第一个数字为.，就在前面加上0
                        if (temp.trim().equals(".")) {
                            // A lone "." becomes "0.".
                            temp = "0" + temp;
                            editable.replace(0, editable.length(), temp.trim());
                        }
                        // 如果第一个数字为0，第二个不为点，就不允许输入
                        if (temp.startsWith("0") && temp.trim().length() > 1) {
                            // A leading zero may only be followed by a point, so "05" is reset to
                            // "0" while "0.5" is kept.
                            if (!temp.substring(1, 2).equals(".")) {
                                editable.replace(0, editable.length(), "0");
                            }
                        }
                    }

                    // Runs outside the guard, so every text change re-checks the next button.
                    presenter.updateNextButtonState();
                }
            };
            ((ViewHolder) viewHolder).carMassInput.addTextChangedListener(watcher);
        } else if (viewHolder instanceof FooterViewHolder) {
            //隐藏添加车辆按钮
            if (footerHidden) {
                ((FooterViewHolder) viewHolder).addButton.setVisibility(View.INVISIBLE);
            } else if (attributions.size() + extraItemCount < 20) {
                ((FooterViewHolder) viewHolder).addButton.setVisibility(View.VISIBLE);
            } else {
                ((FooterViewHolder) viewHolder).addButton.setVisibility(View.INVISIBLE);
            }
            //执行添加车辆
            ((FooterViewHolder) viewHolder).addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The add button is hidden when footerHidden is set or when size plus
                    // extraItemCount reaches 20. The footer sits at position headerCount + size,
                    // so the index passed here equals the list size and the new vehicle is
                    // appended.
                    addVehicle(position - headerCount);
                }
            });
        }
    }

    /*ViewHolder   正常显示view*/
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Types come from getItemViewType; null is returned only for a type it never produces.
        if (viewType == 1) {
            View mView = inflater.inflate(R.layout.layout_addvehicle_recyc_item, viewGroup, false);
            return new ViewHolder(mView);
        } else if (viewType == 0) {
            View mView = inflater.inflate(R.layout.layout_addvehicle_recyc_none_item, viewGroup, false);
            // Header rows use an empty layout and hold no views.
            return new HeaderViewHolder(mView);
        } else if (viewType == 2) {
            View mView = inflater.inflate(R.layout.layout_addvehicle_recyc_foot_item, viewGroup, false);
            return new FooterViewHolder(mView);
        }
        return null;
    }


    /**
     * Holds one vehicle row's views, looked up once per inflated layout; onBindViewHolder refills
     * them each time the holder is reused.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView drivingLicenseImage;
        ImageView operationCertImage;
        ImageView drivingLicenseDeleteButton;
        ImageView operationCertDeleteButton;
        TextView carLengthText;
        EditText carMassInput;
        ImageView rowDeleteButton;
        TextView carNameText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            drivingLicenseImage = itemView.findViewById(R.id.row_driving_license_image);
            operationCertImage = itemView.findViewById(R.id.row_operation_cert_image);
            drivingLicenseDeleteButton = itemView.findViewById(R.id.row_driving_license_delete_image);
            operationCertDeleteButton = itemView.findViewById(R.id.row_operation_cert_delete_image);
            carLengthText = itemView.findViewById(R.id.row_car_length_text);
            carMassInput = itemView.findViewById(R.id.row_car_mass_input);
            rowDeleteButton = itemView.findViewById(R.id.row_delete_image);
            carNameText = itemView.findViewById(R.id.row_car_name_text);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds only the footer row's add button.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView addButton;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            addButton = itemView.findViewById(R.id.add_button);
        }
    }
}
